/*
 * Shows the caller's contact name on the incoming call screen, taken from the view model passed to
 * setVm. The name is read as a plain value, not observed, so the text refreshes only when setVm or
 * invalidateAll marks the binding dirty and executeBindings runs. No observable fields exist, so
 * onFieldChange never requests a rebind. mDirtyFlags is shared between these methods and is
 * accessed under synchronized(this).
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ActivityPhoneIncomingCallBindingImpl extends ActivityPhoneIncomingCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this screen.
        sIncludes = null;
        // The contact name is a bound view found by its tag, so only the two buttons appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_end_button, 2);
        sViewsWithIds.put(R.id.call_button, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhoneIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, contact name 1, end button 2, call button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the name updates only when setVm or
        // invalidateAll marks the binding dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tag once the contact name view is in its field.
        this.contactName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) falls inside the 0x3 mask, so the next pass reads the name again.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of "vm"
        if (11 == variableId) {
            setVm((jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel Vm) {
        // The model is stored before flag 0 is set, so the scheduled pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the vm property change to listeners of this binding, then schedules the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so changes made during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContactName = null;
        jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel vm = mVm;

        // Example: after setVm(null), flags are 0x1, vmContactName stays null, and setText clears
        // the name.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.contactName
                    vmContactName = vm.getContactName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read, so text is set exactly when the model or a
            // full invalidation changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, vmContactName);
        }
    }
    /**
     * Only two bits are used, following the mapping below; the all-ones start value is replaced by
     * invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
