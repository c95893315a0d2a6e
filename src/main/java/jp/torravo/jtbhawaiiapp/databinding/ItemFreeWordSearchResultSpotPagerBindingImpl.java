/*
 * Finds the spot pager item's views by id once, when the binding is created, and hands them to the
 * abstract parent's constructor in its fixed parameter order. The static table maps each view id
 * to a slot in the array returned by mapBindings, and slot 0 is the root FrameLayout. The layout
 * declares no variables or observable fields. Because of that, the dirty-flag cycle only runs
 * between invalidateAll, which sets one bit and requests a rebind, and executeBindings, which
 * clears it without touching any view.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ItemFreeWordSearchResultSpotPagerBindingImpl extends ItemFreeWordSearchResultSpotPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.category is put at 6, and bindings[6] is the first view argument, which becomes the
        // category field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.list_number, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.en_spot_name, 5);
        sViewsWithIds.put(R.id.category, 6);
        sViewsWithIds.put(R.id.coupon_area, 7);
        sViewsWithIds.put(R.id.coupon_feature, 8);
        sViewsWithIds.put(R.id.goto_button, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFreeWordSearchResultSpotPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: slot 0 for the root and 1 to 9 for the ids in the table. A larger id
        // slot would need this count raised, or the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFreeWordSearchResultSpotPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The cast requires the layout's root element to be a FrameLayout; a different root type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's own tag so the data-binding marker on it is not seen again once the
        // views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return the same object when that
        // view is bound again.
        setRootTag(root);
        // The dirty flags start with every bit set, and invalidateAll narrows them to the single
        // flag this binding uses, 0x1, before scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still owed; executeBindings is the only place
            // here that resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no watched field changed, which fits the local
        // field count of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock that invalidateAll uses keeps a concurrent
            // invalidation from being lost between the check and the reset.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
