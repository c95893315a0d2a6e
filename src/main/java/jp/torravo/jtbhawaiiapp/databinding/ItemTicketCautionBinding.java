/*
 * Typed holder for the item_ticket_caution layout, giving direct access to a container
 * LinearLayout and its label and detail text views. Instances come from inflate, which builds a
 * new tree from the fixed layout id, or from bind, which wraps a root that is already inflated.
 * The protected constructor stores the three views once. No bindable variables are declared, so
 * text is written straight to the views by whoever holds the binding.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

@SuppressWarnings("unused")
public abstract class ItemTicketCautionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView label;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the views are stored in final fields.
   */
  protected ItemTicketCautionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView detail, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detail = detail;
    this.label = label;
  }

  @NonNull
  public static ItemTicketCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketCautionBinding>inflateInternal(inflater, R.layout.item_ticket_caution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTicketCautionBinding>inflateInternal(inflater, R.layout.item_ticket_caution, null, false, component);
  }

  public static ItemTicketCautionBinding bind(@NonNull View view) {
    // Expects the root view of item_ticket_caution and binds it without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketCautionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast.
    return (ItemTicketCautionBinding)bind(component, view, R.layout.item_ticket_caution);
  }
}
