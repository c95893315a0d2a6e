/*
 * Declares the contact row binding: three view handles plus a click listener variable. mOnClick is
 * marked @Bindable and returned by getOnClick. setOnClick is left abstract so the concrete binding
 * can record the change and schedule a rebind. The static inflate and bind methods resolve
 * item_phone_top_contact and fall back to DataBindingUtil's default component when none is given.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemPhoneTopContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactSummary;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setOnClick is
   * called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view handles come from the subclass, and the local field count goes straight to the base.
   */
  protected ItemPhoneTopContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView contactName, TextView contactSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.contactName = contactName;
    this.contactSummary = contactSummary;
  }

  /**
   * Implementations must store the listener in mOnClick, or getOnClick will keep returning the old
   * value.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemPhoneTopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneTopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneTopContactBinding>inflateInternal(inflater, R.layout.item_phone_top_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneTopContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneTopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned row to a container.
    return ViewDataBinding.<ItemPhoneTopContactBinding>inflateInternal(inflater, R.layout.item_phone_top_contact, null, false, component);
  }

  public static ItemPhoneTopContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneTopContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_phone_top_contact, which is the
    // layout id passed to the lookup.
    return (ItemPhoneTopContactBinding)bind(component, view, R.layout.item_phone_top_contact);
  }
}
