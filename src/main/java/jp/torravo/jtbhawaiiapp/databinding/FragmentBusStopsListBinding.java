/*
 * Gives typed access to the three views of the fragment_bus_stops_list layout: a text view, a
 * loading view and a recycler view. The static inflate and bind methods hand the layout id to the
 * ViewDataBinding base class, and the data binding library then creates the matching
 * implementation. That implementation passes the views it located to the protected constructor.
 * The class declares no binding variables.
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

public abstract class FragmentBusStopsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView busStopsList;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View commonLoading;

  @NonNull
  public final RecyclerView spotsList;

  /**
   * Parameters are positional, so their order must match the views the implementation supplies.
   */
  protected FragmentBusStopsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busStopsList, View commonLoading, RecyclerView spotsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busStopsList = busStopsList;
    this.commonLoading = commonLoading;
    this.spotsList = spotsList;
  }

  @NonNull
  public static FragmentBusStopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusStopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusStopsListBinding>inflateInternal(inflater, R.layout.fragment_bus_stops_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusStopsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusStopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusStopsListBinding>inflateInternal(inflater, R.layout.fragment_bus_stops_list, null, false, component);
  }

  public static FragmentBusStopsListBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_bus_stops_list; the other overload casts the
    // base result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusStopsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusStopsListBinding)bind(component, view, R.layout.fragment_bus_stops_list);
  }
}
