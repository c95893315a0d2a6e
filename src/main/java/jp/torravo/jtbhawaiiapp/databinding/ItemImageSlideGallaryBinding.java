/*
 * Holds the single zoomable image view of the image slide gallery item layout, a PhotoView from
 * the PhotoView library, so a gallery page can load an image into it. Static inflate overloads
 * create the layout, while bind overloads wrap a view that already exists. The overloads without a
 * component pass DataBindingUtil's default one to the overloads that take it. The subclass hands
 * the PhotoView to the protected constructor, where it is stored once.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemImageSlideGallaryBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView slideImageGalleryImage;

  /**
   * Stores the one view the layout gives an id to; the final field cannot be replaced later.
   */
  protected ItemImageSlideGallaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView slideImageGalleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideImageGalleryImage = slideImageGalleryImage;
  }

  @NonNull
  public static ItemImageSlideGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, then uses the parent for layout parameters even when
    // not attaching to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSlideGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource named here is the single source of the view tree for every inflate
    // overload in this type.
    return ViewDataBinding.<ItemImageSlideGallaryBinding>inflateInternal(inflater, R.layout.item_image_slide_gallary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSlideGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSlideGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the view to a container
    // itself.
    return ViewDataBinding.<ItemImageSlideGallaryBinding>inflateInternal(inflater, R.layout.item_image_slide_gallary, null, false, component);
  }

  public static ItemImageSlideGallaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSlideGallaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this gallery layout for the lookup and the cast to
    // match.
    return (ItemImageSlideGallaryBinding)bind(component, view, R.layout.item_image_slide_gallary);
  }
}
