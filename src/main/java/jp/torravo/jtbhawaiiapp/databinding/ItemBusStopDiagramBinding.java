/*
 * Gives typed access to the single TextView named time in the item_bus_stop_diagram layout.
 * Instances come from static inflate methods, which build the view tree, or bind methods, which
 * wrap a tree that already exists. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass the layout id to
 * ViewDataBinding and cast its result to this class.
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

public abstract class ItemBusStopDiagramBinding extends ViewDataBinding {
  /**
   * Final and non-null; assigned only by the constructor.
   */
  @NonNull
  public final TextView time;

  protected ItemBusStopDiagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  @NonNull
  public static ItemBusStopDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusStopDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusStopDiagramBinding>inflateInternal(inflater, R.layout.item_bus_stop_diagram, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusStopDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusStopDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemBusStopDiagramBinding>inflateInternal(inflater, R.layout.item_bus_stop_diagram, null, false, component);
  }

  public static ItemBusStopDiagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusStopDiagramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_bus_stop_diagram.
    return (ItemBusStopDiagramBinding)bind(component, view, R.layout.item_bus_stop_diagram);
  }
}
