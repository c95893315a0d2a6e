/*
 * Holds direct references to the arrow and title views of a notification list row and offers the
 * static ways to obtain them. Calls without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads call inflateInternal with
 * item_olive_notification_list, while bind wraps an existing view of that layout. The binding
 * declares no variables or listeners, so content is set on the exposed views directly.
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

public abstract class ItemOliveNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the two views they found; the final fields keep those handles fixed for the
   * binding's life.
   */
  protected ItemOliveNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
  }

  @NonNull
  public static ItemOliveNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOliveNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOliveNotificationListBinding>inflateInternal(inflater, R.layout.item_olive_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOliveNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOliveNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned row is detached until the caller places it.
    return ViewDataBinding.<ItemOliveNotificationListBinding>inflateInternal(inflater, R.layout.item_olive_notification_list, null, false, component);
  }

  public static ItemOliveNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOliveNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup builds for view; the cast holds only if view
    // came from item_olive_notification_list.
    return (ItemOliveNotificationListBinding)bind(component, view, R.layout.item_olive_notification_list);
  }
}
