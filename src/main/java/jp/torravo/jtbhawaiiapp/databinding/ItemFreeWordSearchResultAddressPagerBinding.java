/*
 * Holds typed references to the four id-bearing views of the address pager item layout: container,
 * go-to button, list number and name. It also gives static factories that either inflate that
 * layout or wrap a view already inflated from it. Each public inflate and bind overload ends in
 * the Data Binding library with the same layout resource, using the default binding component
 * unless the caller passes one. A concrete subclass supplies the views through the protected
 * constructor, and after that the fields are fixed for the life of the binding.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemFreeWordSearchResultAddressPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView gotoButton;

  @NonNull
  public final TextView listNumber;

  @NonNull
  public final TextView name;

  /**
   * Receives views already located in the inflated tree by the subclass; each final field is
   * assigned once here and cannot be swapped later, so a recycled item must reuse this binding
   * rather than replace its views.
   */
  protected ItemFreeWordSearchResultAddressPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView gotoButton, TextView listNumber,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gotoButton = gotoButton;
    this.listNumber = listNumber;
    this.name = name;
  }

  @NonNull
  public static ItemFreeWordSearchResultAddressPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a caller that never registered one
    // still gets the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordSearchResultAddressPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreeWordSearchResultAddressPagerBinding>inflateInternal(inflater, R.layout.item_free_word_search_result_address_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeWordSearchResultAddressPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeWordSearchResultAddressPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the view comes back detached and the root
    // element's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemFreeWordSearchResultAddressPagerBinding>inflateInternal(inflater, R.layout.item_free_word_search_result_address_pager, null, false, component);
  }

  public static ItemFreeWordSearchResultAddressPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeWordSearchResultAddressPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource; the library looks up
    // the binding by that resource id.
    return (ItemFreeWordSearchResultAddressPagerBinding)bind(component, view, R.layout.item_free_word_search_result_address_pager);
  }
}
