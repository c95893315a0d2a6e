/*
 * Inflates the tutorial page item layout, or binds a view already inflated from it, and keeps its
 * single ImageView as a final field. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * item_tutorial_page resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Because the class is abstract, the returned object is always a concrete subclass.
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

public abstract class ItemTutorialPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The image reference is fixed at construction, and the remaining arguments are forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemTutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root provides layout parameters, and attachToRoot says whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialPageBinding>inflateInternal(inflater, R.layout.item_tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the page view detached for the caller to place.
    return ViewDataBinding.<ItemTutorialPageBinding>inflateInternal(inflater, R.layout.item_tutorial_page, null, false, component);
  }

  public static ItemTutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTutorialPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_tutorial_page layout id mapping to this binding type.
    return (ItemTutorialPageBinding)bind(component, view, R.layout.item_tutorial_page);
  }
}
