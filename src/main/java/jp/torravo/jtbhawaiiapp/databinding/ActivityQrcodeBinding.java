/*
 * Holds typed references to the views of the activity_qrcode layout and the OliOliInfo value bound
 * to it, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_qrcode and the library's default component. The concrete
 * ActivityQrcodeBindingImpl fills the protected constructor from the views it finds and implements
 * setOlioli. It copies the value into four text views on the next binding pass; the other views
 * are only exposed for code to drive directly.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  /**
   * Binding object of the included toolbar layout rather than a plain view; the concrete class
   * runs its bindings as part of this one's.
   */
  @NonNull
  public final CommonToolbarBinding appbar;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView caution;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView departureFlight;

  @NonNull
  public final ImageView dfsIcon;

  @NonNull
  public final TextView dfsNumber;

  @NonNull
  public final TextView expDate;

  @NonNull
  public final TextView expDateLabel;

  @NonNull
  public final ImageView hibusIcon;

  @NonNull
  public final ImageView movingPicture;

  @NonNull
  public final ImageView olioliBackGround;

  @NonNull
  public final ImageView olioliCard;

  @NonNull
  public final ImageView olioliCardLogo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextClock time;

  @NonNull
  public final TextView tourNumber;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wifiPass;

  @Bindable
  protected OliOliInfo mOlioli;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount is how many observed
   * child objects the subclass tracks, which ActivityQrcodeBindingImpl sets to 1 for appbar.
   */
  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding appbar, TextView cardNumber, TextView caution, TextView childNum,
      TextView departureFlight, ImageView dfsIcon, TextView dfsNumber, TextView expDate,
      TextView expDateLabel, ImageView hibusIcon, ImageView movingPicture, ImageView olioliBackGround,
      ImageView olioliCard, ImageView olioliCardLogo, ViewPager2 pager, ImageView rank, TabLayout tab,
      TextClock time, TextView tourNumber, TextView userName, TextView wifiPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardNumber = cardNumber;
    this.caution = caution;
    this.childNum = childNum;
    this.departureFlight = departureFlight;
    this.dfsIcon = dfsIcon;
    this.dfsNumber = dfsNumber;
    this.expDate = expDate;
    this.expDateLabel = expDateLabel;
    this.hibusIcon = hibusIcon;
    this.movingPicture = movingPicture;
    this.olioliBackGround = olioliBackGround;
    this.olioliCard = olioliCard;
    this.olioliCardLogo = olioliCardLogo;
    this.pager = pager;
    this.rank = rank;
    this.tab = tab;
    this.time = time;
    this.tourNumber = tourNumber;
    this.userName = userName;
    this.wifiPass = wifiPass;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind, so the text views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setOlioli(@Nullable OliOliInfo olioli);

  @Nullable
  public OliOliInfo getOlioli() {
    return mOlioli;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the library, which gives it to binding adapters; the overloads
   * without it use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_qrcode instead of inflating a new one.
   */
  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
