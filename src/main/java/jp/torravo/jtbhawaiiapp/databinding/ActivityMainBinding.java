/*
 * Gives typed access to the views of the activity_main layout: the bottom app bar, its navigation
 * view, the floating button, the two containers, a spacer and the included toolbar's own binding.
 * A subclass fills every field through the protected constructor, and callers get instances from
 * the inflate and bind factories. The short inflate and bind overloads add DataBindingUtil's
 * default component and pass it to the deprecated overloads, which supply R.layout.activity_main
 * to ViewDataBinding.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.torravo.jtbhawaiiapp.R;

/**
 * View references for R.layout.activity_main. It declares no binding variables; the toolbar
 * include is its only bound part.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, created together with this binding.
   */
  @NonNull
  public final CommonToolbarBinding appbar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final Space space;

  /**
   * _localFieldCount goes to ViewDataBinding to size its set of observed fields; each view
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding appbar, BottomAppBar bottomAppBar, BottomNavigationView bottomBar,
      FloatingActionButton fab, CoordinatorLayout mainContainer, ConstraintLayout mainContent,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomAppBar = bottomAppBar;
    this.bottomBar = bottomBar;
    this.fab = fab;
    this.mainContainer = mainContainer;
    this.mainContent = mainContent;
    this.space = space;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default in DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and the layout_ attributes on its XML
    // root are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts the result to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
