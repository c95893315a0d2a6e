/*
 * Holds typed references to the route search layout. These cover a departure and an arrival input
 * (each made of a card, text and icon), an exchange button, a search area with a time card and a
 * search button, a tab strip with a spacer, a ViewPager2 and a loading view. Callers use these
 * fields directly, because the layout defines no binding variables. Instances come from the static
 * inflate or bind methods, which all resolve to ViewDataBinding with
 * R.layout.fragment_route_search. The short overloads supply DataBindingUtil's default component.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentRouteSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView arrivalInput;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final ImageView arrivalView;

  @NonNull
  public final View commonLoading;

  @NonNull
  public final MaterialCardView departureInput;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final ImageView departureView;

  @NonNull
  public final ImageView exchangeButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final CardView searchButton;

  @NonNull
  public final CardView searchTimeArea;

  @NonNull
  public final TextView searchTimeText;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View tabSpacer;

  /**
   * The parameters are in alphabetical order by field name, and the subclass passes views
   * positionally in exactly this order. Inserting or removing a view therefore requires updating
   * both this constructor and the subclass's cast list, or views land in the wrong fields or the
   * casts fail.
   */
  protected FragmentRouteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView arrivalInput, TextView arrivalText, ImageView arrivalView, View commonLoading,
      MaterialCardView departureInput, TextView departureText, ImageView departureView,
      ImageView exchangeButton, ViewPager2 pager, LinearLayout searchArea, CardView searchButton,
      CardView searchTimeArea, TextView searchTimeText, TabLayout tab, View tabSpacer) {
    // The base class stores the root view and the local field count; the lines below only copy the
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalInput = arrivalInput;
    this.arrivalText = arrivalText;
    this.arrivalView = arrivalView;
    this.commonLoading = commonLoading;
    this.departureInput = departureInput;
    this.departureText = departureText;
    this.departureView = departureView;
    this.exchangeButton = exchangeButton;
    this.pager = pager;
    this.searchArea = searchArea;
    this.searchButton = searchButton;
    this.searchTimeArea = searchTimeArea;
    this.searchTimeText = searchTimeText;
    this.tab = tab;
    this.tabSpacer = tabSpacer;
  }

  public static FragmentRouteSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_route_search; when attachToRoot is true, the new root is also added to the
    // parent.
    return ViewDataBinding.<FragmentRouteSearchBinding>inflateInternal(inflater, R.layout.fragment_route_search, root, attachToRoot, component);
  }

  public static FragmentRouteSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRouteSearchBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root, which is typical when the
    // caller adds the view to a container later.
    return ViewDataBinding.<FragmentRouteSearchBinding>inflateInternal(inflater, R.layout.fragment_route_search, null, false, component);
  }

  public static FragmentRouteSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentRouteSearchBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_route_search; the result is marked
    // Nullable.
    return (FragmentRouteSearchBinding)bind(component, view, R.layout.fragment_route_search);
  }
}
