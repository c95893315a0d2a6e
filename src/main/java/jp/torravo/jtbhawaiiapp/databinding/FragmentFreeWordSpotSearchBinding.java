/*
 * Wraps fragment_free_word_spot_search: a search input, a current-location TextView, a TabLayout
 * over a ViewPager2, a spacer and a loading view. Inflation runs through
 * ViewDataBinding.inflateInternal and rebinding an existing tree runs through
 * ViewDataBinding.bind, both with this layout's id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The generated subclass finds all six views by id under a
 * ConstraintLayout root and passes them to the constructor, which stores each in a final field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.widget.EmptySubmitSearchView;

/**
 * View references for R.layout.fragment_free_word_spot_search. It declares no binding variables.
 */
public abstract class FragmentFreeWordSpotSearchBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View commonLoading;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView setCurrentLocation;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View tabSpacer;

  @NonNull
  public final EmptySubmitSearchView wordInput;

  /**
   * Arguments arrive in field-name order, while slots follow the layout: word_input 1,
   * set_current_location 2, tab_spacer 3, tab 4, pager 5, common_loading 6. The subclass therefore
   * passes bindings[6], [5], [2], [4], [3] and [1], so commonLoading takes slot 6 and wordInput
   * takes slot 1.
   */
  protected FragmentFreeWordSpotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonLoading, ViewPager2 pager, TextView setCurrentLocation, TabLayout tab,
      View tabSpacer, EmptySubmitSearchView wordInput) {
    // A field count of 0 is passed by the subclass, because the layout declares no observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.pager = pager;
    this.setCurrentLocation = setCurrentLocation;
    this.tab = tab;
    this.tabSpacer = tabSpacer;
    this.wordInput = wordInput;
  }

  @NonNull
  public static FragmentFreeWordSpotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWordSpotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. False uses root only to build layout parameters.
    return ViewDataBinding.<FragmentFreeWordSpotSearchBinding>inflateInternal(inflater, R.layout.fragment_free_word_spot_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeWordSpotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWordSpotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller gets a detached view and must add it to a container
    // itself.
    return ViewDataBinding.<FragmentFreeWordSpotSearchBinding>inflateInternal(inflater, R.layout.fragment_free_word_spot_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_free_word_spot_search layout.
   */
  public static FragmentFreeWordSpotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeWordSpotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreeWordSpotSearchBinding)bind(component, view, R.layout.fragment_free_word_spot_search);
  }
}
