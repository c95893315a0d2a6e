/*
 * Declares typed handles to the four child views of the menu row with a switch, plus the static
 * ways to create them. The inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts call inflateInternal with the
 * item_menu_list_switch layout. bind wraps a view that was already inflated from that layout. The
 * view fields are final, so the handles stay fixed for the life of the binding.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemMenuListSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial actionSwitch;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final TextView menuSubLabel;

  /**
   * Subclasses pass in the four views they found; the local field count goes straight to the base.
   */
  protected ItemMenuListSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial actionSwitch, ImageView menuIcon, TextView menuLabel, TextView menuSubLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSwitch = actionSwitch;
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
    this.menuSubLabel = menuSubLabel;
  }

  @NonNull
  public static ItemMenuListSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for item_menu_list_switch only.
    return ViewDataBinding.<ItemMenuListSwitchBinding>inflateInternal(inflater, R.layout.item_menu_list_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuListSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a detached view tree the caller must place
    // itself.
    return ViewDataBinding.<ItemMenuListSwitchBinding>inflateInternal(inflater, R.layout.item_menu_list_switch, null, false, component);
  }

  public static ItemMenuListSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuListSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build for view; the cast relies on
    // view carrying that layout.
    return (ItemMenuListSwitchBinding)bind(component, view, R.layout.item_menu_list_switch);
  }
}
