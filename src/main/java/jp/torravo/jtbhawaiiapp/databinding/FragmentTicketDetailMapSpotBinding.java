/*
 * Holds references to seven views of the ticket detail map-spot layout as public final fields. It
 * declares no bindable variables, so callers set content on those views directly. The inflate
 * overloads and bind build or locate the view tree for R.layout.fragment_ticket_detail_map_spot
 * and return it typed as this class. When no component is passed, they fill in DataBindingUtil's
 * default component.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentTicketDetailMapSpotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout card;

  @NonNull
  public final View commonLoading;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final ImageView currentLocationButton;

  @NonNull
  public final ImageView gotoButton;

  @NonNull
  public final TextView name;

  /**
   * Views are assigned in parameter order. The two ImageView parameters sit side by side, so a
   * subclass that swapped them would still compile but wire the wrong buttons.
   */
  protected FragmentTicketDetailMapSpotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout card, View commonLoading, ConstraintLayout container,
      TextView copyrightText, ImageView currentLocationButton, ImageView gotoButton, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.commonLoading = commonLoading;
    this.container = container;
    this.copyrightText = copyrightText;
    this.currentLocationButton = currentLocationButton;
    this.gotoButton = gotoButton;
    this.name = name;
  }

  @NonNull
  public static FragmentTicketDetailMapSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailMapSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to it.
    return ViewDataBinding.<FragmentTicketDetailMapSpotBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail_map_spot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailMapSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailMapSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentTicketDetailMapSpotBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail_map_spot, null, false, component);
  }

  public static FragmentTicketDetailMapSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailMapSpotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the generic result of bind is cast to this type.
    return (FragmentTicketDetailMapSpotBinding)bind(component, view, R.layout.fragment_ticket_detail_map_spot);
  }
}
