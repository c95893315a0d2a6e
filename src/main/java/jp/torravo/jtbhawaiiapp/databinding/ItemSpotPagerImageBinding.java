/*
 * Typed holder for the item_spot_pager_image layout, exposing its single ImageView so callers can
 * set an image on it directly. inflate builds a new view tree from the layout, and bind wraps an
 * existing root view. On both paths the protected constructor fixes the image reference in a final
 * field. No bindable variables are declared, so content is set on the view rather than through the
 * binding.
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

@SuppressWarnings("unused")
public abstract class ItemSpotPagerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemSpotPagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // _localFieldCount goes unchanged to ViewDataBinding; the ImageView is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemSpotPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpotPagerImageBinding>inflateInternal(inflater, R.layout.item_spot_pager_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpotPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpotPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ItemSpotPagerImageBinding>inflateInternal(inflater, R.layout.item_spot_pager_image, null, false, component);
  }

  public static ItemSpotPagerImageBinding bind(@NonNull View view) {
    // Expects the root view of item_spot_pager_image and binds it without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpotPagerImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast.
    return (ItemSpotPagerImageBinding)bind(component, view, R.layout.item_spot_pager_image);
  }
}
