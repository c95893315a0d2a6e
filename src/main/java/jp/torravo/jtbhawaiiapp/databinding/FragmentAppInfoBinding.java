/*
 * Gives typed access to the views of the fragment_app_info layout and holds the version string
 * that layout displays. Callers get an instance from the static inflate or bind methods. These
 * pass the layout id to the ViewDataBinding base class, so the data binding library can create the
 * matching implementation. That implementation fills the three view fields through the protected
 * constructor and supplies setVersion, which stores the value and schedules the text update.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appInfoAppIcon;

  @NonNull
  public final TextView appInfoAppName;

  @NonNull
  public final TextView appInfoVersionText;

  /**
   * Holds the last value passed to setVersion and is null until then; the implementation reads it
   * when it rebuilds the version text.
   */
  @Bindable
  protected String mVersion;

  protected FragmentAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appInfoAppIcon, TextView appInfoAppName, TextView appInfoVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoAppIcon = appInfoAppIcon;
    this.appInfoAppName = appInfoAppName;
    this.appInfoVersionText = appInfoVersionText;
  }

  /**
   * Implementations must store the value in mVersion and mark it changed so the next binding pass
   * refreshes the version text.
   */
  public abstract void setVersion(@Nullable String Version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated layout is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and takes no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppInfoBinding>inflateInternal(inflater, R.layout.fragment_app_info, null, false, component);
  }

  public static FragmentAppInfoBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_app_info, because the cast in the other
    // overload expects a binding of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppInfoBinding)bind(component, view, R.layout.fragment_app_info);
  }
}
