/*
 * Gives typed access to the fragment_spot_detail layout. Twenty-one final fields hold its views,
 * from the image pager and indicator to the name, detail, coupon and timing texts, the call button
 * and the loading view. Two bindable variables, a Spot and a phone-call click listener, sit in
 * protected fields. Their setters are abstract, so an implementing subclass decides how a new
 * value reaches the views, while the getters just read the fields. Static inflate and bind
 * factories reach ViewDataBinding with R.layout.fragment_spot_detail.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.model.entity.Spot;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentSpotDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final View commonLoading;

  @NonNull
  public final TextView couponDetailEn;

  @NonNull
  public final TextView couponDetailLabel;

  @NonNull
  public final TextView couponDetailSummary;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView gotoButton;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageView olioliLogo;

  @NonNull
  public final TextView showTimingLabel;

  @NonNull
  public final TextView showTimingSummary;

  @NonNull
  public final TextView spotCategory;

  @NonNull
  public final TextView spotCredit;

  @NonNull
  public final RecyclerView spotDetailGrid;

  @NonNull
  public final TextView spotDetailLabel;

  @NonNull
  public final TextView spotDetailSummary;

  @NonNull
  public final ImageView spotImage;

  @NonNull
  public final TextView spotName;

  @NonNull
  public final TextView spotNameEn;

  @Bindable
  protected View.OnClickListener mOnClickCallPhone;

  /**
   * The Spot shown by the layout; it is null until a value is stored, so anything reading getSpot
   * must allow null.
   */
  @Bindable
  protected Spot mSpot;

  /**
   * _localFieldCount is passed to ViewDataBinding, and the twenty-one views are stored in
   * parameter order, which is alphabetical by field name.
   */
  protected FragmentSpotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton, View commonLoading, TextView couponDetailEn, TextView couponDetailLabel,
      TextView couponDetailSummary, View divider, ImageView gotoButton, FrameLayout imageContainer,
      ViewPager2 imagePager, CircleIndicator3 indicator, ImageView olioliLogo,
      TextView showTimingLabel, TextView showTimingSummary, TextView spotCategory,
      TextView spotCredit, RecyclerView spotDetailGrid, TextView spotDetailLabel,
      TextView spotDetailSummary, ImageView spotImage, TextView spotName, TextView spotNameEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.commonLoading = commonLoading;
    this.couponDetailEn = couponDetailEn;
    this.couponDetailLabel = couponDetailLabel;
    this.couponDetailSummary = couponDetailSummary;
    this.divider = divider;
    this.gotoButton = gotoButton;
    this.imageContainer = imageContainer;
    this.imagePager = imagePager;
    this.indicator = indicator;
    this.olioliLogo = olioliLogo;
    this.showTimingLabel = showTimingLabel;
    this.showTimingSummary = showTimingSummary;
    this.spotCategory = spotCategory;
    this.spotCredit = spotCredit;
    this.spotDetailGrid = spotDetailGrid;
    this.spotDetailLabel = spotDetailLabel;
    this.spotDetailSummary = spotDetailSummary;
    this.spotImage = spotImage;
    this.spotName = spotName;
    this.spotNameEn = spotNameEn;
  }

  /**
   * Abstract, so the effect of a new listener, including null, depends on the implementing
   * subclass.
   */
  public abstract void setOnClickCallPhone(@Nullable View.OnClickListener onClickCallPhone);

  @Nullable
  public View.OnClickListener getOnClickCallPhone() {
    return mOnClickCallPhone;
  }

  /**
   * Abstract like the listener setter; getSpot returns whatever the implementation last stored in
   * mSpot.
   */
  public abstract void setSpot(@Nullable Spot spot);

  @Nullable
  public Spot getSpot() {
    return mSpot;
  }

  @NonNull
  public static FragmentSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the fragment_spot_detail tree under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSpotDetailBinding>inflateInternal(inflater, R.layout.fragment_spot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root to a parent.
    return ViewDataBinding.<FragmentSpotDetailBinding>inflateInternal(inflater, R.layout.fragment_spot_detail, null, false, component);
  }

  @NonNull
  public static FragmentSpotDetailBinding bind(@NonNull View view) {
    // Short form using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_spot_detail root; the variable fields start null until their
    // setters are called.
    return (FragmentSpotDetailBinding)bind(component, view, R.layout.fragment_spot_detail);
  }
}
