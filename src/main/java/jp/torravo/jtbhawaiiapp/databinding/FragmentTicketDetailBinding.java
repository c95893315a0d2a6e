/*
 * Declares the typed view fields of the ticket detail layout and two click-listener variables, one
 * for a PDF action and one for using a coupon. Subclasses supply the setters, which store the
 * listener in mOnClickPDF or mOnClickUse and schedule a rebind; the getters here only read those
 * fields. The static inflate and bind methods create or attach the binding for
 * R.layout.fragment_ticket_detail, using DataBindingUtil's default component when none is given.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLabel1;

  @NonNull
  public final TextView buttonLabel2;

  @NonNull
  public final TextView buttonLabel3;

  @NonNull
  public final TextView buttonUsedLabel1;

  @NonNull
  public final TextView buttonUsedLabel2;

  @NonNull
  public final TextView buttonUsedLabel3;

  @NonNull
  public final View commonLoading;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconPdf;

  @NonNull
  public final ImageView iconUsed;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CardView pdfButton;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View tabSpacer;

  @NonNull
  public final CardView useCouponButton;

  @NonNull
  public final CardView usedCouponButton;

  /**
   * Written by the subclass setter; the getter returns null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickPDF;

  @Bindable
  protected View.OnClickListener mOnClickUse;

  /**
   * Arguments are assigned to the final fields in the given order. A subclass must pass each view
   * in its matching position. Several parameters share a type, such as the six TextViews and the
   * three CardViews, so a mix-up would still compile.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLabel1, TextView buttonLabel2, TextView buttonLabel3, TextView buttonUsedLabel1,
      TextView buttonUsedLabel2, TextView buttonUsedLabel3, View commonLoading, ImageView icon,
      ImageView iconPdf, ImageView iconUsed, ViewPager2 pager, CardView pdfButton, TabLayout tab,
      View tabSpacer, CardView useCouponButton, CardView usedCouponButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabel1 = buttonLabel1;
    this.buttonLabel2 = buttonLabel2;
    this.buttonLabel3 = buttonLabel3;
    this.buttonUsedLabel1 = buttonUsedLabel1;
    this.buttonUsedLabel2 = buttonUsedLabel2;
    this.buttonUsedLabel3 = buttonUsedLabel3;
    this.commonLoading = commonLoading;
    this.icon = icon;
    this.iconPdf = iconPdf;
    this.iconUsed = iconUsed;
    this.pager = pager;
    this.pdfButton = pdfButton;
    this.tab = tab;
    this.tabSpacer = tabSpacer;
    this.useCouponButton = useCouponButton;
    this.usedCouponButton = usedCouponButton;
  }

  /**
   * The implementation stores the listener and marks it dirty. The button is updated on the next
   * binding pass, not during this call.
   */
  public abstract void setOnClickPDF(@Nullable View.OnClickListener onClickPDF);

  @Nullable
  public View.OnClickListener getOnClickPDF() {
    return mOnClickPDF;
  }

  public abstract void setOnClickUse(@Nullable View.OnClickListener onClickUse);

  @Nullable
  public View.OnClickListener getOnClickUse() {
    return mOnClickUse;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the deprecated overload and the default-component overload end here; the component may
    // be null.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the root view to a container.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ticket_detail layout; the generic result is cast to
    // this type.
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
