/*
 * Wraps fragment_hotel_list and keeps a final reference to its hotel list RecyclerView. The
 * inflate overloads create the view tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_hotel_list. The bind overloads attach to a tree that already exists through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * FragmentHotelListBindingImpl supplies the RecyclerView from slot 1 of its bindings array.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.torravo.jtbhawaiiapp.R;

/**
 * Binding for R.layout.fragment_hotel_list. It exposes the hotel list RecyclerView and declares
 * no variables.
 */
public abstract class FragmentHotelListBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the RecyclerView of this
   * inflated tree.
   */
  @NonNull
  public final RecyclerView hotelListRecycler;

  /**
   * FragmentHotelListBindingImpl calls this with a field count of 0, matching its onFieldChange,
   * which always returns false.
   */
  protected FragmentHotelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotelListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelListRecycler = hotelListRecycler;
  }

  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, not cached, so a later DataBindingUtil setting
    // affects later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentHotelListBinding>inflateInternal(inflater, R.layout.fragment_hotel_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and its root layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<FragmentHotelListBinding>inflateInternal(inflater, R.layout.fragment_hotel_list, null, false, component);
  }

  public static FragmentHotelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_hotel_list.
    return (FragmentHotelListBinding)bind(component, view, R.layout.fragment_hotel_list);
  }
}
