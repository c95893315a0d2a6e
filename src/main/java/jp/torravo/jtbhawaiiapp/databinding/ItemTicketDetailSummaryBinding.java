/*
 * Gives typed access to the sixteen id-bearing views of the item_ticket_detail_summary layout, and
 * provides static factories that inflate or wrap that layout. The views include two RecyclerViews,
 * two MaterialCardView boxes and two plain View spacers. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with the same layout resource id. The protected
 * constructor assigns every field once. No bindable variables are declared here, so content
 * reaches these views through the fields rather than through layout expressions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemTicketDetailSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView busTicketMessageContent;

  @NonNull
  public final TextView busTicketMessageLabel;

  /**
   * Holds a RecyclerView, so it shows nothing until an adapter and layout manager are supplied to
   * it through this field.
   */
  @NonNull
  public final RecyclerView childInformationRecycler;

  @NonNull
  public final TextView childLabel;

  @NonNull
  public final TextView enName;

  @NonNull
  public final MaterialCardView errorBox;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView jtbLogo;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView memoLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView summaryInformationRecycler;

  /**
   * Declared as plain View, like tabSpacerChild, so only View methods such as visibility changes
   * are reachable without a cast.
   */
  @NonNull
  public final View tabSpacer;

  @NonNull
  public final View tabSpacerChild;

  @NonNull
  public final TextView ticketMessage;

  @NonNull
  public final MaterialCardView ticketMessageBox;

  /**
   * Parameters are in alphabetical field order, not layout order.
   * ItemTicketDetailSummaryBindingImpl fills each one from a fixed array slot, so reordering here
   * means changing those indices as well.
   */
  protected ItemTicketDetailSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView busTicketMessageContent, TextView busTicketMessageLabel,
      RecyclerView childInformationRecycler, TextView childLabel, TextView enName,
      MaterialCardView errorBox, TextView errorMessage, ImageView jtbLogo, TextView memo,
      TextView memoLabel, TextView name, RecyclerView summaryInformationRecycler, View tabSpacer,
      View tabSpacerChild, TextView ticketMessage, MaterialCardView ticketMessageBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busTicketMessageContent = busTicketMessageContent;
    this.busTicketMessageLabel = busTicketMessageLabel;
    this.childInformationRecycler = childInformationRecycler;
    this.childLabel = childLabel;
    this.enName = enName;
    this.errorBox = errorBox;
    this.errorMessage = errorMessage;
    this.jtbLogo = jtbLogo;
    this.memo = memo;
    this.memoLabel = memoLabel;
    this.name = name;
    this.summaryInformationRecycler = summaryInformationRecycler;
    this.tabSpacer = tabSpacer;
    this.tabSpacerChild = tabSpacerChild;
    this.ticketMessage = ticketMessage;
    this.ticketMessageBox = ticketMessageBox;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemTicketDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, marked deprecated; the overloads without a component pass
   * DataBindingUtil.getDefaultComponent instead.
   */
  @Deprecated
  @NonNull
  public static ItemTicketDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailSummaryBinding>inflateInternal(inflater, R.layout.item_ticket_detail_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static ItemTicketDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this identical to the three-argument inflate with no root and
    // no attachment.
    return ViewDataBinding.<ItemTicketDetailSummaryBinding>inflateInternal(inflater, R.layout.item_ticket_detail_summary, null, false, component);
  }

  /**
   * Wraps an existing root view of item_ticket_detail_summary using the default component.
   */
  public static ItemTicketDetailSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDetailSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to item_ticket_detail_summary.
    return (ItemTicketDetailSummaryBinding)bind(component, view, R.layout.item_ticket_detail_summary);
  }
}
