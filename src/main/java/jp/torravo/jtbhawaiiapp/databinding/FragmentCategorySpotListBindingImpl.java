/*
 * Binds a CategorySpotListViewModel's LiveData flags to the category spot list screen: the
 * visibility of the card and list areas, the re-search container, the coupon button and the hibus
 * info icon, plus drawables, a tint and a background colour. setVm or a LiveData change sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, re-registers its observer and writes the derived values to
 * the views. Bits 0x1 to 0x80 stand for the eight observed LiveData fields (local ids 0 to 7),
 * 0x100 for the vm variable and 0x200 for a full invalidation, so every block's mask contains
 * 0x300.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.torravo.jtbhawaiiapp.BR;
import jp.torravo.jtbhawaiiapp.R;

public class FragmentCategorySpotListBindingImpl extends FragmentCategorySpotListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that carry only an id, with the slot each takes in the bindings array filled
     * by mapBindings. These are slots 9 to 17; slots 0 to 8 are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_loading, 9);
        sViewsWithIds.put(R.id.hibus_debug_container, 10);
        sViewsWithIds.put(R.id.hibus_debug, 11);
        sViewsWithIds.put(R.id.free_word_search, 12);
        sViewsWithIds.put(R.id.category_list, 13);
        sViewsWithIds.put(R.id.research_button, 14);
        sViewsWithIds.put(R.id.spot_list_pager, 15);
        sViewsWithIds.put(R.id.spacer, 16);
        sViewsWithIds.put(R.id.spot_list_recycler, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and returns an array of 18 slots, one more than the highest slot
     * 17 above. The private constructor then casts each slot into its typed field.
     */
    public FragmentCategorySpotListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCategorySpotListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData fields this binding may observe, matching local ids 0 to 7
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Each view reset here, and the root, is written by executeBindings. Its tag is set to
        // null once mapBindings has placed it in the array.
        this.cardViewArea.setTag(null);
        this.currentLocationButton.setTag(null);
        this.hibusLocationInfo.setTag(null);
        this.isCouponOnlyButton.setTag(null);
        this.listViewArea.setTag(null);
        this.listViewSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.researchButtonContainer.setTag(null);
        this.searchBar.setTag(null);
        // invalidateAll comes last, after every field is assigned. It replaces the all-ones
        // starting value of mDirtyFlags with 0x200 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so any partial bits already pending are dropped. That is
     * harmless because 0x200 is in every mask, so the next pass recomputes all views and
     * re-registers all eight observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set. executeBindings zeroes mDirtyFlags at its start, so this
     * turns false as soon as a pass has begun.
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
     * Only variable id 11 is accepted. Any other id returns false and leaves mVm untouched. A
     * value of the wrong type for id 11 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the "vm" binding variable
        if (11 == variableId) {
            setVm((jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every mask, so a new or null vm makes the next pass read all eight LiveData
     * again. Registering through updateLiveDataRegistration then moves each observer slot off the
     * old vm's LiveData.
     */
    @Override
    public void setVm(@Nullable jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * case n must stay paired with registration n. A true result tells the base binding that a
     * rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsListViewClickableLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowCouponButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsShowReSearchButtonLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsCouponOnlyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsShowListViewLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsCurrentLocationCenterLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCurrentSpotCategoryLiveData((androidx.lifecycle.LiveData<jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories>) object, fieldId);
            case 7 :
                return onChangeVmIsShowBusInformationLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs one bit, 1 shifted left by its local id: 0x1 for id 0 up to 0x80 for
     * id 7. It does so only when fieldId is BR._all; any other fieldId returns false and marks
     * nothing.
     */
    private boolean onChangeVmIsListViewClickableLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsListViewClickableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowCouponButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShowCouponButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowReSearchButtonLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShowReSearchButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new isCouponOnly value sets 0x8. The next pass runs only the blocks whose mask
     * contains 0x8, which is 0x308, so only the coupon drawable is reloaded and set.
     */
    private boolean onChangeVmIsCouponOnlyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCouponOnlyLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowListViewLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShowListViewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCurrentLocationCenterLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCurrentLocationCenterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSpotCategoryLiveData(androidx.lifecycle.LiveData<jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories> VmCurrentSpotCategoryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBusInformationLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShowBusInformationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock. A change that arrives during this
        // pass therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean vmIsListViewClickable = false;
        boolean vmIsCouponOnly = false;
        boolean vmIsShowBusInformation = false;
        int vmIsShowReSearchButtonViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmIsCouponOnlyButtonDrawableCoupon_only_button_selectedVmIsCouponOnlyButtonDrawableCoupon_only_button_unselected = null;
        boolean vmIsCurrentLocationCenter = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsListViewClickableLiveData = null;
        android.graphics.drawable.Drawable vmListViewSwitchDrawableVmIsShowListViewMapIconVmListViewSwitchDrawableIconListView = null;
        boolean vmIsShowCouponButton = false;
        boolean vmIsShowReSearchButton = false;
        android.graphics.drawable.Drawable vmHibusLocationInfoDrawableVmIsShowBusInformationRealtimeOnVmHibusLocationInfoDrawableRealtimeOff = null;
        int vmIsShowListViewViewGONEViewVISIBLE = 0;
        jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories vmCurrentSpotCategory = null;
        boolean vmCurrentSpotCategoryHibus = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowListViewLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCouponOnlyLiveData = null;
        int vmIsShowCouponButtonViewVISIBLEViewGONE = 0;
        int vmCurrentSpotCategoryHibusViewVISIBLEViewGONE = 0;
        int vmIsShowListViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories> vmCurrentSpotCategoryLiveData = null;
        // mVm is read once, so every block in this pass works on the same view model even if setVm
        // runs meanwhile.
        jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowCouponButtonLiveData = null;
        boolean vmIsShowListView = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowReSearchButtonLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCurrentLocationCenterLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowBusInformationLiveData = null;
        android.graphics.drawable.Drawable vmCurrentLocationButtonDrawableVmIsCurrentLocationCenterMapCurrentLocationCurrentLocationButtonCurrent_location_disabled = null;
        int searchBarColorTextBoxBackgroundTransparent = 0;
        int vmIsListViewClickableLiveDataGetValueColorAccentColorDisabled = 0;

        // Mask 0x301 combines bit 0x1 (this LiveData) with 0x100 (vm) and 0x200 (invalidateAll);
        // each later block follows the same pattern with its own low bit. With a null vm the
        // LiveData stays null and safeUnbox(null) gives false, so the switch tint falls to
        // colorDisabled.
        if ((dirtyFlags & 0x301L) != 0) {

                if (vm != null) {
                    // read vm.isListViewClickableLiveData
                    vmIsListViewClickableLiveData = vm.isListViewClickableLiveData();
                }
                // Registration runs even when the LiveData is null, so slot 0 stops observing
                // whatever a previous vm supplied.
                updateLiveDataRegistration(0, vmIsListViewClickableLiveData);

                // read ViewDataBinding.safeUnbox(vm.isListViewClickableLiveData.getValue())
                vmIsListViewClickable = androidx.databinding.ViewDataBinding.safeUnbox(vmIsListViewClickableLiveData != null ? vmIsListViewClickableLiveData.getValue() : null);
            if((dirtyFlags & 0x301L) != 0) {
                if(vmIsListViewClickable) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read vmIsListViewClickable ? @color/colorAccent : @color/colorDisabled
                vmIsListViewClickableLiveDataGetValueColorAccentColorDisabled = vmIsListViewClickable ? getColorFromResource(listViewSwitch, R.color.colorAccent) : getColorFromResource(listViewSwitch, R.color.colorDisabled);
        }
        // The coupon button is VISIBLE only when the value is true. A null vm, null LiveData or
        // null value all give GONE.
        if ((dirtyFlags & 0x302L) != 0) {

                if (vm != null) {
                    // read vm.isShowCouponButtonLiveData
                    vmIsShowCouponButtonLiveData = vm.isShowCouponButtonLiveData();
                }
                updateLiveDataRegistration(1, vmIsShowCouponButtonLiveData);

                // read ViewDataBinding.safeUnbox(vm.isShowCouponButtonLiveData.getValue())
                vmIsShowCouponButton = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowCouponButtonLiveData != null ? vmIsShowCouponButtonLiveData.getValue() : null);
            if((dirtyFlags & 0x302L) != 0) {
                if(vmIsShowCouponButton) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read vmIsShowCouponButton ? View.VISIBLE : View.GONE
                vmIsShowCouponButtonViewVISIBLEViewGONE = ((vmIsShowCouponButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (vm != null) {
                    // read vm.isShowReSearchButtonLiveData
                    vmIsShowReSearchButtonLiveData = vm.isShowReSearchButtonLiveData();
                }
                updateLiveDataRegistration(2, vmIsShowReSearchButtonLiveData);

                // read ViewDataBinding.safeUnbox(vm.isShowReSearchButtonLiveData.getValue())
                vmIsShowReSearchButton = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowReSearchButtonLiveData != null ? vmIsShowReSearchButtonLiveData.getValue() : null);
            if((dirtyFlags & 0x304L) != 0) {
                if(vmIsShowReSearchButton) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read vmIsShowReSearchButton ? View.VISIBLE : View.GONE
                vmIsShowReSearchButtonViewVISIBLEViewGONE = ((vmIsShowReSearchButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Chooses the selected or unselected coupon drawable, loaded through AppCompatResources
        // with isCouponOnlyButton's context. Any missing value gives the unselected one.
        if ((dirtyFlags & 0x308L) != 0) {

                if (vm != null) {
                    // read vm.isCouponOnlyLiveData
                    vmIsCouponOnlyLiveData = vm.isCouponOnlyLiveData();
                }
                updateLiveDataRegistration(3, vmIsCouponOnlyLiveData);

                // read ViewDataBinding.safeUnbox(vm.isCouponOnlyLiveData.getValue())
                vmIsCouponOnly = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCouponOnlyLiveData != null ? vmIsCouponOnlyLiveData.getValue() : null);
            if((dirtyFlags & 0x308L) != 0) {
                if(vmIsCouponOnly) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read vmIsCouponOnly ? @drawable/coupon_only_button_selected : @drawable/coupon_only_button_unselected
                vmIsCouponOnlyButtonDrawableCoupon_only_button_selectedVmIsCouponOnlyButtonDrawableCoupon_only_button_unselected = vmIsCouponOnly ? androidx.appcompat.content.res.AppCompatResources.getDrawable(isCouponOnlyButton.getContext(), R.drawable.coupon_only_button_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(isCouponOnlyButton.getContext(), R.drawable.coupon_only_button_unselected);
        }
        // One flag drives four outputs that keep the card area and the list area mutually
        // exclusive. True shows listViewArea, hides cardViewArea, puts map_icon on the switch and
        // gives the search bar the text_box_background colour. False, including a null vm, gives
        // the reverse with icon_list_view and transparent.
        if ((dirtyFlags & 0x310L) != 0) {

                if (vm != null) {
                    // read vm.isShowListViewLiveData
                    vmIsShowListViewLiveData = vm.isShowListViewLiveData();
                }
                updateLiveDataRegistration(4, vmIsShowListViewLiveData);

                // read ViewDataBinding.safeUnbox(vm.isShowListViewLiveData.getValue())
                vmIsShowListView = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowListViewLiveData != null ? vmIsShowListViewLiveData.getValue() : null);
            if((dirtyFlags & 0x310L) != 0) {
                if(vmIsShowListView) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read vmIsShowListView ? View.VISIBLE : View.GONE
                vmIsShowListViewViewVISIBLEViewGONE = ((vmIsShowListView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read vmIsShowListView ? View.GONE : View.VISIBLE
                vmIsShowListViewViewGONEViewVISIBLE = ((vmIsShowListView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read vmIsShowListView ? @drawable/map_icon : @drawable/icon_list_view
                vmListViewSwitchDrawableVmIsShowListViewMapIconVmListViewSwitchDrawableIconListView = vmIsShowListView ? androidx.appcompat.content.res.AppCompatResources.getDrawable(listViewSwitch.getContext(), R.drawable.map_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(listViewSwitch.getContext(), R.drawable.icon_list_view);

                // read vmIsShowListView ? @color/text_box_background : @color/transparent
                searchBarColorTextBoxBackgroundTransparent = vmIsShowListView ? getColorFromResource(searchBar, R.color.text_box_background) : getColorFromResource(searchBar, R.color.transparent);
        }
        // The current location button shows map_current_location only when the value is true;
        // otherwise it shows map_current_location_disabled.
        if ((dirtyFlags & 0x320L) != 0) {

                if (vm != null) {
                    // read vm.isCurrentLocationCenterLiveData
                    vmIsCurrentLocationCenterLiveData = vm.isCurrentLocationCenterLiveData();
                }
                updateLiveDataRegistration(5, vmIsCurrentLocationCenterLiveData);

                // read ViewDataBinding.safeUnbox(vm.isCurrentLocationCenterLiveData.getValue())
                vmIsCurrentLocationCenter = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCurrentLocationCenterLiveData != null ? vmIsCurrentLocationCenterLiveData.getValue() : null);
            if((dirtyFlags & 0x320L) != 0) {
                if(vmIsCurrentLocationCenter) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read vmIsCurrentLocationCenter ? @drawable/map_current_location : @drawable/map_current_location_disabled
                vmCurrentLocationButtonDrawableVmIsCurrentLocationCenterMapCurrentLocationCurrentLocationButtonCurrent_location_disabled = vmIsCurrentLocationCenter ? androidx.appcompat.content.res.AppCompatResources.getDrawable(currentLocationButton.getContext(), R.drawable.map_current_location) : androidx.appcompat.content.res.AppCompatResources.getDrawable(currentLocationButton.getContext(), R.drawable.map_current_location_disabled);
        }
        // Unlike the Boolean fields, the category is compared by identity with
        // SpotCategories.HIBUS. A null vm, LiveData or value compares unequal, which hides
        // hibusLocationInfo.
        if ((dirtyFlags & 0x340L) != 0) {

                if (vm != null) {
                    // read vm.currentSpotCategoryLiveData
                    vmCurrentSpotCategoryLiveData = vm.getCurrentSpotCategoryLiveData();
                }
                updateLiveDataRegistration(6, vmCurrentSpotCategoryLiveData);

                if (vmCurrentSpotCategoryLiveData != null) {
                    // read vm.currentSpotCategoryLiveData.getValue()
                    vmCurrentSpotCategory = vmCurrentSpotCategoryLiveData.getValue();
                }

                // read vm.currentSpotCategoryLiveData.getValue() == SpotCategories.HIBUS
                vmCurrentSpotCategoryHibus = vmCurrentSpotCategory == jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories.HIBUS;
            if((dirtyFlags & 0x340L) != 0) {
                if(vmCurrentSpotCategoryHibus) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read (vm.currentSpotCategoryLiveData.getValue() == SpotCategories.HIBUS) ? View.VISIBLE : View.GONE
                vmCurrentSpotCategoryHibusViewVISIBLEViewGONE = ((vmCurrentSpotCategoryHibus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Chooses realtime_on or realtime_off for hibusLocationInfo; a missing value gives
        // realtime_off.
        if ((dirtyFlags & 0x380L) != 0) {

                if (vm != null) {
                    // read vm.isShowBusInformationLiveData
                    vmIsShowBusInformationLiveData = vm.isShowBusInformationLiveData();
                }
                updateLiveDataRegistration(7, vmIsShowBusInformationLiveData);

                // read ViewDataBinding.safeUnbox(vm.isShowBusInformationLiveData.getValue())
                vmIsShowBusInformation = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBusInformationLiveData != null ? vmIsShowBusInformationLiveData.getValue() : null);
            if((dirtyFlags & 0x380L) != 0) {
                if(vmIsShowBusInformation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read vmIsShowBusInformation ? @drawable/realtime_on : @drawable/realtime_off
                vmHibusLocationInfoDrawableVmIsShowBusInformationRealtimeOnVmHibusLocationInfoDrawableRealtimeOff = vmIsShowBusInformation ? androidx.appcompat.content.res.AppCompatResources.getDrawable(hibusLocationInfo.getContext(), R.drawable.realtime_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(hibusLocationInfo.getContext(), R.drawable.realtime_off);
        }

        // Each write below is guarded by the same mask as the block that computed its value, so a
        // view is touched only when that value was recomputed in this pass. The locals of skipped
        // blocks still hold their defaults and must not reach the views.
        if ((dirtyFlags & 0x310L) != 0) {

            this.cardViewArea.setVisibility(vmIsShowListViewViewGONEViewVISIBLE);
            this.listViewArea.setVisibility(vmIsShowListViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.listViewSwitch, vmListViewSwitchDrawableVmIsShowListViewMapIconVmListViewSwitchDrawableIconListView);
            // The colour int is wrapped into a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.searchBar, androidx.databinding.adapters.Converters.convertColorToDrawable(searchBarColorTextBoxBackgroundTransparent));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.currentLocationButton, vmCurrentLocationButtonDrawableVmIsCurrentLocationCenterMapCurrentLocationCurrentLocationButtonCurrent_location_disabled);
        }
        // hibusLocationInfo takes its image from isShowBusInformation (mask 0x380) and its
        // visibility from the category (mask 0x340). A change to either one updates only its own
        // property.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hibusLocationInfo, vmHibusLocationInfoDrawableVmIsShowBusInformationRealtimeOnVmHibusLocationInfoDrawableRealtimeOff);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.hibusLocationInfo.setVisibility(vmCurrentSpotCategoryHibusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.isCouponOnlyButton, vmIsCouponOnlyButtonDrawableCoupon_only_button_selectedVmIsCouponOnlyButtonDrawableCoupon_only_button_unselected);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.isCouponOnlyButton.setVisibility(vmIsShowCouponButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // setImageTintList requires API 21

                if (getBuildSdkInt() >= 21) {

                    this.listViewSwitch.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsListViewClickableLiveDataGetValueColorAccentColorDisabled));
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The re-search container is GONE whenever the flag is false or unavailable.
            this.researchButtonContainer.setVisibility(vmIsShowReSearchButtonViewVISIBLEViewGONE);
        }
    }

}
