/*
 * Gives typed access to the fragment_second_tab_first_page layout, exposing its single TextView as
 * text. The two inflate paths, with or without a parent and attach choice, reach the deprecated
 * Object-component overloads, as does the bind path for an existing view. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentSecondTabFirstPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The text view is located before this constructor runs; it is only stored.
   */
  protected FragmentSecondTabFirstPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static FragmentSecondTabFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondTabFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to inflateInternal along with this layout's
    // id.
    return ViewDataBinding.<FragmentSecondTabFirstPageBinding>inflateInternal(inflater, R.layout.fragment_second_tab_first_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondTabFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondTabFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and nothing is attached.
    return ViewDataBinding.<FragmentSecondTabFirstPageBinding>inflateInternal(inflater, R.layout.fragment_second_tab_first_page, null, false, component);
  }

  @NonNull
  public static FragmentSecondTabFirstPageBinding bind(@NonNull View view) {
    // Short form that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecondTabFirstPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view under the fragment_second_tab_first_page id and casts the result to this type.
    return (FragmentSecondTabFirstPageBinding)bind(component, view, R.layout.fragment_second_tab_first_page);
  }
}
