/*
 * Typed holder for the item_spot_category layout: a label text view inside a list container, plus
 * one bindable boolean saying whether the item is selected. Callers get an instance from inflate
 * or bind and then call setIsSelected. The implementing class stores the value and requests a
 * rebind that restyles both views. getIsSelected returns the last stored value, which is false
 * before any set.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

@SuppressWarnings("unused")
public abstract class ItemSpotCategoryBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsSelected;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout listContainer;

  /**
   * Stores the label and its container once; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemSpotCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ConstraintLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.listContainer = listContainer;
  }

  /**
   * The implementing class stores the value in mIsSelected and requests a rebind.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemSpotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpotCategoryBinding>inflateInternal(inflater, R.layout.item_spot_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSpotCategoryBinding>inflateInternal(inflater, R.layout.item_spot_category, null, false, component);
  }

  public static ItemSpotCategoryBinding bind(@NonNull View view) {
    // Expects the root view of item_spot_category and binds it without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpotCategoryBinding)bind(component, view, R.layout.item_spot_category);
  }
}
