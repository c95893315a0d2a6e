/*
 * Gives typed access to the two TextViews, node and time, of the item_bus_stops layout. Static
 * inflate methods create the layout and static bind methods wrap an existing view tree, both
 * through ViewDataBinding. When no component is given, DataBindingUtil's default is used and the
 * call forwards to the overload that takes one, which casts the result to this class.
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

public abstract class ItemBusStopsBinding extends ViewDataBinding {
  /**
   * Set only by the constructor, like time below.
   */
  @NonNull
  public final TextView node;

  @NonNull
  public final TextView time;

  protected ItemBusStopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView node, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.node = node;
    this.time = time;
  }

  @NonNull
  public static ItemBusStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only when attachToRoot is true; otherwise root just provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusStopsBinding>inflateInternal(inflater, R.layout.item_bus_stops, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view comes back detached.
    return ViewDataBinding.<ItemBusStopsBinding>inflateInternal(inflater, R.layout.item_bus_stops, null, false, component);
  }

  public static ItemBusStopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusStopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_bus_stops.
    return (ItemBusStopsBinding)bind(component, view, R.layout.item_bus_stops);
  }
}
