/*
 * Typed holder for the item_spot_detail_grid layout: a LinearLayout container with label and
 * detail text views, plus one bindable detail string. Callers create it with inflate or bind and
 * pass text through setDetailText. The implementing class stores the text and requests a rebind
 * that shows it in the detail view. getDetailText returns the last stored value, which is null
 * before any set. The label view is exposed, but no variable feeds it.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

@SuppressWarnings("unused")
public abstract class ItemSpotDetailGridBinding extends ViewDataBinding {
  @Bindable
  protected String mDetailText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView label;

  /**
   * Stores the three views once; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemSpotDetailGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView detail, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detail = detail;
    this.label = label;
  }

  /**
   * The implementing class stores the text in mDetailText and requests a rebind.
   */
  public abstract void setDetailText(String DetailText);

  public String getDetailText() {
    return mDetailText;
  }

  @NonNull
  public static ItemSpotDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpotDetailGridBinding>inflateInternal(inflater, R.layout.item_spot_detail_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSpotDetailGridBinding>inflateInternal(inflater, R.layout.item_spot_detail_grid, null, false, component);
  }

  public static ItemSpotDetailGridBinding bind(@NonNull View view) {
    // Expects the root view of item_spot_detail_grid and binds it without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotDetailGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpotDetailGridBinding)bind(component, view, R.layout.item_spot_detail_grid);
  }
}
