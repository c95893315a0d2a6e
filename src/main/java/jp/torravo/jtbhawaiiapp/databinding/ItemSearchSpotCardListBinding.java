/*
 * Base binding for a card of twelve views, namely two images, two linear layouts and eight text
 * views, held in final fields that the constructor sets once. The inflate overloads give the
 * card's layout resource to ViewDataBinding.inflateInternal, with or without a parent, and bind
 * builds a binding for a card that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ItemSearchSpotCardListBindingImpl supplies the views in
 * the alphabetical order of the constructor's parameters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

/**
 * Binding for R.layout.item_search_spot_card_list: a spot card of the category map pager; the Hi-bus views
 * (hibusArea, routeName, remarks, busLocation) show only on Hi-bus cards.
 */
public abstract class ItemSearchSpotCardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView busLocation;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout couponArea;

  @NonNull
  public final TextView couponFeature;

  @NonNull
  public final TextView enSpotName;

  @NonNull
  public final ImageView gotoButton;

  @NonNull
  public final LinearLayout hibusArea;

  @NonNull
  public final TextView listNumber;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final ImageView spotImage;

  @NonNull
  public final TextView spotName;

  protected ItemSearchSpotCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busLocation, TextView category, LinearLayout couponArea, TextView couponFeature,
      TextView enSpotName, ImageView gotoButton, LinearLayout hibusArea, TextView listNumber,
      TextView remarks, TextView routeName, ImageView spotImage, TextView spotName) {
    // With twelve parameters, ten of them TextView or ImageView and two LinearLayout, a swapped
    // pair of same-type arguments still compiles; only the alphabetical order keeps each field on
    // its own view.
    super(_bindingComponent, _root, _localFieldCount);
    this.busLocation = busLocation;
    this.category = category;
    this.couponArea = couponArea;
    this.couponFeature = couponFeature;
    this.enSpotName = enSpotName;
    this.gotoButton = gotoButton;
    this.hibusArea = hibusArea;
    this.listNumber = listNumber;
    this.remarks = remarks;
    this.routeName = routeName;
    this.spotImage = spotImage;
    this.spotName = spotName;
  }

  @NonNull
  public static ItemSearchSpotCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSpotCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form below, and both name
    // item_search_spot_card_list.
    return ViewDataBinding.<ItemSearchSpotCardListBinding>inflateInternal(inflater, R.layout.item_search_spot_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSpotCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSpotCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, and the caller adds the card to a parent.
    return ViewDataBinding.<ItemSearchSpotCardListBinding>inflateInternal(inflater, R.layout.item_search_spot_card_list, null, false, component);
  }

  public static ItemSearchSpotCardListBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSpotCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_search_spot_card_list.
    return (ItemSearchSpotCardListBinding)bind(component, view, R.layout.item_search_spot_card_list);
  }
}
