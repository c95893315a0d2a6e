/*
 * Binds the main screen layout, a coordinator root with a content container, bottom app bar,
 * bottom navigation, floating button and an included toolbar, to fields of the base class. The
 * static tables feed mapBindings, whose array the private constructor casts into those fields
 * before marking everything dirty. With no variables of its own, this binding only forwards
 * invalidation, pending checks, the lifecycle owner and execution to the toolbar binding.
 * mDirtyFlags is the shared state, accessed under synchronized(this).
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: coordinator root 0, main content 1, toolbar 2, space 3, bottom app bar 4,
        // bottom bar 5, floating button 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included inside the main content (slot 1), not the root, and arrives in
        // slot 2 as its own binding.
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        // Views with ids but no expressions, keyed to the slots the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.bottom_app_bar, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must equal the slot count of the tables; a mismatch would leave indexes out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) bindings[2]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[3]
            );
        // Makes the toolbar rebind as part of this binding's passes.
        setContainedBinding(this.appbar);
        // Both containers are located through tags during mapping; clearing them leaves the tags
        // free afterwards.
        this.mainContainer.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Ensures a full binding pass is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) sets flag 0 and returns true to request a rebind;
     * specific property ids are ignored.
     */
    private boolean onChangeAppbar(jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding Appbar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    /**
     * Uses the bit layout in the mapping below; invalidateAll replaces the all-ones start value
     * during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
