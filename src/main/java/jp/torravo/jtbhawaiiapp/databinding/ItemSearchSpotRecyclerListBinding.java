/*
 * Gives typed access to the views of the item_search_spot_recycler_list layout, so callers can
 * read and set them without looking each one up. The static inflate methods build the view tree
 * from that layout and return a binding that holds it. bind instead wraps a root view of the same
 * layout that already exists. Subclasses pass the resolved views to the protected constructor,
 * which stores each in a final field once. No layout variables are declared here, so the class
 * only exposes views.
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

@SuppressWarnings("unused")
public abstract class ItemSearchSpotRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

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
  public final TextView listNumber;

  @NonNull
  public final ImageView spotImage;

  @NonNull
  public final TextView spotName;

  /**
   * Receives views already resolved from the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemSearchSpotRecyclerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView category, ConstraintLayout container,
      LinearLayout couponArea, TextView couponFeature, TextView enSpotName, ImageView gotoButton,
      TextView listNumber, ImageView spotImage, TextView spotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.category = category;
    this.container = container;
    this.couponArea = couponArea;
    this.couponFeature = couponFeature;
    this.enSpotName = enSpotName;
    this.gotoButton = gotoButton;
    this.listNumber = listNumber;
    this.spotImage = spotImage;
    this.spotName = spotName;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot true, the inflated
   * root is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemSearchSpotRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSpotRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each call produces a fresh view tree of this one layout together
    // with its binding.
    return ViewDataBinding.<ItemSearchSpotRecyclerListBinding>inflateInternal(inflater, R.layout.item_search_spot_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSpotRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSpotRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSpotRecyclerListBinding>inflateInternal(inflater, R.layout.item_search_spot_recycler_list, null, false, component);
  }

  /**
   * Expects the root view of this layout and returns a binding for it without inflating anything.
   */
  public static ItemSearchSpotRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSpotRecyclerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id and returns a ViewDataBinding, hence the cast to this
    // type.
    return (ItemSearchSpotRecyclerListBinding)bind(component, view, R.layout.item_search_spot_recycler_list);
  }
}
