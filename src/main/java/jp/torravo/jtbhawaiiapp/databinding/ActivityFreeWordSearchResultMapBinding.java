package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ActivityFreeWordSearchResultMapBinding extends ViewDataBinding {
  public final CommonToolbarBinding appbar;

  public final TextView copyrightText;

  public final ImageView currentLocationButton;

  public final ViewPager2 spotListPager;

  /**
   * _localFieldCount is passed to the base class as the number of observed local fields. The
   * subclass passes 1 for the toolbar binding.
   */
  protected ActivityFreeWordSearchResultMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding appbar, TextView copyrightText,
      ImageView currentLocationButton, ViewPager2 spotListPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.copyrightText = copyrightText;
    this.currentLocationButton = currentLocationButton;
    this.spotListPager = spotListPager;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. In both cases root supplies the
   * layout parameters.
   */
  public static ActivityFreeWordSearchResultMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeWordSearchResultMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this layout's resource id, and the base class returns the binding object for the
    // inflated views.
    return ViewDataBinding.<ActivityFreeWordSearchResultMapBinding>inflateInternal(inflater, R.layout.activity_free_word_search_result_map, root, attachToRoot, component);
  }

  public static ActivityFreeWordSearchResultMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeWordSearchResultMapBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false leaves the view unattached, so it gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityFreeWordSearchResultMapBinding>inflateInternal(inflater, R.layout.activity_free_word_search_result_map, null, false, component);
  }

  /**
   * Binds to a view that is already inflated rather than inflating a new one.
   */
  public static ActivityFreeWordSearchResultMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeWordSearchResultMapBinding bind(View view,
      Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityFreeWordSearchResultMapBinding)bind(component, view, R.layout.activity_free_word_search_result_map);
  }
}
