/*
 * Gives typed access to the single TextView of the item_datepicker_pager layout. The inflate
 * overloads create the view tree through ViewDataBinding's inflateInternal, and the bind overloads
 * wrap a tree that already exists. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the versions that take one, which pass this layout's id and
 * cast the result.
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

public abstract class ItemDatepickerPagerBinding extends ViewDataBinding {
  /**
   * Final reference to the layout's text view, assigned once by the constructor.
   */
  @NonNull
  public final TextView datePagerText;

  protected ItemDatepickerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datePagerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePagerText = datePagerText;
  }

  @NonNull
  public static ItemDatepickerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatepickerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatepickerPagerBinding>inflateInternal(inflater, R.layout.item_datepicker_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatepickerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatepickerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ItemDatepickerPagerBinding>inflateInternal(inflater, R.layout.item_datepicker_pager, null, false, component);
  }

  public static ItemDatepickerPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatepickerPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for views inflated from item_datepicker_pager.
    return (ItemDatepickerPagerBinding)bind(component, view, R.layout.item_datepicker_pager);
  }
}
