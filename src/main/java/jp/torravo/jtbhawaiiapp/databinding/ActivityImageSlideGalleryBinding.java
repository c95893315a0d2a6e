/*
 * Abstract data-binding class for the activity_image_slide_gallery layout. It holds public
 * references to the included toolbar binding, the PhotoViewViewPager for gallery images, and the
 * CircleIndicator. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which use ViewDataBinding to inflate or bind.
 * ActivityImageSlideGalleryBindingImpl fills the three view fields through the protected
 * constructor.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.widget.PhotoViewViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityImageSlideGalleryBinding extends ViewDataBinding {
  public final CommonToolbarBinding appbar;

  public final PhotoViewViewPager imageGalleryViewpager;

  public final CircleIndicator indicator;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. The subclass
   * passes 1 for the toolbar binding.
   */
  protected ActivityImageSlideGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding appbar, PhotoViewViewPager imageGalleryViewpager,
      CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imageGalleryViewpager = imageGalleryViewpager;
    this.indicator = indicator;
  }

  /**
   * If attachToRoot is true the inflated view is added to root. In either case root provides the
   * layout parameters.
   */
  public static ActivityImageSlideGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSlideGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this layout's resource id, and the base class returns the binding for the resulting
    // views.
    return ViewDataBinding.<ActivityImageSlideGalleryBinding>inflateInternal(inflater, R.layout.activity_image_slide_gallery, root, attachToRoot, component);
  }

  public static ActivityImageSlideGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSlideGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false gives an unattached view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityImageSlideGalleryBinding>inflateInternal(inflater, R.layout.activity_image_slide_gallery, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityImageSlideGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSlideGalleryBinding bind(View view,
      Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ActivityImageSlideGalleryBinding)bind(component, view, R.layout.activity_image_slide_gallery);
  }
}
