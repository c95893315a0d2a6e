/*
 * Gives typed access to the seventeen views of the fragment_category_spot_list layout and holds
 * the CategorySpotListViewModel that the layout binds to. The static inflate and bind methods pass
 * the layout id to the ViewDataBinding base class, and the data binding library then creates the
 * matching implementation. That implementation calls the protected constructor with the located
 * views and supplies setVm. A caller typically inflates the binding first and then passes in a
 * view model, so that layout expressions can read from it.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel;

public abstract class FragmentCategorySpotListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardViewArea;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View commonLoading;

  @NonNull
  public final ImageView currentLocationButton;

  @NonNull
  public final TextView freeWordSearch;

  @NonNull
  public final TextView hibusDebug;

  @NonNull
  public final FrameLayout hibusDebugContainer;

  @NonNull
  public final ImageView hibusLocationInfo;

  @NonNull
  public final ImageView isCouponOnlyButton;

  @NonNull
  public final ConstraintLayout listViewArea;

  @NonNull
  public final ImageView listViewSwitch;

  @NonNull
  public final TextView researchButton;

  @NonNull
  public final MaterialCardView researchButtonContainer;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final View spacer;

  @NonNull
  public final ViewPager2 spotListPager;

  @NonNull
  public final RecyclerView spotListRecycler;

  /**
   * Holds the last view model passed to setVm and is null until then; implementation code reads it
   * when evaluating the layout's expressions.
   */
  @Bindable
  protected CategorySpotListViewModel mVm;

  /**
   * Seventeen positional view parameters follow the base arguments, and they are assigned in the
   * same order as listed. A caller must supply them in exactly this order, because a mismatch
   * between two views of the same type would still compile.
   */
  protected FragmentCategorySpotListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardViewArea, RecyclerView categoryList,
      View commonLoading, ImageView currentLocationButton, TextView freeWordSearch,
      TextView hibusDebug, FrameLayout hibusDebugContainer, ImageView hibusLocationInfo,
      ImageView isCouponOnlyButton, ConstraintLayout listViewArea, ImageView listViewSwitch,
      TextView researchButton, MaterialCardView researchButtonContainer, LinearLayout searchBar,
      View spacer, ViewPager2 spotListPager, RecyclerView spotListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewArea = cardViewArea;
    this.categoryList = categoryList;
    this.commonLoading = commonLoading;
    this.currentLocationButton = currentLocationButton;
    this.freeWordSearch = freeWordSearch;
    this.hibusDebug = hibusDebug;
    this.hibusDebugContainer = hibusDebugContainer;
    this.hibusLocationInfo = hibusLocationInfo;
    this.isCouponOnlyButton = isCouponOnlyButton;
    this.listViewArea = listViewArea;
    this.listViewSwitch = listViewSwitch;
    this.researchButton = researchButton;
    this.researchButtonContainer = researchButtonContainer;
    this.searchBar = searchBar;
    this.spacer = spacer;
    this.spotListPager = spotListPager;
    this.spotListRecycler = spotListRecycler;
  }

  /**
   * Implementations must store the value in mVm and schedule a rebind so the layout picks up the
   * new view model.
   */
  public abstract void setVm(@Nullable CategorySpotListViewModel Vm);

  @Nullable
  public CategorySpotListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCategorySpotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorySpotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which implementation to create for the inflated views.
    return ViewDataBinding.<FragmentCategorySpotListBinding>inflateInternal(inflater, R.layout.fragment_category_spot_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategorySpotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorySpotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategorySpotListBinding>inflateInternal(inflater, R.layout.fragment_category_spot_list, null, false, component);
  }

  public static FragmentCategorySpotListBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_category_spot_list; the view model still has
    // to be set afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategorySpotListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this layout's
    // binding.
    return (FragmentCategorySpotListBinding)bind(component, view, R.layout.fragment_category_spot_list);
  }
}
