/*
 * Holds the typed views of the feedback confirm layout and the onClick variable that the
 * implementation hands to the submit button. The three views are a loading view, a text label and
 * the button. Instances come from inflate or bind, which resolve
 * R.layout.fragment_feedback_confirm. setOnClick stores the listener and requests a rebind, and
 * getOnClick returns the stored listener.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

/**
 * View references for R.layout.fragment_feedback_confirm plus one bindable click listener, which
 * the submit button uses.
 */
public abstract class FragmentFeedbackConfirmBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility can be used without a cast.
   */
  @NonNull
  public final View commonLoading;

  /**
   * The binding never writes this label, so its text must be set by the caller.
   */
  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final Button submitButton;

  /**
   * Null until setOnClick runs. A full invalidate still hands the null value to the button.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing here is observed.
   */
  protected FragmentFeedbackConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commonLoading, TextView feedbackText, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.feedbackText = feedbackText;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the listener and request a rebind. A null value is allowed.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does for LayoutInflater: with true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackConfirmBinding>inflateInternal(inflater, R.layout.fragment_feedback_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentFeedbackConfirmBinding>inflateInternal(inflater, R.layout.fragment_feedback_confirm, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_feedback_confirm layout.
   */
  public static FragmentFeedbackConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit DataBindingComponent. The overload without one passes
   * DataBindingUtil's default component.
   */
  @Deprecated
  public static FragmentFeedbackConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackConfirmBinding)bind(component, view, R.layout.fragment_feedback_confirm);
  }
}
