/*
 * Gives typed access to the nine views of the fragment_bus_spot_diagram layout, which has no
 * binding variables. The static inflate and bind methods pass the layout id to the ViewDataBinding
 * base class, and the data binding library then creates the matching implementation. That
 * implementation calls the protected constructor with the views it located. Because the arguments
 * are positional, their order must line up with the fields they fill.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentBusSpotDiagramBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods on the loading view need a cast.
   */
  @NonNull
  public final View commonLoading;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 imagePager;

  /**
   * Typed from the circleindicator library rather than the platform, so this class depends on that
   * library being present.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView nodeName;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final MaterialCardView suspensionArea;

  @NonNull
  public final TextView suspensionDetail;

  @NonNull
  public final RecyclerView timetable;

  /**
   * The base constructor runs first with the component, root and observed-field count, then each
   * view is stored unchanged.
   */
  protected FragmentBusSpotDiagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonLoading, FrameLayout container, ViewPager2 imagePager,
      CircleIndicator3 indicator, TextView nodeName, TextView remarks,
      MaterialCardView suspensionArea, TextView suspensionDetail, RecyclerView timetable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.container = container;
    this.imagePager = imagePager;
    this.indicator = indicator;
    this.nodeName = nodeName;
    this.remarks = remarks;
    this.suspensionArea = suspensionArea;
    this.suspensionDetail = suspensionDetail;
    this.timetable = timetable;
  }

  @NonNull
  public static FragmentBusSpotDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusSpotDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which implementation to create for the inflated views.
    return ViewDataBinding.<FragmentBusSpotDiagramBinding>inflateInternal(inflater, R.layout.fragment_bus_spot_diagram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusSpotDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusSpotDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusSpotDiagramBinding>inflateInternal(inflater, R.layout.fragment_bus_spot_diagram, null, false, component);
  }

  public static FragmentBusSpotDiagramBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_bus_spot_diagram.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusSpotDiagramBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this layout's
    // binding.
    return (FragmentBusSpotDiagramBinding)bind(component, view, R.layout.fragment_bus_spot_diagram);
  }
}
