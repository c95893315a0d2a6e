/*
 * Inflates the ticket list cancel item layout, or wraps a view already built from it, and keeps
 * its label TextView and CardView as final fields for callers to read. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it on to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The class is abstract, so every object returned is an instance of a concrete
 * subclass.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemTicketListCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLabel1;

  @NonNull
  public final CardView toCancelButton;

  /**
   * The two view references are stored once and never reassigned. The binding component, root view
   * and local field count pass unchanged to ViewDataBinding.
   */
  protected ItemTicketListCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLabel1, CardView toCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabel1 = buttonLabel1;
    this.toCancelButton = toCancelButton;
  }

  @NonNull
  public static ItemTicketListCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives the new view its layout parameters, and attachToRoot decides whether the view
    // is added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTicketListCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketListCancelBinding>inflateInternal(inflater, R.layout.item_ticket_list_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketListCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTicketListCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller has
    // to add it to a hierarchy itself.
    return ViewDataBinding.<ItemTicketListCancelBinding>inflateInternal(inflater, R.layout.item_ticket_list_cancel, null, false, component);
  }

  public static ItemTicketListCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTicketListCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the item_ticket_list_cancel layout id mapping to this binding type.
    return (ItemTicketListCancelBinding)bind(component, view, R.layout.item_ticket_list_cancel);
  }
}
