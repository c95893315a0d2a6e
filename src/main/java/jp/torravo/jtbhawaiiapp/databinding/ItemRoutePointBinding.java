/*
 * Base binding for a row of three text views held in final fields that the constructor fills once.
 * The inflate overloads pass the row's layout resource to ViewDataBinding.inflateInternal, and
 * bind creates the binding for a view inflated elsewhere. Every overload without a component
 * argument uses DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_route_point: an intermediate point with its arrival and departure times.
 */
public abstract class ItemRoutePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView goalTimeText;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView startTimeText;

  protected ItemRoutePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goalTimeText, TextView pointName, TextView startTimeText) {
    // The fields are assigned only after super returns, so they are still null while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalTimeText = goalTimeText;
    this.pointName = pointName;
    this.startTimeText = startTimeText;
  }

  @NonNull
  public static ItemRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only has an effect when it is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoutePointBinding>inflateInternal(inflater, R.layout.item_route_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is returned unattached.
    return ViewDataBinding.<ItemRoutePointBinding>inflateInternal(inflater, R.layout.item_route_point, null, false, component);
  }

  public static ItemRoutePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoutePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_route_point.
    return (ItemRoutePointBinding)bind(component, view, R.layout.item_route_point);
  }
}
