/*
 * Binds a Spot entity and a phone-call click listener onto the spot detail views. It shows the
 * name, summary, show timing and coupon text, and hides each optional block when its string is
 * empty. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. invalidateAll, called last in the constructor, sets the bit that
 * makes the first pass update every view.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.base.bindingadapter.BarrageGuardBindingAdapter;

/**
 * The constructor takes views from the mapped array by slot index and casts them, so a layout
 * whose view at a slot has another type fails here with ClassCastException.
 */
public class FragmentSpotDetailBindingImpl extends FragmentSpotDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slot in the array
     * mapBindings fills, which here are slots 12 to 21. Slots 0 to 11 hold the root and the views
     * that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_loading, 12);
        sViewsWithIds.put(R.id.image_container, 13);
        sViewsWithIds.put(R.id.image_pager, 14);
        sViewsWithIds.put(R.id.spot_image, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.spot_category, 17);
        sViewsWithIds.put(R.id.goto_button, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.spot_detail_grid, 20);
        sViewsWithIds.put(R.id.spot_credit, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSpotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 through 21. The filled
        // array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private FragmentSpotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (me.relex.circleindicator.CircleIndicator3) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views that executeBindings writes to, now that mapBindings has
        // located them.
        this.callButton.setTag(null);
        this.couponDetailEn.setTag(null);
        this.couponDetailLabel.setTag(null);
        this.couponDetailSummary.setTag(null);
        // The root CoordinatorLayout comes from slot 0, is kept in a private field and has its tag
        // cleared like the others.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.olioliLogo.setTag(null);
        this.showTimingLabel.setTag(null);
        this.showTimingSummary.setTag(null);
        this.spotDetailLabel.setTag(null);
        this.spotDetailSummary.setTag(null);
        this.spotName.setTag(null);
        this.spotNameEn.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. invalidateAll must follow, because it replaces the initial all-ones flag value
        // with 0x4, the bit that makes the first pass bind every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending setter bits. That costs nothing, because
        // 0x4 matches both the 0x5 and 0x6 masks in executeBindings and so rebinds everything.
        synchronized(this) {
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

    /**
     * Routes a variable by id to its typed setter and returns false for any other id, so the
     * caller can tell it was not applied. The ids are the same ones the setters pass to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setSpot((jp.torravo.jtbhawaiiapp.model.entity.Spot) variable);
        }
        else if (6 == variableId) {
            setOnClickCallPhone((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpot(@Nullable jp.torravo.jtbhawaiiapp.model.entity.Spot Spot) {
        // Only the flag update is locked; executeBindings reads mSpot after it has taken the
        // flags. Bit 0x1 makes the next pass rebind the text and visibility views but not the call
        // button.
        this.mSpot = Spot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnClickCallPhone(@Nullable android.view.View.OnClickListener OnClickCallPhone) {
        // Bit 0x2 rebinds only the call button: 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero.
        this.mOnClickCallPhone = OnClickCallPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields, so changes reach it only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field together under the lock means a setter that
        // runs during this pass either lands in the snapshot or leaves its bit for a later pass,
        // so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spotEnCouponDetail = null;
        int spotShowTimingEmptyView0Gone = 0;
        java.lang.String spotShowTiming = null;
        int spotSummaryEmptyView8View0 = 0;
        int spotDisplayCouponDetailEmptyView8View0 = 0;
        int spotEnDisplayNameEmptyView8View0 = 0;
        java.lang.String spotSummary = null;
        java.lang.String spotDisplayCouponDetail = null;
        boolean spotDisplayCouponDetailEmpty = false;
        jp.torravo.jtbhawaiiapp.model.entity.Spot spot = mSpot;
        boolean spotShowTimingEmpty = false;
        java.lang.String spotName = null;
        boolean spotEnDisplayNameEmpty = false;
        boolean spotSummaryEmpty = false;
        android.view.View.OnClickListener onClickCallPhone = mOnClickCallPhone;
        java.lang.String spotEnDisplayName = null;

        // 0x5 covers a new spot (0x1) or a full invalidation (0x4). For example, after setSpot
        // alone the flags are 0x1, so this block runs and the block guarded by 0x6 does not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null spot every string stays null and TextUtils.isEmpty returns true for
                // each. All four optional groups then become GONE, while the two name views get
                // null text.
                if (spot != null) {
                    // read spot.enCouponDetail
                    spotEnCouponDetail = spot.getEnCouponDetail();
                    // read spot.showTiming
                    spotShowTiming = spot.getShowTiming();
                    // read spot.summary
                    spotSummary = spot.getSummary();
                    // read spot.couponDetail
                    spotDisplayCouponDetail = spot.getCouponDetail();
                    // read spot.enName
                    spotEnDisplayName = spot.getEnName();
                    // read spot.name
                    spotName = spot.getName();
                }


                // read TextUtils.isEmpty(spot.showTiming)
                spotShowTimingEmpty = android.text.TextUtils.isEmpty(spotShowTiming);
                // read TextUtils.isEmpty(spot.summary)
                spotSummaryEmpty = android.text.TextUtils.isEmpty(spotSummary);
                // read TextUtils.isEmpty(spot.couponDetail)
                spotDisplayCouponDetailEmpty = android.text.TextUtils.isEmpty(spotDisplayCouponDetail);
                // read TextUtils.isEmpty(spot.enName)
                spotEnDisplayNameEmpty = android.text.TextUtils.isEmpty(spotEnDisplayName);
            // These bits record in the local copy which side of each emptiness test was taken,
            // following the flag mapping below. The view updates use the computed visibility
            // values directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(spotShowTimingEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(spotSummaryEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(spotDisplayCouponDetailEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(spotEnDisplayNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (TextUtils.isEmpty(spot.showTiming)) ? View.GONE : View.VISIBLE
                spotShowTimingEmptyView0Gone = ((spotShowTimingEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(spot.summary)) ? View.GONE : View.VISIBLE
                spotSummaryEmptyView8View0 = ((spotSummaryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(spot.couponDetail) ? View.GONE : View.VISIBLE
                spotDisplayCouponDetailEmptyView8View0 = ((spotDisplayCouponDetailEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(spot.enName) ? View.GONE : View.VISIBLE
                spotEnDisplayNameEmptyView8View0 = ((spotEnDisplayNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 covers a new listener (0x2) or a full invalidation (0x4). A null listener is still
        // handed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            BarrageGuardBindingAdapter.setOnBarrageGuardClickListener(this.callButton, onClickCallPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDetailEn, spotEnCouponDetail);
            // The English coupon view takes its visibility from couponDetail, not enCouponDetail,
            // so it hides whenever couponDetail is empty even if enCouponDetail has text.
            this.couponDetailEn.setVisibility(spotDisplayCouponDetailEmptyView8View0);
            this.couponDetailLabel.setVisibility(spotDisplayCouponDetailEmptyView8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDetailSummary, spotDisplayCouponDetail);
            this.couponDetailSummary.setVisibility(spotDisplayCouponDetailEmptyView8View0);
            // The logo image is shown or hidden together with the coupon block.
            this.olioliLogo.setVisibility(spotDisplayCouponDetailEmptyView8View0);
            this.showTimingLabel.setVisibility(spotShowTimingEmptyView0Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimingSummary, spotShowTiming);
            this.showTimingSummary.setVisibility(spotShowTimingEmptyView0Gone);
            this.spotDetailLabel.setVisibility(spotSummaryEmptyView8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotDetailSummary, spotSummary);
            this.spotDetailSummary.setVisibility(spotSummaryEmptyView8View0);
            // spotName has no visibility binding, so it stays in place with empty text when the
            // name is null or empty. spotNameEn hides instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotName, spotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotNameEn, spotEnDisplayName);
            this.spotNameEn.setVisibility(spotEnDisplayNameEmptyView8View0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: spot
        0x2L: onClickCallPhone
        0x4L: null
        0x8L / 0x10L: TextUtils.isEmpty(spot.couponDetail) false / true
        0x20L / 0x40L: TextUtils.isEmpty(spot.showTiming) false / true
        0x80L / 0x100L: TextUtils.isEmpty(spot.enName) false / true
        0x200L / 0x400L: TextUtils.isEmpty(spot.summary) false / true
    flag mapping end*/
}
