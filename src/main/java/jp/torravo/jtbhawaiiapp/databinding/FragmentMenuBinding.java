/*
 * Wraps fragment_menu and exposes its loading view, its menu RecyclerView and its user name
 * TextView as final fields. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with R.layout.fragment_menu. The bind overloads use
 * ViewDataBinding.bind on a view that already exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A generated subclass passes the three views to the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.torravo.jtbhawaiiapp.R;

/**
 * Binding for R.layout.fragment_menu. It exposes the loading view, the menu list and the user
 * name text, and declares no variables.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so treating it as a specific widget needs a cast.
   */
  @NonNull
  public final View commonLoading;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView userName;

  /**
   * The subclass passes the views in field-name order: commonLoading, menuList, then userName.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonLoading, RecyclerView menuList, TextView userName) {
    // The field count goes straight to the base class, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.menuList = menuList;
    this.userName = userName;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call rather than stored here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view, and its root layout_ attributes are left
    // unapplied.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below, which binds against
    // R.layout.fragment_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
