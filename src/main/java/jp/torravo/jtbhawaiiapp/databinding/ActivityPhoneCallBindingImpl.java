/*
 * Keeps the call-state label of the phone call screen in step with a LiveData of string resource
 * ids exposed by the view model. setVm stores the model and sets flag 0x2, while LiveData updates
 * arrive through onFieldChange and set 0x1. executeBindings then re-reads the LiveData, registers
 * it for observation, and sets text and visibility together. A null value clears the label and
 * makes it INVISIBLE; a non-null value is resolved through Context.getString. All flag access
 * happens under synchronized(this).
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ActivityPhoneCallBindingImpl extends ActivityPhoneCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this screen.
        sIncludes = null;
        // The call state view has no entry here because it is a bound view located by its tag,
        // which ends up in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_name, 2);
        sViewsWithIds.put(R.id.call_end_button, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhoneCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, call state 1, contact name 2, end button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the call state LiveData, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The call state view carries a tag used only for mapping; it is cleared once the view is
        // in its field.
        this.callState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to read the model and set the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone is enough; it falls inside the 0x7 mask, so executeBindings
                // recomputes everything.
                mDirtyFlags = 0x4L;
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
            setVm((jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the vm property changed, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the LiveData registered in executeBindings; other ids
                // return false.
                return onChangeVmCallStateTextLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (field id 0) sets flag 0 and asks for a rebind.
     */
    private boolean onChangeVmCallStateTextLiveData(androidx.lifecycle.LiveData<java.lang.Integer> VmCallStateTextLiveData, int fieldId) {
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
        // Copying and clearing under the lock means changes that arrive during the pass set new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmCallStateTextLiveDataGetValue = null;
        java.lang.String callStateText = null;
        java.lang.String vmCallStateTextString = null;
        jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel vm = mVm;
        boolean hasCallStateText = false;
        int callStateVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCallStateTextLiveData = null;

        // 0x7 joins the LiveData, vm and full-invalidation flags; any of them calls for re-reading
        // the value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.callStateTextLiveData
                    vmCallStateTextLiveData = vm.getCallStateTextLiveData();
                }
                // Runs even when the LiveData is null, so one registered from an earlier model
                // stops being observed; slot 0 matches onFieldChange.
                updateLiveDataRegistration(0, vmCallStateTextLiveData);

                if (vmCallStateTextLiveData != null) {
                    // read vm.callStateTextLiveData.getValue()
                    vmCallStateTextLiveDataGetValue = vmCallStateTextLiveData.getValue();
                }

                // Example: a value of null gives false, setting 0x8 and 0x20; any resource id
                // gives true, setting 0x10 and 0x40.
                hasCallStateText = vmCallStateTextLiveDataGetValue != null;
            if(hasCallStateText) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
                // INVISIBLE rather than GONE keeps the label's space in the layout when there is
                // no text.
                callStateVisibility = hasCallStateText ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Only reached when the value is non-null, so safeUnbox never turns a missing value into 0
        // for getString.
        if ((dirtyFlags & 0x10L) != 0) {
                // resolve the string resource id held by vm.callStateTextLiveData
                vmCallStateTextString = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(vmCallStateTextLiveDataGetValue));
        }
        // When there is no value, callStateText stays null and setText clears the label while it
        // is hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            if (hasCallStateText) {
                callStateText = vmCallStateTextString;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callState, callStateText);
            this.callState.setVisibility(callStateVisibility);
        }
    }
    /**
     * Bits 3 to 6 are set only on the local copy inside executeBindings to pick branches; the
     * field itself uses bits 0 to 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.callStateTextLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.callStateTextLiveData.getValue() == null (text)
        flag 4 (0x10L): vm.callStateTextLiveData.getValue() != null (text)
        flag 5 (0x20L): vm.callStateTextLiveData.getValue() == null (visibility)
        flag 6 (0x40L): vm.callStateTextLiveData.getValue() != null (visibility)
    flag mapping end*/
}
