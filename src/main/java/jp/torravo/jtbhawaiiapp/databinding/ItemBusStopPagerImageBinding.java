/*
 * Gives typed access to the single ImageView of the item_bus_stop_pager_image layout. The inflate
 * overloads build that layout through ViewDataBinding, and the bind overloads attach to a view
 * already inflated from it. Overloads without a component parameter add DataBindingUtil's default
 * component and forward to their counterparts, which pass the layout id and cast the returned
 * binding to this class.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemBusStopPagerImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed.
   */
  @NonNull
  public final ImageView image;

  protected ItemBusStopPagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemBusStopPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the new view is not added to root, whose layout parameters are
    // still used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusStopPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusStopPagerImageBinding>inflateInternal(inflater, R.layout.item_bus_stop_pager_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusStopPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBusStopPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns a view that is not attached anywhere.
    return ViewDataBinding.<ItemBusStopPagerImageBinding>inflateInternal(inflater, R.layout.item_bus_stop_pager_image, null, false, component);
  }

  public static ItemBusStopPagerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusStopPagerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view was inflated from item_bus_stop_pager_image.
    return (ItemBusStopPagerImageBinding)bind(component, view, R.layout.item_bus_stop_pager_image);
  }
}
