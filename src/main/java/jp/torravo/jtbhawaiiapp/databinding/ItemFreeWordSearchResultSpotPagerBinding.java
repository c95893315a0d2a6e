/*
 * Gives typed access to the nine id-bearing views of the spot pager item layout, including the
 * coupon area, the English spot name and an image, plus static factories to inflate that layout or
 * bind an existing view. The inflate overloads without a component fill in DataBindingUtil's
 * default one. The overloads with an explicit component are marked deprecated but do the actual
 * work. The bind overloads follow the same pattern. The protected constructor is the only way the
 * view fields get their values, and a subclass must call it with views found in the inflated tree.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemFreeWordSearchResultSpotPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout couponArea;

  @NonNull
  public final TextView couponFeature;

  @NonNull
  public final TextView enSpotName;

  @NonNull
  public final ImageView gotoButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView listNumber;

  @NonNull
  public final TextView name;

  /**
   * Parameter order is part of the contract with the subclass, which passes views by position.
   * Category, coupon feature, English spot name, list number and name are all TextViews, so
   * swapping two of them would still compile but would show text in the wrong place.
   */
  protected ItemFreeWordSearchResultSpotPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView category, ConstraintLayout container,
      LinearLayout couponArea, TextView couponFeature, TextView enSpotName, ImageView gotoButton,
      ImageView image, TextView listNumber, TextView name) {
    // Passes the local field count through to the base class, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.container = container;
    this.couponArea = couponArea;
    this.couponFeature = couponFeature;
    this.enSpotName = enSpotName;
    this.gotoButton = gotoButton;
    this.image = image;
    this.listNumber = listNumber;
    this.name = name;
  }

  @NonNull
  public static ItemFreeWordSearchResultSpotPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordSearchResultSpotPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads reach this call, so the layout resource named here decides which
    // XML every caller receives.
    return ViewDataBinding.<ItemFreeWordSearchResultSpotPagerBinding>inflateInternal(inflater, R.layout.item_free_word_search_result_spot_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeWordSearchResultSpotPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordSearchResultSpotPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller is responsible for adding the returned
    // root view to a container.
    return ViewDataBinding.<ItemFreeWordSearchResultSpotPagerBinding>inflateInternal(inflater, R.layout.item_free_word_search_result_spot_pager, null, false, component);
  }

  public static ItemFreeWordSearchResultSpotPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeWordSearchResultSpotPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated, for example one handed to a list holder, instead
    // of inflating a new one.
    return (ItemFreeWordSearchResultSpotPagerBinding)bind(component, view, R.layout.item_free_word_search_result_spot_pager);
  }
}
