/*
 * Inflates the item_top_home_gird layout, or binds an existing view built from it, and keeps its
 * ConstraintLayout container, icon ImageView and title TextView as final fields. The short inflate
 * and bind overloads look up DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those hand this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Callers then read or change the three views through the fields, and never
 * look them up by id.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemTopHomeGirdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * The views are assigned once here and never change. The other three arguments go straight to
   * ViewDataBinding.
   */
  protected ItemTopHomeGirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView menuIcon, TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static ItemTopHomeGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and attachToRoot controls whether the
    // inflated view is added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTopHomeGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopHomeGirdBinding>inflateInternal(inflater, R.layout.item_top_home_gird, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopHomeGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTopHomeGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view has no parent layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<ItemTopHomeGirdBinding>inflateInternal(inflater, R.layout.item_top_home_gird, null, false, component);
  }

  public static ItemTopHomeGirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTopHomeGirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is sound only because the item_top_home_gird id maps to this binding type.
    return (ItemTopHomeGirdBinding)bind(component, view, R.layout.item_top_home_gird);
  }
}
