/*
 * Gives typed access to three views of the item_free_word_address_search_result layout: an
 * ImageView named gotoButton and two TextViews, listNumber and name. Static inflate methods build
 * the layout through ViewDataBinding, and static bind methods wrap a view tree built elsewhere.
 * Overloads without a component parameter add DataBindingUtil's default component and forward to
 * the overloads that take one, which pass the layout id and cast the result to this class. The
 * three references are final and set only in the constructor.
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

public abstract class ItemFreeWordAddressSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gotoButton;

  /**
   * The constructor takes the views in the order gotoButton, listNumber, name; a subclass must
   * pass them in that order.
   */
  @NonNull
  public final TextView listNumber;

  @NonNull
  public final TextView name;

  protected ItemFreeWordAddressSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gotoButton, TextView listNumber, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoButton = gotoButton;
    this.listNumber = listNumber;
    this.name = name;
  }

  @NonNull
  public static ItemFreeWordAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root's layout parameters are used but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeWordAddressSearchResultBinding>inflateInternal(inflater, R.layout.item_free_word_address_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeWordAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordAddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned row view is detached and can be attached by the caller.
    return ViewDataBinding.<ItemFreeWordAddressSearchResultBinding>inflateInternal(inflater, R.layout.item_free_word_address_search_result, null, false, component);
  }

  public static ItemFreeWordAddressSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeWordAddressSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_free_word_address_search_result.
    return (ItemFreeWordAddressSearchResultBinding)bind(component, view, R.layout.item_free_word_address_search_result);
  }
}
