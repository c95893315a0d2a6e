/*
 * Implements ItemAnyCodeBinding by mapping the inflated item_any_code views into an array and
 * routing the click listener to the root ConstraintLayout. Setting the listener, directly or
 * through setVariable with id 5, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object's lock and, when a known bit is set, hands the
 * listener to BarrageGuardBindingAdapter for the root view. Because the lock guards mDirtyFlags, a
 * bit set after the snapshot is kept for the next pass.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ItemAnyCodeBindingImpl extends ItemAnyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is the root; code_label and code_image take slots 1 and 2,
        // which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.code_label, 1);
        sViewsWithIds.put(R.id.code_image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, so slot 2 becomes codeImage and
        // slot 1 codeLabel; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (jp.torravo.jtbhawaiiapp.ui.widget.AspectRatioImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first bindings pass applies the listener even though it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the field's all-ones start value with just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the onClick variable, the same id used with notifyPropertyChanged below; for any
        // other id nothing is stored and false is returned.
        if (5 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers the onClick bit 0x1 and the invalidateAll bit 0x2. After construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the adapter runs; with flags 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            jp.torravo.jtbhawaiiapp.base.bindingadapter.BarrageGuardBindingAdapter.setOnBarrageGuardClickListener(this.mboundView0, onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
