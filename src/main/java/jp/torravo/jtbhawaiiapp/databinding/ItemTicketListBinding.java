/*
 * Provides typed fields for the eight id-bearing views of the item_ticket_list layout, and static
 * factories that inflate or wrap that layout. The views include two MaterialCardView buttons with
 * their labels. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ticket_list, and the component-free overloads pass the default component from
 * DataBindingUtil. The fields are final and set only in the protected constructor. No bindable
 * variables are declared, so view content is set through these fields.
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

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCardView paperTicketButton;

  @NonNull
  public final TextView paperTicketLabel;

  @NonNull
  public final MaterialCardView statusButton;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketUserName;

  /**
   * Parameters are in alphabetical field order. ItemTicketListBindingImpl supplies them from its
   * mapped array by index, so the two must stay in step.
   */
  protected ItemTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, MaterialCardView paperTicketButton, TextView paperTicketLabel,
      MaterialCardView statusButton, TextView statusLabel, TextView ticketDate,
      TextView ticketTitle, TextView ticketUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.paperTicketButton = paperTicketButton;
    this.paperTicketLabel = paperTicketLabel;
    this.statusButton = statusButton;
    this.statusLabel = statusLabel;
    this.ticketDate = ticketDate;
    this.ticketTitle = ticketTitle;
    this.ticketUserName = ticketUserName;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; true adds the new view to root.
   */
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, marked deprecated in favour of the default-component overloads.
   */
  @Deprecated
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view.
   */
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListBinding>inflateInternal(inflater, R.layout.item_ticket_list, null, false, component);
  }

  /**
   * Wraps an already inflated item_ticket_list root view with the default component.
   */
  public static ItemTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ticket_list.
    return (ItemTicketListBinding)bind(component, view, R.layout.item_ticket_list);
  }
}
