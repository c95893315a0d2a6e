/*
 * Finds the twelve child views of an inflated card through a thirteen-slot array that mapBindings
 * fills from the FrameLayout root, and hands them to the base binding. After that, the binding's
 * only state is one dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings resets it. No variable or observable field is bound, so a rebind
 * leaves every view unchanged.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

/**
 * The layout binds no variables, so the only state kept is whether a full invalidation is pending.
 */
public class ItemSearchSpotCardListBindingImpl extends ItemSearchSpotCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view is found by its id; slot 0 is the root.
        sViewsWithIds.put(R.id.spot_image, 1);
        sViewsWithIds.put(R.id.list_number, 2);
        sViewsWithIds.put(R.id.spot_name, 3);
        sViewsWithIds.put(R.id.en_spot_name, 4);
        sViewsWithIds.put(R.id.category, 5);
        sViewsWithIds.put(R.id.hibus_area, 6);
        sViewsWithIds.put(R.id.route_name, 7);
        sViewsWithIds.put(R.id.remarks, 8);
        sViewsWithIds.put(R.id.bus_location, 9);
        sViewsWithIds.put(R.id.coupon_area, 10);
        sViewsWithIds.put(R.id.coupon_feature, 11);
        // Slots follow the card's ids, from spot_image at 1 to goto_button at 12.
        sViewsWithIds.put(R.id.goto_button, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSearchSpotCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSearchSpotCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter example: busLocation, the first parameter, comes from slot 9, and
        // spotName, the last, comes from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the local field count is 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
