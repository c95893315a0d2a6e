/*
 * Declares the views of the activity_login_content layout: a toolbar held as its own nested
 * binding, a loading view, a PDF viewer and a WebView. No bindable variable is declared here, so
 * the class only stores the views handed to its constructor. It offers the same inflate and bind
 * entry points as the login binding, each resolving to R.layout.activity_login_content.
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

import com.github.barteksc.pdfviewer.PDFView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ActivityLoginContentBinding extends ViewDataBinding {
  /**
   * A nested binding for an included toolbar layout rather than a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding appbar;

  @NonNull
  public final View commonLoading;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final WebView webView;

  /**
   * Views are assigned in parameter order; a subclass supplies them already located.
   */
  protected ActivityLoginContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding appbar, View commonLoading, PDFView pdfView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.commonLoading = commonLoading;
    this.pdfView = pdfView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginContentBinding>inflateInternal(inflater, R.layout.activity_login_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityLoginContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginContentBinding>inflateInternal(inflater, R.layout.activity_login_content, null, false, component);
  }

  public static ActivityLoginContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_login_content.
   */
  @Deprecated
  public static ActivityLoginContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginContentBinding)bind(component, view, R.layout.activity_login_content);
  }
}
