/*
 * Base binding for a row of five views, one image and four text views, held in final fields that
 * the constructor fills once. The static inflate overloads hand the row's layout resource to
 * ViewDataBinding.inflateInternal, and bind attaches a binding to a view that was already
 * inflated. Overloads that omit the component fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.item_route_move: one move of a route, with its icon, line, distance and map link.
 */
public abstract class ItemRouteMoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView map;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final TextView moveName;

  @NonNull
  public final TextView moveType;

  protected ItemRouteMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView map, ImageView moveIcon, TextView moveName, TextView moveType) {
    // The constructor takes the views in alphabetical field order: distance, map, moveIcon,
    // moveName, moveType.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.map = map;
    this.moveIcon = moveIcon;
    this.moveName = moveName;
    this.moveType = moveType;
  }

  @NonNull
  public static ItemRouteMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteMoveBinding>inflateInternal(inflater, R.layout.item_route_move, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the view itself.
    return ViewDataBinding.<ItemRouteMoveBinding>inflateInternal(inflater, R.layout.item_route_move, null, false, component);
  }

  public static ItemRouteMoveBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_route_move.
    return (ItemRouteMoveBinding)bind(component, view, R.layout.item_route_move);
  }
}
