/*
 * Implements the home-screen binding by pushing four fields of OliOliInfo, plus the latest value
 * of the view model's refresh-time LiveData, into text views. Setters and the LiveData listener
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under a lock and refreshes only the views whose inputs changed. The LiveData is
 * registered in slot 0 during each pass, so replacing the view model moves observation to the new
 * model's LiveData.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.torravo.jtbhawaiiapp.R;

public class FragmentTopHomeBindingImpl extends FragmentTopHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound text are listed, at slots 6 to 22. Slots 1 to 5 hold the
        // data-bound text views, which mapBindings finds through their binding tags, and slot 0 is
        // the root, for 23 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_loading, 6);
        sViewsWithIds.put(R.id.olioli_card_background, 7);
        sViewsWithIds.put(R.id.re_fresh_date_container, 8);
        sViewsWithIds.put(R.id.banner_pager, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.olioli_card, 11);
        sViewsWithIds.put(R.id.olioli_card_logo, 12);
        sViewsWithIds.put(R.id.hibus_icon, 13);
        sViewsWithIds.put(R.id.rank, 14);
        sViewsWithIds.put(R.id.exp_date, 15);
        sViewsWithIds.put(R.id.tour_number, 16);
        sViewsWithIds.put(R.id.exp_date_label, 17);
        sViewsWithIds.put(R.id.card_number, 18);
        sViewsWithIds.put(R.id.menu_recycler, 19);
        sViewsWithIds.put(R.id.dismiss_button, 20);
        sViewsWithIds.put(R.id.error_box, 21);
        sViewsWithIds.put(R.id.error_message, 22);
    }

    public FragmentTopHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTopHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the LiveData registered at index 0 in
        // executeBindings. Arguments follow the parent's parameter order, so content receives
        // bindings[0], the root.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (me.relex.circleindicator.CircleIndicator3) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the root and the five data-bound text views.
        this.childNum.setTag(null);
        this.content.setTag(null);
        this.departureFlight.setTag(null);
        this.reFreshDate.setTag(null);
        this.userName.setTag(null);
        this.wifiPass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks in executeBindings (0xa and 0xd), so a full invalidate
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 4: olioli, 11: vm
        if (4 == variableId) {
            setOlioli((jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo) variable);
        }
        else if (11 == variableId) {
            setVm((jp.torravo.jtbhawaiiapp.ui.home.TopHomeViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOlioli(@Nullable jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo Olioli) {
        this.mOlioli = Olioli;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new OliOliInfo rewrites the four profile text views
            // but leaves the refresh date alone.
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners on this binding that property 4 changed, before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable jp.torravo.jtbhawaiiapp.ui.home.TopHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls only in mask 0xd, so a new view model re-reads its LiveData, re-registers
            // it and rewrites the refresh date.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration, and only index 0 is
        // used here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLastReFreshDateTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLastReFreshDateTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastReFreshDateTimeLiveData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true lets the base class schedule a rebind; 0x1
                    // lies in mask 0xd, so only the refresh-date text is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo olioli = mOlioli;
        jp.torravo.jtbhawaiiapp.ui.home.TopHomeViewModel vm = mVm;
        java.lang.String olioliDepartureFlight = null;
        java.lang.String olioliName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastReFreshDateTimeLiveData = null;
        java.lang.String wifiPass = null;
        java.lang.String vmLastReFreshDateTimeLiveDataGetValue = null;
        java.lang.Integer childNum = null;
        java.lang.String tourChildrenNumChildChildrenTextChildNumString = null;

        // 0xa is olioli (0x2) plus full invalidate (0x8). After setOlioli alone, dirtyFlags is
        // 0x2: 0x2 & 0xa = 0x2, so this block runs, while 0x2 & 0xd = 0 skips the LiveData block.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null olioli the four values stay null, yet the child-count string is
                // still formatted below, with a null argument.
                if (olioli != null) {
                    // read olioli.wifiPass
                    wifiPass = olioli.getWifiPass();
                    // read olioli.departureFlight
                    olioliDepartureFlight = olioli.getDepartureFlight();
                    // read olioli.name
                    olioliName = olioli.getName();
                    // read olioli.childNum
                    childNum = olioli.getChildNum();
                }


                // format olioli.childNum with card_child_num
                tourChildrenNumChildChildrenTextChildNumString = this.childNum.getResources().getString(R.string.card_child_num, childNum);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.lastReFreshDateTimeLiveData
                    vmLastReFreshDateTimeLiveData = vm.getLastReFreshDateTimeLiveData();
                }
            // Runs even when vm or its LiveData is null; registering null drops the listener on
            // any previously observed LiveData, so an old view model no longer triggers rebinds.
            updateLiveDataRegistration(0, vmLastReFreshDateTimeLiveData);


                // Only the current value is read; a LiveData with no value yet leaves the refresh
                // date null.
                if (vmLastReFreshDateTimeLiveData != null) {
                    // read vm.lastReFreshDateTimeLiveData.getValue()
                    vmLastReFreshDateTimeLiveDataGetValue = vmLastReFreshDateTimeLiveData.getValue();
                }
        }
        // Views are written only after every value is computed, under the same masks that guarded
        // the reads, so a view changes only when one of its inputs is dirty.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childNum, tourChildrenNumChildChildrenTextChildNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureFlight, olioliDepartureFlight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, olioliName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiPass, wifiPass);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reFreshDate, vmLastReFreshDateTimeLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.lastReFreshDateTimeLiveData
        flag 1 (0x2L): olioli
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
