/*
 * Base binding for a card of six views, one image and five text views, exposed as final fields set
 * once in the constructor. The static inflate overloads inflate the card's layout resource through
 * ViewDataBinding.inflateInternal, optionally into a parent, and bind wraps a view that is already
 * inflated. The overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

/**
 * Binding for R.layout.item_route_section_card: the card of one route section in the section map pager.
 */
public abstract class ItemRouteSectionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView goalPoint;

  @NonNull
  public final TextView moveType;

  @NonNull
  public final ImageView moveTypeIcon;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView time;

  protected ItemRouteSectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView goalPoint, TextView moveType, ImageView moveTypeIcon,
      TextView startPoint, TextView time) {
    // Parameters follow alphabetical field order; passing startPoint where goalPoint is expected
    // would still compile, since both are TextView, so the order must hold.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.goalPoint = goalPoint;
    this.moveType = moveType;
    this.moveTypeIcon = moveTypeIcon;
    this.startPoint = startPoint;
    this.time = time;
  }

  @NonNull
  public static ItemRouteSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root at inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteSectionCardBinding>inflateInternal(inflater, R.layout.item_route_section_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRouteSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the card comes back detached for the caller to add.
    return ViewDataBinding.<ItemRouteSectionCardBinding>inflateInternal(inflater, R.layout.item_route_section_card, null, false, component);
  }

  public static ItemRouteSectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRouteSectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_route_section_card.
    return (ItemRouteSectionCardBinding)bind(component, view, R.layout.item_route_section_card);
  }
}
