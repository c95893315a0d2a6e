/*
 * Wraps fragment_free_word_address_result and exposes its address RecyclerView and its notFound
 * TextView. Inflation goes through ViewDataBinding.inflateInternal, and binding an existing view
 * goes through ViewDataBinding.bind, each with this layout's id. The short overloads substitute
 * DataBindingUtil.getDefaultComponent() for the component. The generated subclass finds both views
 * by id, placing address_list in slot 1 and not_found in slot 2, and passes them here in that same
 * order.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.torravo.jtbhawaiiapp.R;

/**
 * View references for R.layout.fragment_free_word_address_result. It declares no binding
 * variables.
 */
public abstract class FragmentFreeWordAddressResultBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the inflated list for as long as the
   * binding lives.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView notFound;

  protected FragmentFreeWordAddressResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressList, TextView notFound) {
    // A field count of 0 comes from the subclass, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.notFound = notFound;
  }

  @NonNull
  public static FragmentFreeWordAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWordAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False uses root only to build layout parameters
    // for the returned view.
    return ViewDataBinding.<FragmentFreeWordAddressResultBinding>inflateInternal(inflater, R.layout.fragment_free_word_address_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeWordAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWordAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentFreeWordAddressResultBinding>inflateInternal(inflater, R.layout.fragment_free_word_address_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_free_word_address_result layout.
   */
  public static FragmentFreeWordAddressResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeWordAddressResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreeWordAddressResultBinding)bind(component, view, R.layout.fragment_free_word_address_result);
  }
}
