/*
 * Binds the phone detail layout's three buttons, contact name text and link icon, and carries one
 * bindable CallInfo variable that supplies text to the layout. setCallInfo is abstract, so the
 * subclass stores the value, marks it changed and schedules a rebind. getCallInfo returns whatever
 * was last stored. The static inflate and bind methods forward to ViewDataBinding with
 * R.layout.fragment_phone_detail, and the short overloads first supply the default binding
 * component.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo;

public abstract class FragmentPhoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final Button taxiFareListPdfButton;

  /**
   * The value last passed to setCallInfo; it stays null until a caller sets it, and a rebind with
   * null clears the bound texts.
   */
  @Bindable
  protected CallInfo mCallInfo;

  /**
   * The subclass supplies the views positionally, so changing the parameter order here requires
   * changing the subclass constructor to match.
   */
  protected FragmentPhoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton, Button chatButton, TextView contactName, ImageView linkIcon,
      Button taxiFareListPdfButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.contactName = contactName;
    this.linkIcon = linkIcon;
    this.taxiFareListPdfButton = taxiFareListPdfButton;
  }

  /**
   * Implementations must store the value in mCallInfo and request a rebind so that the layout
   * texts follow it.
   */
  public abstract void setCallInfo(@Nullable CallInfo callInfo);

  @Nullable
  public CallInfo getCallInfo() {
    return mCallInfo;
  }

  public static FragmentPhoneDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout and returns the binding for it; when attachToRoot is true, the root view
    // is also added to the parent.
    return ViewDataBinding.<FragmentPhoneDetailBinding>inflateInternal(inflater, R.layout.fragment_phone_detail, root, attachToRoot, component);
  }

  public static FragmentPhoneDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPhoneDetailBinding>inflateInternal(inflater, R.layout.fragment_phone_detail, null, false, component);
  }

  public static FragmentPhoneDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentPhoneDetailBinding bind(View view, Object component) {
    // The result is marked Nullable; the cast holds only for views inflated from
    // fragment_phone_detail.
    return (FragmentPhoneDetailBinding)bind(component, view, R.layout.fragment_phone_detail);
  }
}
