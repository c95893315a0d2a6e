/*
 * Inflates or attaches fragment_okiraku_detail and returns a binding with no view fields of its
 * own. Overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated variants. Those variants call ViewDataBinding's inflateInternal or bind with the
 * fixed layout id.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

/**
 * Binding for R.layout.fragment_okiraku_detail, a static page: no views are exposed beyond the
 * root and no variables are declared.
 */
public abstract class FragmentOkirakuDetailBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The implementing class passes 0 for the field count.
   */
  protected FragmentOkirakuDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOkirakuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOkirakuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the returned binding's root is already a
    // child of root.
    return ViewDataBinding.<FragmentOkirakuDetailBinding>inflateInternal(inflater, R.layout.fragment_okiraku_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOkirakuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOkirakuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attaching, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentOkirakuDetailBinding>inflateInternal(inflater, R.layout.fragment_okiraku_detail, null, false, component);
  }

  public static FragmentOkirakuDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOkirakuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_okiraku_detail.
    return (FragmentOkirakuDetailBinding)bind(component, view, R.layout.fragment_okiraku_detail);
  }
}
