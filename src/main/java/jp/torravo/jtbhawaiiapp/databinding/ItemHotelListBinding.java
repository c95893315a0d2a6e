/*
 * Exposes the arrow image and menu label text of the hotel list item layout, and offers static
 * factories to inflate that layout or bind a view already made from it. Each overload without a
 * component forwards with DataBindingUtil's default component to one that names the layout
 * resource. A subclass supplies the two views through the protected constructor.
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

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemHotelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView menuLabel;

  /**
   * The arrow comes before the label in the parameter list; a subclass passes views by position,
   * so the order must match.
   */
  protected ItemHotelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView menuLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.menuLabel = menuLabel;
  }

  @NonNull
  public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not know about binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root is still used to build the item's layout parameters,
    // which matters when a list supplies the parent.
    return ViewDataBinding.<ItemHotelListBinding>inflateInternal(inflater, R.layout.item_hotel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view and any layout parameters come from
    // that later container.
    return ViewDataBinding.<ItemHotelListBinding>inflateInternal(inflater, R.layout.item_hotel_list, null, false, component);
  }

  public static ItemHotelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this hotel list item layout.
    return (ItemHotelListBinding)bind(component, view, R.layout.item_hotel_list);
  }
}
