/*
 * Provides the creation entry points for the notification divider spacer layout, which exposes no
 * child views and no variables. The inflate overloads end in inflateInternal with
 * item_notification_divider_space. When no component is given, DataBindingUtil's default component
 * is used. bind wraps a view that already has that layout, so a caller gets a binding object
 * holding only the root.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemNotificationDividerSpaceBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count reach the base, because there are no view fields to
   * assign.
   */
  protected ItemNotificationDividerSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNotificationDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root may be null, and attachToRoot decides whether the
    // spacer is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationDividerSpaceBinding>inflateInternal(inflater, R.layout.item_notification_divider_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationDividerSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemNotificationDividerSpaceBinding>inflateInternal(inflater, R.layout.item_notification_divider_space, null, false, component);
  }

  public static ItemNotificationDividerSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationDividerSpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup builds for view; the cast relies on view
    // having been inflated from this layout.
    return (ItemNotificationDividerSpaceBinding)bind(component, view, R.layout.item_notification_divider_space);
  }
}
