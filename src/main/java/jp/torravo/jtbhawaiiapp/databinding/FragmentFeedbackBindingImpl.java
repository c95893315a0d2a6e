/*
 * Keeps the feedback form in step with FeedbackViewModel through one bit mask. Setters and
 * LiveData callbacks raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears the whole mask at once, re-reads and re-registers only
 * the LiveData whose own bit, or the vm or invalidate bit, is set, and writes the matching views.
 * The EditText's watcher sends typed text back into the model, and that change returns through
 * onFieldChange as bit 0x4. The constructor ends with invalidateAll so that the first pass
 * installs the watcher and the click listener.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.base.bindingadapter.BarrageGuardBindingAdapter;

/**
 * Binds FeedbackViewModel to the feedback form. The input is two-way bound to
 * vm.feedbackTextLiveData; the count label and the submit button's tint are one-way, and onClick
 * goes to the submit button through the barrage guard.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 all carry binding tags, so no view is found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root LinearLayout at 0, and at 1 to 3 the tagged input, count
        // label and submit button, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields: local field ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Each binding tag was needed only by mapBindings to place its view in the array, so it is
        // cleared once the view is stored.
        this.feedbackCount.setTag(null);
        this.feedbackInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the rebind it requests finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every update mask, so one pass re-reads all values and installs the
                // text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from the all-ones start value, a
            // setter or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is vm and 5 is onClick. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setVm((jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackViewModel) variable);
        }
        else if (5 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackViewModel Vm) {
        // The model is stored before its bit is raised, so a pass that sees 0x8 reads the new
        // model. Bit 0x8 lies inside masks 0x29, 0x2a and 0x2c, so the next pass re-reads and
        // re-registers all three LiveData of the new model, or drops them when it is null. The
        // watcher and the click listener stay as they were.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change callbacks on this binding that vm (id 11) changed. The rebind
        // itself comes from requestRebind below.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Bit 0x10 falls only in mask 0x30, so a new listener rebinds the submit button and
        // nothing else.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0
        // for the count, 1 for can-post, 2 for the text. A true result means a bit was raised and
        // a rebind should follow. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeedbackTextCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCanFeedbackPostLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFeedbackTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the count LiveData posts 12 and bit 0x1 is raised. On the next pass, 0x1 & 0x29 is
     * nonzero, so the label is reformatted. 0x1 & 0x2a and 0x1 & 0x2c are zero, so the button tint
     * and the input are left alone.
     */
    private boolean onChangeVmFeedbackTextCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmFeedbackTextCountLiveData, int fieldId) {
        // fieldId 0 is the id a LiveData change arrives with. Any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanFeedbackPostLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanFeedbackPostLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeedbackTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmFeedbackTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A value written by the input's own watcher can also arrive here. It then
                    // causes a pass that writes the same text back into the input.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. Bits raised by another thread during
        // the pass land in the fresh mask and cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever vm or a LiveData is null: a null count value
        // formatted into the label, false for can-post, and null text for the input.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmFeedbackTextCountLiveData = null;
        java.lang.Integer vmFeedbackTextCountLiveDataGetValue = null;
        java.lang.String feedbackCountAndroidStringFragmentFeedbackCountVmFeedbackTextCountLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanFeedbackPostLiveData = null;
        java.lang.Boolean vmCanFeedbackPostLiveDataGetValue = null;
        boolean vmCanFeedbackPostLiveDataGetValueBoolean = false;
        int submitButtonAndroidColorColorAccentSubmitButtonAndroidColorColorDisabled = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFeedbackTextLiveData = null;
        java.lang.String vmFeedbackTextLiveDataGetValue = null;
        // vm and onClick are each read once, so the whole pass uses the same pair even if a setter
        // runs meanwhile.
        jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackViewModel vm = mVm;
        View.OnClickListener onClick = mOnClick;

        // 0x2f covers the three LiveData bits, vm and invalidateAll.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = 0x20 (invalidateAll) + 0x08 (new vm) + 0x01 (count changed).
            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null vm the LiveData stays null, and registering null in slot 0 drops
                    // the observer on the previous model's count LiveData.
                    if (vm != null) {
                        // read vm.feedbackTextCountLiveData
                        vmFeedbackTextCountLiveData = vm.getFeedbackTextCountLiveData();
                    }
                    // Registration runs on every pass that hits mask 0x29. Slot 0 here is what
                    // makes later count changes arrive as onFieldChange case 0.
                    updateLiveDataRegistration(0, vmFeedbackTextCountLiveData);


                    if (vmFeedbackTextCountLiveData != null) {
                        // read vm.feedbackTextCountLiveData.getValue()
                        vmFeedbackTextCountLiveDataGetValue = vmFeedbackTextCountLiveData.getValue();
                    }


                    // read @string/fragment_feedback_count
                    feedbackCountAndroidStringFragmentFeedbackCountVmFeedbackTextCountLiveDataGetValue = feedbackCount.getResources().getString(R.string.fragment_feedback_count, vmFeedbackTextCountLiveDataGetValue);
            }
            // Mask 0x2a = 0x20 (invalidateAll) + 0x08 (new vm) + 0x02 (can-post changed).
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.canFeedbackPostLiveData
                        vmCanFeedbackPostLiveData = vm.getCanFeedbackPostLiveData();
                    }
                    updateLiveDataRegistration(1, vmCanFeedbackPostLiveData);


                    // safeUnbox turns a null Boolean into false, so the button is tinted
                    // colorDisabled until the model posts true. Example: posting true gives
                    // colorAccent, and posting null or false gives colorDisabled.
                    if (vmCanFeedbackPostLiveData != null) {
                        // read vm.canFeedbackPostLiveData.getValue()
                        vmCanFeedbackPostLiveDataGetValue = vmCanFeedbackPostLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canFeedbackPostLiveData.getValue())
                    vmCanFeedbackPostLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCanFeedbackPostLiveDataGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmCanFeedbackPostLiveDataGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vmCanFeedbackPostLiveData.getValue() ? @color/colorAccent : @color/colorDisabled
                    submitButtonAndroidColorColorAccentSubmitButtonAndroidColorColorDisabled = ((vmCanFeedbackPostLiveDataGetValueBoolean) ? (getColorFromResource(submitButton, R.color.colorAccent)) : (getColorFromResource(submitButton, R.color.colorDisabled)));
            }
            // Mask 0x2c = 0x20 (invalidateAll) + 0x08 (new vm) + 0x04 (text changed).
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.feedbackTextLiveData
                        vmFeedbackTextLiveData = vm.getFeedbackTextLiveData();
                    }
                    updateLiveDataRegistration(2, vmFeedbackTextLiveData);


                    if (vmFeedbackTextLiveData != null) {
                        // read vm.feedbackTextLiveData.getValue()
                        vmFeedbackTextLiveDataGetValue = vmFeedbackTextLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackCount, feedbackCountAndroidStringFragmentFeedbackCountVmFeedbackTextCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the
            // input already shows. Because of that, the model's echo of a user edit does not reset
            // the input or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, vmFeedbackTextLiveDataGetValue);
        }
        // Runs only after invalidateAll: the watcher sends the user's edits back into the model.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change callback is given. The watcher is attached again on each
            // invalidateAll pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Background tint lists need API 21. On older builds this binding never changes the
            // button's tint, and the click listener is still bound.
            if (getBuildSdkInt() >= 21) { this.submitButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitButtonAndroidColorColorAccentSubmitButtonAndroidColorColorDisabled));
            }
        }
        // 0x30 = 0x20 (invalidateAll) + 0x10 (onClick). A null listener is passed on as is.
        if ((dirtyFlags & 0x30L) != 0) {

            BarrageGuardBindingAdapter.setOnBarrageGuardClickListener(this.submitButton, onClick);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener feedbackInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the input. The current text is written to
        // vm.feedbackTextLiveData. If vm or that LiveData is null, the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of vm.feedbackTextLiveData.getValue()
            //         is vm.feedbackTextLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackViewModel vm = mVm;
            // vm.feedbackTextLiveData != null
            boolean vmFeedbackTextLiveDataJavaLangObjectNull = false;
            // vm.feedbackTextLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFeedbackTextLiveData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFeedbackTextLiveData = vm.getFeedbackTextLiveData();

                vmFeedbackTextLiveDataJavaLangObjectNull = (vmFeedbackTextLiveData) != (null);
                if (vmFeedbackTextLiveDataJavaLangObjectNull) {




                    // This setValue raises bit 0x4 through onChangeVmFeedbackTextLiveData. The
                    // pass that follows writes the same text back, and setText skips that write.
                    vmFeedbackTextLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.feedbackTextCountLiveData
        flag 1 (0x2L): vm.canFeedbackPostLiveData
        flag 2 (0x4L): vm.feedbackTextLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
        flag 6 (0x40L): vmCanFeedbackPostLiveData.getValue() ? @color/colorAccent : @color/colorDisabled
        flag 7 (0x80L): vmCanFeedbackPostLiveData.getValue() ? @color/colorAccent : @color/colorDisabled
    flag mapping end*/
}
