/*
 * Gives typed access to the views of the fragment_first layout through the androidx data binding
 * base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_first. Both bind overloads end in ViewDataBinding.bind for a view that is
 * already inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The generated subclass finds the FrameLayout by id and passes it to the protected constructor,
 * which stores it once.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

/**
 * Typed access to fragment_first, whose only view with an id is the tabContents container.
 */
public abstract class FragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabContents;

  /**
   * Called by the generated subclass, which passes 0 for _localFieldCount because the layout
   * observes no fields.
   */
  protected FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContents = tabContents;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, R.layout.fragment_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, R.layout.fragment_first, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_first layout.
   */
  public static FragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirstBinding)bind(component, view, R.layout.fragment_first);
  }
}
