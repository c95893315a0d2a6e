/*
 * Exposes the views of the item_any_code layout, an AspectRatioImageView and a TextView label,
 * together with a bindable click listener. The static inflate and bind methods obtain instances
 * through ViewDataBinding and take DataBindingUtil's default component when none is given. Storing
 * the listener is left to a subclass through the abstract setOnClick, while this class keeps the
 * field and returns it from getOnClick.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.widget.AspectRatioImageView;

public abstract class ItemAnyCodeBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView codeImage;

  @NonNull
  public final TextView codeLabel;

  @Bindable
  protected OnClickListener mOnClick;

  protected ItemAnyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView codeImage, TextView codeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImage = codeImage;
    this.codeLabel = codeLabel;
  }

  /**
   * ItemAnyCodeBindingImpl stores the value in mOnClick, sets a dirty bit and requests a rebind,
   * so the listener reaches the layout on the next bindings pass.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    // Stays null until setOnClick has been given a listener.
    return mOnClick;
  }

  @NonNull
  public static ItemAnyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnyCodeBinding>inflateInternal(inflater, R.layout.item_any_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item view comes back detached, for a caller such as a list
    // adapter to attach.
    return ViewDataBinding.<ItemAnyCodeBinding>inflateInternal(inflater, R.layout.item_any_code, null, false, component);
  }

  public static ItemAnyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_any_code.
    return (ItemAnyCodeBinding)bind(component, view, R.layout.item_any_code);
  }
}
