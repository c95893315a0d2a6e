/*
 * Binds two click listeners onto the ticket detail layout: onClickPDF goes to pdfButton and
 * onClickUse goes to useCouponButton, both through BarrageGuardBindingAdapter. Each setter stores
 * its listener, sets one dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock. It then reattaches only a listener whose own bit, or the full-invalidation
 * bit 0x4, is set. The constructor ends with invalidateAll so both buttons are bound on the first
 * pass.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.base.bindingadapter.BarrageGuardBindingAdapter;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 16 are views found by id. Slots 0 to 2 hold the root and the two buttons that
     * receive listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_loading, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tab_spacer, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.button_label_1, 8);
        sViewsWithIds.put(R.id.button_label_2, 9);
        sViewsWithIds.put(R.id.button_label_3, 10);
        sViewsWithIds.put(R.id.used_coupon_button, 11);
        sViewsWithIds.put(R.id.icon_used, 12);
        sViewsWithIds.put(R.id.button_used_label_1, 13);
        sViewsWithIds.put(R.id.button_used_label_2, 14);
        sViewsWithIds.put(R.id.button_used_label_3, 15);
        sViewsWithIds.put(R.id.icon_pdf, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private FragmentTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0. The button slots matter: slot 1
        // becomes useCouponButton and slot 2 becomes pdfButton, and swapping them would attach
        // each listener to the other button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two buttons that get listeners have their tags cleared.
        this.pdfButton.setTag(null);
        this.useCouponButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which matches both masks, so the next pass
                // reattaches both listeners.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setOnClickPDF((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setOnClickUse((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPDF(@Nullable android.view.View.OnClickListener OnClickPDF) {
        // Example: if the flags are 0 before this call, the next pass sees 0x1. 0x1 & 0x5 is
        // nonzero and 0x1 & 0x6 is zero, so only pdfButton is rebound.
        this.mOnClickPDF = OnClickPDF;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickUse(@Nullable android.view.View.OnClickListener OnClickUse) {
        // Bit 0x2 matches only the 0x6 mask, so only useCouponButton is rebound.
        this.mOnClickUse = OnClickUse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps a concurrent setter's bit
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickPDF = mOnClickPDF;
        android.view.View.OnClickListener onClickUse = mOnClickUse;

        // 0x5 is the PDF bit (0x1) or the full-invalidation bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            BarrageGuardBindingAdapter.setOnBarrageGuardClickListener(this.pdfButton, onClickPDF);
        }
        // 0x6 is the use bit (0x2) or the full-invalidation bit (0x4). A null listener is still
        // handed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            BarrageGuardBindingAdapter.setOnBarrageGuardClickListener(this.useCouponButton, onClickUse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: onClickPDF
        0x2L: onClickUse
        0x4L: null
    flag mapping end*/
}
