/*
 * Gives typed access to the fragment_digital_schedule layout: a loading view, typed as a plain
 * View, and the WebView that shows the page. A subclass supplies both through the protected
 * constructor, and callers get instances from the inflate and bind factories. The short overloads
 * add DataBindingUtil's default component and pass it to the deprecated ones, which name
 * R.layout.fragment_digital_schedule.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

/**
 * View references for R.layout.fragment_digital_schedule. It declares no binding variables.
 */
public abstract class FragmentDigitalScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View commonLoading;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount sizes ViewDataBinding's set of observed fields; both views are stored as
   * passed.
   */
  protected FragmentDigitalScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.webView = webView;
  }

  @NonNull
  public static FragmentDigitalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default in DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root stays
    // detached.
    return ViewDataBinding.<FragmentDigitalScheduleBinding>inflateInternal(inflater, R.layout.fragment_digital_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are not applied.
    return ViewDataBinding.<FragmentDigitalScheduleBinding>inflateInternal(inflater, R.layout.fragment_digital_schedule, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_digital_schedule layout.
   */
  public static FragmentDigitalScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts it to this type.
    return (FragmentDigitalScheduleBinding)bind(component, view, R.layout.fragment_digital_schedule);
  }
}
