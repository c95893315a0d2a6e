/*
 * Wraps fragment_free_word_spot_result and exposes its spot RecyclerView and its notFound
 * TextView. All inflate overloads reach ViewDataBinding.inflateInternal with this layout's id.
 * Both bind overloads reach ViewDataBinding.bind for a view that is already inflated. Missing
 * components are filled with DataBindingUtil.getDefaultComponent(). The generated subclass
 * collects the views by id and passes them to the constructor.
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

/**
 * View references for R.layout.fragment_free_word_spot_result. It declares no binding variables.
 */
public abstract class FragmentFreeWordSpotResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView notFound;

  @NonNull
  public final RecyclerView spotList;

  /**
   * Parameters follow field-name order, not slot order. The subclass maps spot_list to slot 1 and
   * not_found to slot 2, so it passes bindings[2] first for notFound and bindings[1] second for
   * spotList. A swapped index would throw ClassCastException at the subclass's casts.
   */
  protected FragmentFreeWordSpotResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notFound, RecyclerView spotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notFound = notFound;
    this.spotList = spotList;
  }

  @NonNull
  public static FragmentFreeWordSpotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWordSpotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentFreeWordSpotResultBinding>inflateInternal(inflater, R.layout.fragment_free_word_spot_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeWordSpotResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeWordSpotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and its root layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragmentFreeWordSpotResultBinding>inflateInternal(inflater, R.layout.fragment_free_word_spot_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_free_word_spot_result layout.
   */
  public static FragmentFreeWordSpotResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeWordSpotResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreeWordSpotResultBinding)bind(component, view, R.layout.fragment_free_word_spot_result);
  }
}
