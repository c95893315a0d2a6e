/*
 * Gives typed access to the fragment_second_tab_second_page layout, whose one exposed view is a
 * PDFView from the imported pdfviewer library. Static inflate overloads create the view tree, and
 * bind wraps an existing one. Each path reaches ViewDataBinding with this layout's id, and the
 * overloads with no component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSecondTabSecondPageBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * pdfView is stored as passed; this class loads no document into it.
   */
  protected FragmentSecondTabSecondPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static FragmentSecondTabSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondTabSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed straight to inflateInternal, and the type argument gives
    // the result its type.
    return ViewDataBinding.<FragmentSecondTabSecondPageBinding>inflateInternal(inflater, R.layout.fragment_second_tab_second_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondTabSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondTabSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root into a container.
    return ViewDataBinding.<FragmentSecondTabSecondPageBinding>inflateInternal(inflater, R.layout.fragment_second_tab_second_page, null, false, component);
  }

  @NonNull
  public static FragmentSecondTabSecondPageBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondTabSecondPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_second_tab_second_page tree for the cast to hold.
    return (FragmentSecondTabSecondPageBinding)bind(component, view, R.layout.fragment_second_tab_second_page);
  }
}
