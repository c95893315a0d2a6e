/*
 * Holds typed references to the activity_tutorial views: a ViewPager2, a CircleIndicator3, two
 * images named toLeft and toRight, a MaterialCardView next button and the root ConstraintLayout.
 * Static factories inflate that layout or attach to an existing instance of it, and
 * ActivityTutorialBindingImpl supplies the views. No variable is declared, so the object only
 * carries views; nothing here links the indicator to the pager or handles clicks.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final MaterialCardView nextButton;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The root of the layout itself, not a child; the concrete class takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView toLeft;

  @NonNull
  public final ImageView toRight;

  /**
   * The local field count is 0 for this layout because nothing in it is observed.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 indicator, MaterialCardView nextButton, ViewPager2 pager,
      ConstraintLayout parent, ImageView toLeft, ImageView toRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.pager = pager;
    this.parent = parent;
    this.toLeft = toLeft;
    this.toRight = toRight;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until it is added to one.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_tutorial rather than inflating another.
   */
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
