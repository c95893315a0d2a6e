/*
 * Declares the call history row binding: five view handles and a click listener variable.
 * incomingBatchView is typed as a plain View, so callers can rely only on View methods for it.
 * mOnClick is marked @Bindable and returned by getOnClick, while setOnClick is left abstract for
 * the concrete binding to record the change and schedule a rebind. The static inflate and bind
 * methods resolve item_phone_top_history and use DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemPhoneTopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView callLog;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView date;

  @NonNull
  public final View incomingBatchView;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setOnClick is
   * called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Subclasses supply the five views in this parameter order; the final fields keep them fixed
   * afterwards.
   */
  protected ItemPhoneTopHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callLog, TextView contactName, TextView date, View incomingBatchView,
      ImageView phoneIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLog = callLog;
    this.contactName = contactName;
    this.date = date;
    this.incomingBatchView = incomingBatchView;
    this.phoneIcon = phoneIcon;
  }

  /**
   * Implementations must store the listener in mOnClick, or getOnClick will return a stale value.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemPhoneTopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneTopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneTopHistoryBinding>inflateInternal(inflater, R.layout.item_phone_top_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneTopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneTopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned row is detached until the caller places it.
    return ViewDataBinding.<ItemPhoneTopHistoryBinding>inflateInternal(inflater, R.layout.item_phone_top_history, null, false, component);
  }

  public static ItemPhoneTopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneTopHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds for view; the cast holds only if view
    // came from item_phone_top_history.
    return (ItemPhoneTopHistoryBinding)bind(component, view, R.layout.item_phone_top_history);
  }
}
