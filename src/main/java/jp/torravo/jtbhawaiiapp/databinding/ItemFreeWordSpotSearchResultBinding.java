/*
 * Gives typed access to the nine id-bearing views of the spot search result item layout, including
 * address, category, coupon area and English spot name, and offers static factories to inflate
 * that layout or bind an existing view. The shorter inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the longer ones. The longer overloads call
 * the Data Binding library with this layout resource. The concrete subclass fills every field
 * through the protected constructor, passing the views in its declared order.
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

public abstract class ItemFreeWordSpotSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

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
  public final ImageView image;

  @NonNull
  public final TextView listNumber;

  @NonNull
  public final TextView name;

  /**
   * The subclass passes views by position, so the order here must stay in step with it. Address,
   * category, coupon feature, English spot name, list number and name are all TextViews, so a
   * swapped pair would compile and quietly show the wrong text.
   */
  protected ItemFreeWordSpotSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView category, LinearLayout couponArea,
      TextView couponFeature, TextView enSpotName, ImageView gotoButton, ImageView image,
      TextView listNumber, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.category = category;
    this.couponArea = couponArea;
    this.couponFeature = couponFeature;
    this.enSpotName = enSpotName;
    this.gotoButton = gotoButton;
    this.image = image;
    this.listNumber = listNumber;
    this.name = name;
  }

  @NonNull
  public static ItemFreeWordSpotSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when the parent is known, so the root's layout parameters can be built for that parent
    // even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordSpotSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of this call.
    return ViewDataBinding.<ItemFreeWordSpotSearchResultBinding>inflateInternal(inflater, R.layout.item_free_word_spot_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeWordSpotSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordSpotSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to resolve layout parameters against.
    return ViewDataBinding.<ItemFreeWordSpotSearchResultBinding>inflateInternal(inflater, R.layout.item_free_word_spot_search_result, null, false, component);
  }

  public static ItemFreeWordSpotSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeWordSpotSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout resource, since the library chooses the
    // binding class by the layout id.
    return (ItemFreeWordSpotSearchResultBinding)bind(component, view, R.layout.item_free_word_spot_search_result);
  }
}
