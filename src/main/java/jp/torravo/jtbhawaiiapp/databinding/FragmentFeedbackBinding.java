/*
 * Declares the typed views and two bindable variables of the feedback form, and leaves the
 * rebinding work to a subclass that the data binding library picks for R.layout.fragment_feedback.
 * Callers get an instance through inflate or bind, then set vm and onClick. Each getter returns
 * what its setter last stored.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackViewModel;

/**
 * View references for R.layout.fragment_feedback plus its FeedbackViewModel and click listener
 * variables. The input is two-way bound to the model's text.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedbackCount;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final Button submitButton;

  /**
   * Read by the implementation's executeBindings and by its inverse text listener, which writes
   * the typed text into this model.
   */
  @Bindable
  protected FeedbackViewModel mVm;

  /**
   * Null until setOnClick runs. A full invalidate still hands the null value to the submit button.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes in the views it found in the inflated tree. _localFieldCount is how many
   * observed LiveData slots the subclass tracks.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedbackCount, EditText feedbackInput, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCount = feedbackCount;
    this.feedbackInput = feedbackInput;
    this.submitButton = submitButton;
  }

  /**
   * Storing a model schedules a rebind of every bound view. Null is accepted.
   */
  public abstract void setVm(@Nullable FeedbackViewModel vm);

  @Nullable
  public FeedbackViewModel getVm() {
    return mVm;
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
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does for LayoutInflater: with true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_feedback layout.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component pass an explicit DataBindingComponent. The overloads
   * without one pass DataBindingUtil's default component.
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
