/*
 * Holds typed references to the route search detail layout. These are the route list, a no-route
 * message, route time and fare texts, a suspension card with its detail text, and a card with taxi
 * fare text. The layout has no binding variables, so callers fill these views directly. The static
 * inflate and bind methods create or attach an instance for R.layout.fragment_route_search_detail,
 * and the overloads without a component argument forward with DataBindingUtil's default component.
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

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentRouteSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView callTaxi;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView noRoute;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final TextView routeTime;

  @NonNull
  public final MaterialCardView suspensionArea;

  @NonNull
  public final TextView suspensionDetail;

  @NonNull
  public final TextView taxiFare;

  /**
   * The parameters follow the alphabetical order of the field names, and subclasses must pass
   * views in that order because each one is assigned to a field by position.
   */
  protected FragmentRouteSearchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView callTaxi, TextView fare, TextView noRoute,
      RecyclerView routeList, TextView routeTime, MaterialCardView suspensionArea,
      TextView suspensionDetail, TextView taxiFare) {
    // The root and the local field count are kept by the base class, and the remaining arguments
    // are copied into the final fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.callTaxi = callTaxi;
    this.fare = fare;
    this.noRoute = noRoute;
    this.routeList = routeList;
    this.routeTime = routeTime;
    this.suspensionArea = suspensionArea;
    this.suspensionDetail = suspensionDetail;
    this.taxiFare = taxiFare;
  }

  public static FragmentRouteSearchDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload, passing the caller's parent and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteSearchDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the detail layout under the parent; when attachToRoot is false, the parent only
    // provides layout parameters.
    return ViewDataBinding.<FragmentRouteSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_route_search_detail, root, attachToRoot, component);
  }

  public static FragmentRouteSearchDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteSearchDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the caller gets a detached root view without parent
    // layout parameters.
    return ViewDataBinding.<FragmentRouteSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_route_search_detail, null, false, component);
  }

  public static FragmentRouteSearchDetailBinding bind(View view) {
    // Uses the default binding component to bind a view that was already inflated from the detail
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentRouteSearchDetailBinding bind(View view, Object component) {
    // The cast holds only for views from fragment_route_search_detail; the result is marked
    // Nullable.
    return (FragmentRouteSearchDetailBinding)bind(component, view, R.layout.fragment_route_search_detail);
  }
}
