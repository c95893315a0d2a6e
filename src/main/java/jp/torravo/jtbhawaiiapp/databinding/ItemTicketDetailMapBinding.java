/*
 * Exposes the views of the item_ticket_detail_map layout as typed final fields, and offers static
 * factories that inflate that layout or wrap an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_ticket_detail_map. The result is an
 * instance built for that layout, such as ItemTicketDetailMapBindingImpl. The protected
 * constructor sets the seven view fields once, and they are never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemTicketDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLabel1;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final CardView gotoButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView label;

  @NonNull
  public final TextView placeName;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 and supplies each view
   * already cast from its mapped view array.
   */
  protected ItemTicketDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLabel1, TextView departureText, CardView gotoButton, ImageView icon,
      ImageView image, MaterialCardView label, TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabel1 = buttonLabel1;
    this.departureText = departureText;
    this.gotoButton = gotoButton;
    this.icon = icon;
    this.image = image;
    this.label = label;
    this.placeName = placeName;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemTicketDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; it is marked deprecated, so the component-free
   * overloads are the ones to use.
   */
  @Deprecated
  @NonNull
  public static ItemTicketDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailMapBinding>inflateInternal(inflater, R.layout.item_ticket_detail_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemTicketDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailMapBinding>inflateInternal(inflater, R.layout.item_ticket_detail_map, null, false, component);
  }

  /**
   * Wraps a root view inflated from item_ticket_detail_map without these factories; the cast in
   * the two-argument overload assumes the view came from that layout.
   */
  public static ItemTicketDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketDetailMapBinding)bind(component, view, R.layout.item_ticket_detail_map);
  }
}
