/*
 * Gives typed access to the menu list item's container, link icon, menu icon, label and sub-label,
 * along with a click listener variable the layout can bind. Static factories either inflate the
 * layout or bind an existing view, with the shorter overloads supplying DataBindingUtil's default
 * component. The abstract setOnClick leaves storing the listener, and pushing it to the views, to
 * the concrete subclass. getOnClick reads back whatever is held in the protected field.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemMenuListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final TextView menuSubLabel;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes the five views in this order, and the two ImageViews and two TextViews
   * could be swapped without a compile error.
   */
  protected ItemMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView linkIcon, ImageView menuIcon, TextView menuLabel,
      TextView menuSubLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.linkIcon = linkIcon;
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
    this.menuSubLabel = menuSubLabel;
  }

  /**
   * Abstract, so each concrete binding decides how the new listener reaches the views and when a
   * rebind happens.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the current field value, which is null until something assigns a listener.
    return mOnClick;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which fixes the layout resource for this binding.
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so layout parameters are settled once the caller adds the
    // view.
    return ViewDataBinding.<ItemMenuListBinding>inflateInternal(inflater, R.layout.item_menu_list, null, false, component);
  }

  public static ItemMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this menu list item layout.
    return (ItemMenuListBinding)bind(component, view, R.layout.item_menu_list);
  }
}
