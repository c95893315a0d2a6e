/*
 * Connects the activity_qrcode views to an OliOliInfo. The static tables tell mapBindings where
 * each view sits in a 22-slot array, and the private constructor hands those slots to the abstract
 * base. setOlioli, invalidateAll and toolbar changes record work as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, copies name, departure flight,
 * Wi-Fi password and a formatted child count into four text views, then runs the included toolbar
 * binding. After construction every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ActivityQrcodeBindingImpl extends ActivityQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, common_toolbar, whose binding lands in slot 5;
        // 22 is the total slot count and must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {5},
            new int[] {jp.torravo.jtbhawaiiapp.R.layout.common_toolbar});
        // Views found by id take slots 6 to 21; slots 1 to 4 are the text views that carry
        // expressions and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.olioli_card, 6);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.olioli_card_logo, 7);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.hibus_icon, 8);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.rank, 9);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.exp_date, 10);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.tour_number, 11);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.exp_date_label, 12);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.card_number, 13);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.dfs_number, 14);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.dfs_icon, 15);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.pager, 16);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.caution, 17);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.time, 18);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.tab, 19);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.moving_picture, 20);
        sViewsWithIds.put(jp.torravo.jtbhawaiiapp.R.id.olioli_back_ground, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated hierarchy once to fill the slot array; every index cast in the private
     * constructor must agree with the tables above.
     */
    public ActivityQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressLint("ClickableViewAccessibility")
    private ActivityQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed child objects: appbar, tracked as local field 0.
        super(bindingComponent, root, 1
            , (jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextClock) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the toolbar binding a child of this one, so rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.appbar);
        // Clears the binding tags mapBindings used to locate these views and the root.
        this.childNum.setTag(null);
        this.departureFlight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        this.wifiPass.setTag(null);
        setRootTag(root);
        // Makes the first pass fill the text views even if no OliOliInfo has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces any earlier bits; since 0x4 & 0x6 is
                // non-zero, the next pass rewrites all four text views.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included toolbar still has bits set, for
        // example 0x1 left by a toolbar change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this class maps to olioli; any other id is ignored and reported as not set.
        // A value of another type fails with ClassCastException at the cast.
        if (4 == variableId) {
            setOlioli((jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x2, notifies id 4 and schedules a pass; null is
     * accepted and makes the next pass write null values, while the child count is still formatted
     * with a null argument.
     */
    public void setOlioli(@Nullable jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo Olioli) {
        this.mOlioli = Olioli;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the appbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding Appbar, int fieldId) {
        // Only property id 0 of the toolbar binding counts; the resulting bit 0x1 is not tested in
        // executeBindings, so it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter running during this pass marks
        // fresh work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String olioliWifiPass = null;
        java.lang.String olioliDepartureFlight = null;
        java.lang.String olioliName = null;
        // Reading the field once keeps the four getters below on the same object even if setOlioli
        // runs meanwhile.
        jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo olioli = mOlioli;
        java.lang.Object olioliChildNum = null;
        java.lang.String childNumOlioliChildNum = null;

        // 0x6 covers the olioli bit and the full-refresh bit. Example: setOlioli alone gives 0x2,
        // and 0x2 & 0x6 = 0x2, so values are read; a toolbar-only change gives 0x1, and 0x1 & 0x6
        // = 0, so these views keep their text.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null olioli all four values stay null.
                if (olioli != null) {
                    // read olioli.wifiPass
                    olioliWifiPass = olioli.getWifiPass();
                    // read olioli.departureFlight
                    olioliDepartureFlight = olioli.getDepartureFlight();
                    // read olioli.name
                    olioliName = olioli.getName();
                    // read olioli.childNum
                    olioliChildNum = olioli.getChildNum();
                }


                // read @{@string/card_child_num(olioli.childNum)}
                childNumOlioliChildNum = childNum.getResources().getString(R.string.card_child_num, olioliChildNum);
        }
        // Same mask as the read step, so views are written only when their values were computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childNum, childNumOlioliChildNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureFlight, olioliDepartureFlight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, olioliName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiPass, olioliWifiPass);
        }
        // Runs on every pass regardless of the bits, after this layout's own views are set.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): olioli
        flag 2 (0x4L): null
    flag mapping end*/
}
