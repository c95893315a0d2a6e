package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentRouteSectionDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final View commonLoading;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final ImageView currentLocationButton;

  @NonNull
  public final FrameLayout mapContent;

  @NonNull
  public final ViewPager2 spotListPager;

  /**
   * Views arrive already located in the inflated tree and are only stored; _localFieldCount goes
   * to ViewDataBinding as the number of observed fields.
   */
  protected FragmentRouteSectionDetailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commonLoading, TextView copyrightText,
      ImageView currentLocationButton, FrameLayout mapContent, ViewPager2 spotListPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.copyrightText = copyrightText;
    this.currentLocationButton = currentLocationButton;
    this.mapContent = mapContent;
    this.spotListPager = spotListPager;
  }

  @NonNull
  public static FragmentRouteSectionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRouteSectionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_route_section_detail_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteSectionDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRouteSectionDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_route_section_detail_map, null, false, component);
  }

  @NonNull
  public static FragmentRouteSectionDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRouteSectionDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_route_section_detail_map tree, since the result is
    // cast to this type.
    return (FragmentRouteSectionDetailMapBinding)bind(component, view, R.layout.fragment_route_section_detail_map);
  }
}
