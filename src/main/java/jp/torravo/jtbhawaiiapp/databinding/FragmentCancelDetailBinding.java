/*
 * Gives typed access to the two text views of the fragment_cancel_detail layout, which has no
 * binding variables. The static inflate and bind methods pass the layout id to the ViewDataBinding
 * base class, and the data binding library then creates the matching implementation. That
 * implementation hands the located views to the protected constructor, which stores them after the
 * base constructor runs.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentCancelDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView title;

  /**
   * The detail and title arguments are positional, so swapping them would swap the fields.
   */
  protected FragmentCancelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.title = title;
  }

  @NonNull
  public static FragmentCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelDetailBinding>inflateInternal(inflater, R.layout.fragment_cancel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelDetailBinding>inflateInternal(inflater, R.layout.fragment_cancel_detail, null, false, component);
  }

  public static FragmentCancelDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_cancel_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so it is cast here.
    return (FragmentCancelDetailBinding)bind(component, view, R.layout.fragment_cancel_detail);
  }
}
