/*
 * Gives typed access to the item_banner_pager_movie layout: a WebView and the ConstraintLayout
 * that holds it. As in the other bindings here, the inflate overloads create the view tree and the
 * bind overloads wrap an existing one. The overloads without a component fill in DataBindingUtil's
 * default and forward to those that take one. Instances come back from ViewDataBinding and are
 * cast to this abstract type.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class ItemBannerPagerMovieBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * ItemBannerPagerMovieBindingImpl fills this from slot 0 of its bindings array, the layout's
   * root view.
   */
  @NonNull
  public final ConstraintLayout webViewContainer;

  protected ItemBannerPagerMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ConstraintLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    // Both references are final and set only here, so they name the same views for the binding's
    // whole life.
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ItemBannerPagerMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerPagerMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerPagerMovieBinding>inflateInternal(inflater, R.layout.item_banner_pager_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerPagerMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerPagerMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view detached.
    return ViewDataBinding.<ItemBannerPagerMovieBinding>inflateInternal(inflater, R.layout.item_banner_pager_movie, null, false, component);
  }

  public static ItemBannerPagerMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerPagerMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_banner_pager_movie.
    return (ItemBannerPagerMovieBinding)bind(component, view, R.layout.item_banner_pager_movie);
  }
}
