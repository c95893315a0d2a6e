/*
 * Declares the views of the login layout and a LoginViewModel variable that a concrete subclass
 * binds. Each view arrives already located through the constructor and is exposed as a public
 * final field. mVm holds the current view model: getVm returns it, and the abstract setVm replaces
 * it. The static inflate and bind methods are the entry points. The shorter overloads pass the
 * default binding component, and all of them inflate or wrap the activity_login layout through
 * ViewDataBinding and cast the result to this type.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View commonLoading;

  @NonNull
  public final MaterialCardView errorBox;

  @NonNull
  public final TextView errorHelp;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final MaterialCardView firstName;

  @NonNull
  public final TextView firstNameCaution;

  @NonNull
  public final TextView firstNameCaution2;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final MaterialCardView lastName;

  @NonNull
  public final TextView lastNameCaution;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final MaterialCardView loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView postNotificationBox;

  @NonNull
  public final TextView postNotificationMessage;

  @NonNull
  public final MaterialCardView recieptNum;

  @NonNull
  public final TextView recieptNumCaition;

  @NonNull
  public final EditText recieptNumInput;

  @NonNull
  public final TextView recieptNumLabel;

  @NonNull
  public final TextView recieptNumLink;

  @NonNull
  public final MaterialCheckBox termBox;

  @NonNull
  public final TextView termLink;

  @NonNull
  public final TextView termText;

  /**
   * Current view model; it is null until setVm is given one, so getVm may return null.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The subclass must pass each view in this exact parameter order; _localFieldCount is how many
   * observed values the base class keeps slots for.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonLoading, MaterialCardView errorBox, TextView errorHelp, TextView errorMessage,
      TextView errorTitle, MaterialCardView firstName, TextView firstNameCaution,
      TextView firstNameCaution2, EditText firstNameInput, TextView firstNameLabel,
      MaterialCardView lastName, TextView lastNameCaution, EditText lastNameInput,
      TextView lastNameLabel, MaterialCardView loginButton, ImageView logo,
      MaterialCardView postNotificationBox, TextView postNotificationMessage,
      MaterialCardView recieptNum, TextView recieptNumCaition, EditText recieptNumInput,
      TextView recieptNumLabel, TextView recieptNumLink, MaterialCheckBox termBox,
      TextView termLink, TextView termText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.errorBox = errorBox;
    this.errorHelp = errorHelp;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.firstName = firstName;
    this.firstNameCaution = firstNameCaution;
    this.firstNameCaution2 = firstNameCaution2;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.lastName = lastName;
    this.lastNameCaution = lastNameCaution;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.loginButton = loginButton;
    this.logo = logo;
    this.postNotificationBox = postNotificationBox;
    this.postNotificationMessage = postNotificationMessage;
    this.recieptNum = recieptNum;
    this.recieptNumCaition = recieptNumCaition;
    this.recieptNumInput = recieptNumInput;
    this.recieptNumLabel = recieptNumLabel;
    this.recieptNumLink = recieptNumLink;
    this.termBox = termBox;
    this.termLink = termLink;
    this.termText = termText;
  }

  /**
   * Declared abstract so the layout-specific subclass decides how a new model is stored and when
   * the views refresh; the annotation allows null.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the new tree is added to root at once; with false, root only supplies
   * layout parameters. Both forms use the default binding component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; each other inflate overload ends
   * either here or in its no-parent twin below.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated activity_login view instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
