/*
 * Binds the menu list row layout: it finds the root container and four id-tagged child views once
 * and hands them to the ItemMenuListBinding base. It also keeps a dirty-flag word that decides
 * when the click listener must be reapplied. setOnClick, whether called directly or through
 * setVariable, stores the listener, sets bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock and
 * passes the current listener and the container to BarrageGuardBindingAdapter.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.base.bindingadapter.BarrageGuardBindingAdapter;

public class ItemMenuListBindingImpl extends ItemMenuListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 holds the root, so
        // mapBindings is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_icon, 1);
        sViewsWithIds.put(R.id.menu_label, 2);
        sViewsWithIds.put(R.id.menu_sub_label, 3);
        sViewsWithIds.put(R.id.link_icon, 4);
    }

    public ItemMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 4 comes
        // before slot 1 here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The container's tag is cleared after lookup, and setRootTag then attaches this binding
        // to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first binding pass applies the listener even if setOnClick is
        // never called; in that case a null listener is passed on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is handled; any other id leaves all state unchanged and returns false
        // so the caller knows it was not accepted.
        if (5 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setOnClick that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits. After invalidateAll alone, dirtyFlags is 0x2, and 0x2 & 0x3
        // is nonzero, so the listener is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            BarrageGuardBindingAdapter.setOnBarrageGuardClickListener(this.container, onClick);
        }
    }
    /**
     * Pending-change bits shared by the setter, invalidateAll, hasPendingBindings and
     * executeBindings; every method here reads or writes it under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
