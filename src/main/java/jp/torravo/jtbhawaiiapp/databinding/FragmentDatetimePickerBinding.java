/*
 * Declares the typed binding for the date-time picker layout. It exposes six views as final fields
 * and offers static inflate and bind factories that build an instance from
 * R.layout.fragment_datetime_picker. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.ui.widget.ScrollableTimePicker;

public abstract class FragmentDatetimePickerBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup basisGroup;

  @NonNull
  public final ViewPager datePager;

  @NonNull
  public final ImageButton nextDate;

  @NonNull
  public final ImageButton prevDate;

  @NonNull
  public final ScrollableTimePicker timePicker;

  @NonNull
  public final LinearLayout timePickerArea;

  protected FragmentDatetimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup basisGroup, ViewPager datePager, ImageButton nextDate, ImageButton prevDate,
      ScrollableTimePicker timePicker, LinearLayout timePickerArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basisGroup = basisGroup;
    this.datePager = datePager;
    this.nextDate = nextDate;
    this.prevDate = prevDate;
    this.timePicker = timePicker;
    this.timePickerArea = timePickerArea;
  }

  @NonNull
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout with root as its parent, attaches it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentDatetimePickerBinding>inflateInternal(inflater, R.layout.fragment_datetime_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and its root
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentDatetimePickerBinding>inflateInternal(inflater, R.layout.fragment_datetime_picker, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDatetimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatetimePickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding that bind finds for view under fragment_datetime_picker to be
    // of this type.
    return (FragmentDatetimePickerBinding)bind(bindingComponent, view, R.layout.fragment_datetime_picker);
  }
}
