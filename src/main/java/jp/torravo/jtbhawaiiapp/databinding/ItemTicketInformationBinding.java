/*
 * Declares the binding for item_ticket_information, which exposes a container layout, a label, a
 * detail TextView and one bindable String property. The property is held in mDetailText, and its
 * setter is left abstract for the subclass. The subclass stores the value, marks it dirty and
 * schedules a rebind, so that executeBindings can copy it into the detail view. The static
 * factories inflate or wrap the layout through the ViewDataBinding base methods.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemTicketInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView label;

  @Bindable
  protected String mDetailText;

  protected ItemTicketInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView detail, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detail = detail;
    this.label = label;
  }

  /**
   * Implementations must also request a rebind, since only executeBindings moves the value into
   * the detail view.
   */
  public abstract void setDetailText(@Nullable String detailText);

  /**
   * Returns the last value set, which can be ahead of what the detail view shows until pending
   * bindings run.
   */
  @Nullable
  public String getDetailText() {
    return mDetailText;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, marked deprecated; the component-free overloads pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketInformationBinding>inflateInternal(inflater, R.layout.item_ticket_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTicketInformationBinding>inflateInternal(inflater, R.layout.item_ticket_information, null, false, component);
  }

  /**
   * Wraps an existing item_ticket_information root view, and the cast in the overload below
   * assumes that layout.
   */
  public static ItemTicketInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTicketInformationBinding)bind(component, view, R.layout.item_ticket_information);
  }
}
