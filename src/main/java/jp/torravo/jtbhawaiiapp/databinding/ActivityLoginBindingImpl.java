/*
 * Keeps the login screen's views in step with a LoginViewModel, in both directions. Six LiveData
 * values are observed in slots 0 to 5. A value change, a new view model from setVm, or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the values whose bits are set, and pushes them into the inputs,
 * the checkbox, the login button tint and the notification box. Four listeners copy what the user
 * types or checks back into the view model's MutableLiveData, and that change marks the matching
 * bit again.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts take part in mapping, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found by id to its slot in the bindings array. Slots 7 to 26 come
        // from here; slots 0 to 6 are the root and the six views whose values executeBindings
        // sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_loading, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.reciept_num_label, 9);
        sViewsWithIds.put(R.id.reciept_num_link, 10);
        sViewsWithIds.put(R.id.reciept_num_caition, 11);
        sViewsWithIds.put(R.id.reciept_num, 12);
        sViewsWithIds.put(R.id.last_name_label, 13);
        sViewsWithIds.put(R.id.last_name_caution, 14);
        sViewsWithIds.put(R.id.last_name, 15);
        sViewsWithIds.put(R.id.first_name_label, 16);
        sViewsWithIds.put(R.id.first_name_caution, 17);
        sViewsWithIds.put(R.id.first_name, 18);
        sViewsWithIds.put(R.id.first_name_caution_2, 19);
        sViewsWithIds.put(R.id.term_link, 20);
        sViewsWithIds.put(R.id.term_text, 21);
        sViewsWithIds.put(R.id.error_box, 22);
        sViewsWithIds.put(R.id.error_title, 23);
        sViewsWithIds.put(R.id.error_message, 24);
        sViewsWithIds.put(R.id.error_help, 25);
        sViewsWithIds.put(R.id.post_notification_message, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the inflated tree once and fills a 27-slot array (indexes 0 to 26), so every index the
     * private constructor reads is in range.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, one per LiveData handled in onFieldChange. The
        // casts must stay in the parent constructor's parameter order: for example, slot 22
        // (error_box in sViewsWithIds) lands in errorBox, and slot 1 lands in recieptNumInput.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the layout tags of the six bound views and, below, the root, now that each sits
        // in its slot.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postNotificationBox.setTag(null);
        this.recieptNumInput.setTag(null);
        this.termBox.setTag(null);
        // Records this binding on the root view so the root can later be matched back to it.
        setRootTag(root);
        // Schedules the first full pass, which is also when the text watchers and the checkbox
        // listener get attached (bit 0x80).
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x80 is part of every mask executeBindings
     * tests, so any earlier bits are covered. The field starts at all ones, but the constructor
     * calls this method, so the first pass sees exactly 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, reading under the same lock the writers use.
     */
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
     * Accepts only variable id 11, the same id setVm announces. Any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model first, then sets bit 0x40, which every mask in executeBindings
     * includes. The next pass therefore re-fetches all six LiveData objects and re-registers their
     * observers. With null, the inputs get null text, the box is unchecked, the button gets
     * colorDisabled and the notification box is GONE.
     */
    public void setVm(@Nullable jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change listeners of this binding that the variable with id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot 0 to 5 to that LiveData's handler; slot numbers match the
     * first argument of each updateLiveDataRegistration call. A true result means a bit was set
     * and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiptNumLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsTermApprovedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLastNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCanTryLoginLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFirstNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsVisiblePostNotificationMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData notifies with fieldId 0, which sets bit 0x1; the 0xc1 mask in executeBindings turns
     * that into new receipt number text. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeVmReceiptNumLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmReceiptNumLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, read by the 0xc2 mask that sets the terms checkbox.
     */
    private boolean onChangeVmIsTermApprovedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTermApprovedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, read by the 0xc4 mask for the last name input.
     */
    private boolean onChangeVmLastNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, read by the 0xc8 mask that recolours the login button; this value is typed
     * as plain LiveData.
     */
    private boolean onChangeVmCanTryLoginLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanTryLoginLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, read by the 0xd0 mask for the first name input.
     */
    private boolean onChangeVmFirstNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, read by the 0xe0 mask that shows or hides postNotificationBox.
     */
    private boolean onChangeVmIsVisiblePostNotificationMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisiblePostNotificationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then works only from the copy. A change arriving
     * mid-pass therefore sets a fresh bit and schedules another pass instead of being wiped. Each
     * masked block combines its own bit with 0x40 (new view model) and 0x80 (full refresh).
     * Example: a first name change sets 0x10. Because 0xd0 & 0x10 is nonzero, that block re-reads
     * slot 4 and firstNameInput gets the new text; because 0xc1 & 0x10 is zero, the receipt block
     * is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReceiptNumLiveDataGetValue = null;
        java.lang.String vmFirstNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReceiptNumLiveData = null;
        // Read once into a local, so every block in this pass works from the same view model
        // reference.
        jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel vm = mVm;
        int vmIsVisiblePostNotificationMessageBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsTermApprovedLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastNameLiveData = null;
        java.lang.String vmLastNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanTryLoginLiveData = null;
        java.lang.Boolean vmCanTryLoginLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisiblePostNotificationMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTermApprovedLiveData = null;
        java.lang.Boolean vmIsVisiblePostNotificationMessageGetValue = null;
        boolean vmIsTermApprovedLiveDataGetValueBoolean = false;
        boolean vmCanTryLoginLiveDataGetValueBoolean = false;
        boolean vmIsVisiblePostNotificationMessageGetValueBoolean = false;
        int loginButtonAndroidColorColorAccentLoginButtonAndroidColorColorDisabled = 0;

        // 0xff covers bits 0 to 7, every bit the setters and change handlers use.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block asks the view model for its LiveData again and re-registers it, so a new
            // view model's objects replace the old observations. With a null view model, the
            // registration is given null and the value stays null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.receiptNumLiveData
                        vmReceiptNumLiveData = vm.getReceiptNumLiveData();
                    }
                    updateLiveDataRegistration(0, vmReceiptNumLiveData);


                    if (vmReceiptNumLiveData != null) {
                        // read vm.receiptNumLiveData.getValue()
                        vmReceiptNumLiveDataGetValue = vmReceiptNumLiveData.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so an unset terms value shows an
            // unchecked box.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isTermApprovedLiveData
                        vmIsTermApprovedLiveData = vm.isTermApprovedLiveData();
                    }
                    updateLiveDataRegistration(1, vmIsTermApprovedLiveData);


                    if (vmIsTermApprovedLiveData != null) {
                        // read vm.isTermApprovedLiveData.getValue()
                        vmIsTermApprovedLiveDataGetValue = vmIsTermApprovedLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isTermApprovedLiveData.getValue())
                    vmIsTermApprovedLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTermApprovedLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.lastNameLiveData
                        vmLastNameLiveData = vm.getLastNameLiveData();
                    }
                    updateLiveDataRegistration(2, vmLastNameLiveData);


                    if (vmLastNameLiveData != null) {
                        // read vm.lastNameLiveData.getValue()
                        vmLastNameLiveDataGetValue = vmLastNameLiveData.getValue();
                    }
            }
            // The login button colour follows canTryLogin: true picks colorAccent, while false or
            // null picks colorDisabled, both read from the button's resources.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.canTryLoginLiveData
                        vmCanTryLoginLiveData = vm.getCanTryLoginLiveData();
                    }
                    updateLiveDataRegistration(3, vmCanTryLoginLiveData);


                    if (vmCanTryLoginLiveData != null) {
                        // read vm.canTryLoginLiveData.getValue()
                        vmCanTryLoginLiveDataGetValue = vmCanTryLoginLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canTryLoginLiveData.getValue())
                    vmCanTryLoginLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanTryLoginLiveDataGetValue);
                // Records the chosen branch in the local copy, 0x200 for true and 0x100 for false,
                // as listed in the flag mapping.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmCanTryLoginLiveDataGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vmCanTryLoginLiveData.getValue() ? @color/colorAccent : @color/colorDisabled
                    loginButtonAndroidColorColorAccentLoginButtonAndroidColorColorDisabled = ((vmCanTryLoginLiveDataGetValueBoolean) ? (getColorFromResource(loginButton, R.color.colorAccent)) : (getColorFromResource(loginButton, R.color.colorDisabled)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.firstNameLiveData
                        vmFirstNameLiveData = vm.getFirstNameLiveData();
                    }
                    updateLiveDataRegistration(4, vmFirstNameLiveData);


                    if (vmFirstNameLiveData != null) {
                        // read vm.firstNameLiveData.getValue()
                        vmFirstNameLiveDataGetValue = vmFirstNameLiveData.getValue();
                    }
            }
            // The notification box is VISIBLE only for a true value; false, or null through
            // safeUnbox, gives GONE, which also takes it out of layout.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isVisiblePostNotificationMessage
                        vmIsVisiblePostNotificationMessage = vm.isVisiblePostNotificationMessage();
                    }
                    updateLiveDataRegistration(5, vmIsVisiblePostNotificationMessage);


                    if (vmIsVisiblePostNotificationMessage != null) {
                        // read vm.isVisiblePostNotificationMessage.getValue()
                        vmIsVisiblePostNotificationMessageGetValue = vmIsVisiblePostNotificationMessage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVisiblePostNotificationMessage.getValue())
                    vmIsVisiblePostNotificationMessageGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisiblePostNotificationMessageGetValue);
                // Same branch bookkeeping as above: 0x800 for visible, 0x400 for gone.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmIsVisiblePostNotificationMessageGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vmIsVisiblePostNotificationMessage.getValue() ? View.VISIBLE : View.GONE
                    vmIsVisiblePostNotificationMessageBooleanViewVISIBLEViewGONE = ((vmIsVisiblePostNotificationMessageGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only after all reads are done. Each setter runs under the same mask as
        // its read block, so no value is applied without having been fetched in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, vmFirstNameLiveDataGetValue);
        }
        // Bit 0x80 is set by invalidateAll, so the text watchers and the checkbox listener are
        // attached on a full refresh, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change hook is passed; it is the inverse listener that copies the
            // typed text into firstNameLiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recieptNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recieptNumInputandroidTextAttrChanged);
            // The checked-change path gets only the inverse listener, so a tap writes the new
            // state into isTermApprovedLiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, vmLastNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // View.setBackgroundTintList exists from API 21, so on older builds the tint is
            // skipped.
            if (getBuildSdkInt() >= 21) { this.loginButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(loginButtonAndroidColorColorAccentLoginButtonAndroidColorColorDisabled));
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.postNotificationBox.setVisibility(vmIsVisiblePostNotificationMessageBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recieptNumInput, vmReceiptNumLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termBox, vmIsTermApprovedLiveDataGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in firstNameInput. The new text is written back only when
        // both the view model and its firstNameLiveData are non-null; otherwise it is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.firstNameLiveData.getValue()
            //         is vm.firstNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel vm = mVm;
            // vm.firstNameLiveData != null
            boolean vmFirstNameLiveDataJavaLangObjectNull = false;
            // vm.firstNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstNameLiveData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstNameLiveData = vm.getFirstNameLiveData();

                vmFirstNameLiveDataJavaLangObjectNull = (vmFirstNameLiveData) != (null);
                if (vmFirstNameLiveDataJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text change
                    // callbacks arrive. It notifies observers at once, so slot 4 sets bit 0x10 and
                    // another pass is scheduled.
                    vmFirstNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the first name listener, from lastNameInput into lastNameLiveData (slot
     * 2, bit 0x4).
     */
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lastNameLiveData.getValue()
            //         is vm.lastNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel vm = mVm;
            // vm.lastNameLiveData != null
            boolean vmLastNameLiveDataJavaLangObjectNull = false;
            // vm.lastNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLastNameLiveData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLastNameLiveData = vm.getLastNameLiveData();

                vmLastNameLiveDataJavaLangObjectNull = (vmLastNameLiveData) != (null);
                if (vmLastNameLiveDataJavaLangObjectNull) {




                    vmLastNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from recieptNumInput into receiptNumLiveData (slot 0, bit 0x1).
     */
    private InverseBindingListener recieptNumInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.receiptNumLiveData.getValue()
            //         is vm.receiptNumLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recieptNumInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel vm = mVm;
            // vm.receiptNumLiveData != null
            boolean vmReceiptNumLiveDataJavaLangObjectNull = false;
            // vm.receiptNumLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReceiptNumLiveData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReceiptNumLiveData = vm.getReceiptNumLiveData();

                vmReceiptNumLiveDataJavaLangObjectNull = (vmReceiptNumLiveData) != (null);
                if (vmReceiptNumLiveDataJavaLangObjectNull) {




                    vmReceiptNumLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the checkbox state into isTermApprovedLiveData (slot 1, bit 0x2) when the view model
     * and its LiveData exist.
     */
    private InverseBindingListener termBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isTermApprovedLiveData.getValue()
            //         is vm.isTermApprovedLiveData.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = termBox.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isTermApprovedLiveData
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTermApprovedLiveData = null;
            // vm
            jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel vm = mVm;
            // vm.isTermApprovedLiveData != null
            boolean vmIsTermApprovedLiveDataJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsTermApprovedLiveData = vm.isTermApprovedLiveData();

                vmIsTermApprovedLiveDataJavaLangObjectNull = (vmIsTermApprovedLiveData) != (null);
                if (vmIsTermApprovedLiveDataJavaLangObjectNull) {




                    // The primitive is boxed into a Boolean here, so the stored value is never
                    // null after a tap.
                    vmIsTermApprovedLiveData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.receiptNumLiveData
        flag 1 (0x2L): vm.isTermApprovedLiveData
        flag 2 (0x4L): vm.lastNameLiveData
        flag 3 (0x8L): vm.canTryLoginLiveData
        flag 4 (0x10L): vm.firstNameLiveData
        flag 5 (0x20L): vm.isVisiblePostNotificationMessage
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vmCanTryLoginLiveData.getValue() ? @color/colorAccent : @color/colorDisabled
        flag 9 (0x200L): vmCanTryLoginLiveData.getValue() ? @color/colorAccent : @color/colorDisabled
        flag 10 (0x400L): vmIsVisiblePostNotificationMessage.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vmIsVisiblePostNotificationMessage.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
