/*
 * Turns the phone screen's layout into a binding with a seven-slot array. The NestedScrollView
 * root takes slot 0, a contact group (title, divider, list) takes slots 1 to 3, and a history
 * group takes slots 4 to 6. The private constructor passes all six children to
 * FragmentPhoneTopBinding. After that, the only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings under the instance lock.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.torravo.jtbhawaiiapp.R;

/**
 * No variables: both titles, their dividers and both lists are reached by id, and
 * executeBindings only clears its one dirty bit.
 */
public class FragmentPhoneTopBindingImpl extends FragmentPhoneTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot. The slot is filled from the inflated tree when
        // mapBindings finds that id.
        sViewsWithIds.put(R.id.contact_title, 1);
        sViewsWithIds.put(R.id.contact_title_divider, 2);
        sViewsWithIds.put(R.id.contact_recycler, 3);
        sViewsWithIds.put(R.id.history_title, 4);
        sViewsWithIds.put(R.id.history_title_divider, 5);
        sViewsWithIds.put(R.id.history_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPhoneTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus six ids, and the highest index is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each group the list comes first, then the title, then the divider. This matches
        // the superclass parameters rather than slot order: for contacts it is slots 3, 1, 2, and
        // for history it is slots 6, 4, 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root is read from slot 0. Its tag is cleared next so that only the binding stored by
        // setRootTag stays on it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Any id is accepted and the value is dropped; true is returned every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
