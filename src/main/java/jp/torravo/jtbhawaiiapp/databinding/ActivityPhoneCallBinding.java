/*
 * Declares the views and view-model variable of the phone call screen layout, along with static
 * methods that inflate it or bind an inflated view. The overloads without a component delegate to
 * those taking DataBindingUtil's default component, and all of them resolve the layout through
 * R.layout.activity_phone_call. The view fields are set once in the constructor; mVm is held here
 * but written by the implementation's setVm.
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
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel;

/**
 * Subclasses supply the view references and implement setVm, which writes mVm.
 */
public abstract class ActivityPhoneCallBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton callEndButton;

  @NonNull
  public final TextView callState;

  @NonNull
  public final TextView contactName;

  @Bindable
  protected PhoneCallViewModel mVm;

  /**
   * The view references come from the subclass's mapped array; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityPhoneCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton callEndButton, TextView callState, TextView contactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callEndButton = callEndButton;
    this.callState = callState;
    this.contactName = contactName;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setVm(@Nullable PhoneCallViewModel vm);

  @Nullable
  public PhoneCallViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_call under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPhoneCallBinding>inflateInternal(inflater, R.layout.activity_phone_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the layout root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached view tree.
    return ViewDataBinding.<ActivityPhoneCallBinding>inflateInternal(inflater, R.layout.activity_phone_call, null, false, component);
  }

  public static ActivityPhoneCallBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_phone_call; another layout yields a
    // different binding type.
    return (ActivityPhoneCallBinding)bind(component, view, R.layout.activity_phone_call);
  }
}
