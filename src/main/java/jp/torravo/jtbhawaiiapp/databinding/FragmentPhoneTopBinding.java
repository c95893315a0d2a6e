/*
 * Holds typed references to the phone top layout's two list sections. Each section has a
 * RecyclerView, a title TextView and a divider View: one section lists contacts and the other
 * lists history. The layout declares no binding variables, so callers set up the adapters and
 * texts on these fields directly. The static methods inflate fragment_phone_top or bind an
 * existing view from it, and the overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class FragmentPhoneTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactRecycler;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final View contactTitleDivider;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final View historyTitleDivider;

  /**
   * The views arrive in the order contact recycler, title, divider, then history recycler, title,
   * divider; callers of this constructor must keep that order, because the fields are assigned by
   * position.
   */
  protected FragmentPhoneTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRecycler, TextView contactTitle, View contactTitleDivider,
      RecyclerView historyRecycler, TextView historyTitle, View historyTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRecycler = contactRecycler;
    this.contactTitle = contactTitle;
    this.contactTitleDivider = contactTitleDivider;
    this.historyRecycler = historyRecycler;
    this.historyTitle = historyTitle;
    this.historyTitleDivider = historyTitleDivider;
  }

  public static FragmentPhoneTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component; the parent and the
    // attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_phone_top; with attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPhoneTopBinding>inflateInternal(inflater, R.layout.fragment_phone_top, root, attachToRoot, component);
  }

  public static FragmentPhoneTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneTopBinding inflate(LayoutInflater inflater, Object component) {
    // Uses no parent, so the returned root view is detached and must be added to a container by
    // the caller.
    return ViewDataBinding.<FragmentPhoneTopBinding>inflateInternal(inflater, R.layout.fragment_phone_top, null, false, component);
  }

  public static FragmentPhoneTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentPhoneTopBinding bind(View view, Object component) {
    // Attaches to an already inflated view and casts the result; the result is marked Nullable.
    return (FragmentPhoneTopBinding)bind(component, view, R.layout.fragment_phone_top);
  }
}
