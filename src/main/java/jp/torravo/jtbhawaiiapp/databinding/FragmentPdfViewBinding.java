/*
 * Holds typed references to the loading view and the PDFView declared in fragment_pdf_view.
 * Callers obtain an instance either by inflating that layout or by binding a view that was already
 * inflated from it. The short overloads add DataBindingUtil's default component and forward to the
 * component-taking overloads, so every route reaches inflateInternal or bind with
 * R.layout.fragment_pdf_view.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final View commonLoading;

  @NonNull
  public final PDFView pdfView;

  /**
   * The subclass passes the views found in the layout in this parameter order, and the constructor
   * assigns them to the matching public fields.
   */
  protected FragmentPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonLoading, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.pdfView = pdfView;
  }

  public static FragmentPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding attached
    // to the new root.
    return ViewDataBinding.<FragmentPdfViewBinding>inflateInternal(inflater, R.layout.fragment_pdf_view, root, attachToRoot, component);
  }

  public static FragmentPdfViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfViewBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentPdfViewBinding>inflateInternal(inflater, R.layout.fragment_pdf_view, null, false, component);
  }

  public static FragmentPdfViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentPdfViewBinding bind(View view, Object component) {
    // Passing a view from a different layout makes this cast fail or bind null, hence the Nullable
    // return.
    return (FragmentPdfViewBinding)bind(component, view, R.layout.fragment_pdf_view);
  }
}
