/*
 * Base binding for a row with two text views, exposed as final fields that the constructor sets
 * once. Its static inflate methods pass the row's layout resource to
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ItemRouteEdgePointBindingImpl
 * supplies the two views from its mapped slots.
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

/**
 * Binding for R.layout.item_route_edge_point: the start or goal row of a route (time and point name).
 */
public abstract class ItemRouteEdgePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView timeText;

  protected ItemRouteEdgePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointName, TextView timeText) {
    // Parameters are in alphabetical field order, so callers must pass pointName before timeText;
    // both are TextView, so a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.pointName = pointName;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemRouteEdgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteEdgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteEdgePointBinding>inflateInternal(inflater, R.layout.item_route_edge_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteEdgePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteEdgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned row gets no layout parameters from a parent until
    // it is added to one.
    return ViewDataBinding.<ItemRouteEdgePointBinding>inflateInternal(inflater, R.layout.item_route_edge_point, null, false, component);
  }

  public static ItemRouteEdgePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteEdgePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_route_edge_point.
    return (ItemRouteEdgePointBinding)bind(component, view, R.layout.item_route_edge_point);
  }
}
