/*
 * Declares the views and view-model variable of the incoming call layout, with static methods that
 * inflate the layout or bind an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component, and all of them resolve the layout through
 * R.layout.activity_phone_incoming_call. The view references are fixed in the constructor, and mVm
 * is stored here while the implementation's setVm writes it.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel;

/**
 * Subclasses provide the mapped views and implement setVm to write mVm and schedule a rebind.
 */
public abstract class ActivityPhoneIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton callButton;

  @NonNull
  public final FloatingActionButton callEndButton;

  @NonNull
  public final TextView contactName;

  @Bindable
  protected PhoneIncomingCallViewModel mVm;

  /**
   * Views are set once from the subclass's mapped array; _localFieldCount tells the base class how
   * many observed fields exist.
   */
  protected ActivityPhoneIncomingCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton callButton, FloatingActionButton callEndButton,
      TextView contactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.callEndButton = callEndButton;
    this.contactName = contactName;
  }

  /**
   * Implementations accept null, which leaves the contact name empty after the next pass.
   */
  public abstract void setVm(@Nullable PhoneIncomingCallViewModel vm);

  @Nullable
  public PhoneIncomingCallViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhoneIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_incoming_call under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPhoneIncomingCallBinding>inflateInternal(inflater, R.layout.activity_phone_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view tree that has no parent.
    return ViewDataBinding.<ActivityPhoneIncomingCallBinding>inflateInternal(inflater, R.layout.activity_phone_incoming_call, null, false, component);
  }

  public static ActivityPhoneIncomingCallBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneIncomingCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_phone_incoming_call.
    return (ActivityPhoneIncomingCallBinding)bind(component, view, R.layout.activity_phone_incoming_call);
  }
}
