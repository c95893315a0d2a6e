/*
 * Locates the route search layout's views and hands them to the parent class's constructor.
 * sViewsWithIds gives slots 1 to 15 to the views with ids, and slot 0 holds the root
 * ConstraintLayout, so mapBindings fills a 16-slot array. The layout binds no data: the dirty mask
 * has a single bit, which invalidateAll sets and executeBindings only clears. setVariable accepts
 * any id without storing anything.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.torravo.jtbhawaiiapp.R;

public class FragmentRouteSearchBindingImpl extends FragmentRouteSearchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each slot number here must match the bindings index cast to the matching field in the
    // private constructor below.
    sViewsWithIds.put(R.id.common_loading, 1);
    sViewsWithIds.put(R.id.departure_view, 2);
    sViewsWithIds.put(R.id.departure_input, 3);
    sViewsWithIds.put(R.id.departure_text, 4);
    sViewsWithIds.put(R.id.arrival_view, 5);
    sViewsWithIds.put(R.id.arrival_input, 6);
    sViewsWithIds.put(R.id.arrival_text, 7);
    sViewsWithIds.put(R.id.exchange_button, 8);
    sViewsWithIds.put(R.id.search_area, 9);
    sViewsWithIds.put(R.id.search_time_area, 10);
    sViewsWithIds.put(R.id.search_time_text, 11);
    sViewsWithIds.put(R.id.search_button, 12);
    sViewsWithIds.put(R.id.tab, 13);
    sViewsWithIds.put(R.id.tab_spacer, 14);
    sViewsWithIds.put(R.id.pager, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRouteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 16 is the highest slot (15) plus one, so slot 0 is left for the root layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentRouteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the alphabetical parameter order of the parent constructor, not the slot
    // numbers. For example, arrivalInput is first but comes from slot 6.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (android.view.View) bindings[14]
        );
    // The root layout has no entry in sViewsWithIds; it is read from slot 0 and its tag is cleared
    // before setRootTag stores the binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 so that hasPendingBindings reports true until the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag defined, so a full invalidation and any other change look the same.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The result is true only while bit 0 is set, which lasts from invalidateAll until the
        // next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing the value, since this class holds no
    // variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this always returns false and never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so executing the bindings only resets the mask under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
