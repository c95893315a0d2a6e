/*
 * Gives typed access to the four views of the dialog_opening layout: an image and three text views
 * named close, open and opinion. The layout binds no variables, so the object only carries view
 * references. Factories either inflate the layout with the library's default binding component or
 * wrap a view already inflated from it.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class DialogOpeningBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView opinion;

  /**
   * Receives the four views found in the inflated hierarchy; _localFieldCount is the number of
   * objects the concrete class observes.
   */
  protected DialogOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, ImageView image, TextView open, TextView opinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
    this.open = open;
    this.opinion = opinion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the dialog code adds the
   * view itself.
   */
  @NonNull
  public static DialogOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpeningBinding>inflateInternal(inflater, R.layout.dialog_opening, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits handing the root to a dialog as its content view.
   */
  @NonNull
  public static DialogOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpeningBinding>inflateInternal(inflater, R.layout.dialog_opening, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_opening hierarchy without inflating again.
   */
  public static DialogOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpeningBinding)bind(component, view, R.layout.dialog_opening);
  }
}
