/*
 * Switches a category item between selected and unselected looks: the label's text colour and the
 * container's background both follow mIsSelected. setIsSelected, or setVariable with id 3, stores
 * the value, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings snapshots and clears the bits under the lock. If either bit is set, it picks
 * colorPrimary and round_corner_button_selected for true, or colorAccent and
 * round_corner_button_unselected for false, and applies both. sViewsWithIds is null, so
 * mapBindings fills only two slots: the container at 0 and the label at 1.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.torravo.jtbhawaiiapp.R;

@SuppressWarnings("unchecked")
public class ItemSpotCategoryBindingImpl extends ItemSpotCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSpotCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the container at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpotCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Both views' tags are cleared after mapping, then setRootTag stores this binding on the
        // root.
        this.label.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh. Because executeBindings tests the mask 0x3, the
                // colour and background are applied even if setIsSelected was never called;
                // mIsSelected is then false and the unselected style shows.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for isSelected. The cast unboxes, so a null variable
        // throws NullPointerException and a non-Boolean throws ClassCastException.
        if (3 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks for id 3; requestRebind schedules executeBindings
        // rather than running it immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call arriving during the update
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both choices below use the same value.
        boolean isSelected = mIsSelected;
        android.graphics.drawable.Drawable androidDrawableTrueListContainerAndroidDrawableFalseListContainerContextGetDrawableRJavaDrawableRoundCornerButtonSelectedRJavaDrawableRoundCornerButtonUnselected = null;
        int androidColorTrueLabelAndroidColorColorPrimaryAndroidColorColorAccent = 0;

        // Mask 0x3 covers the isSelected bit and the full-refresh bit. For example, after
        // setIsSelected(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the selected colour and
        // drawable are computed.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read isSelected ? @color/colorPrimary : @color/colorAccent
            androidColorTrueLabelAndroidColorColorPrimaryAndroidColorColorAccent = ((isSelected) ? (getColorFromResource(label, R.color.colorPrimary)) : (getColorFromResource(label, R.color.colorAccent)));
            // read isSelected ? @drawable/round_corner_button_selected : @drawable/round_corner_button_unselected
            androidDrawableTrueListContainerAndroidDrawableFalseListContainerContextGetDrawableRJavaDrawableRoundCornerButtonSelectedRJavaDrawableRoundCornerButtonUnselected = ((isSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(listContainer.getContext(), R.drawable.round_corner_button_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(listContainer.getContext(), R.drawable.round_corner_button_unselected)));
        }
        // Same mask as above, so the views are updated exactly when new values were computed;
        // otherwise the locals stay null and 0 and are not applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.label.setTextColor(androidColorTrueLabelAndroidColorColorPrimaryAndroidColorColorAccent);
            // The drawable is loaded from the container's own context, so it follows that
            // context's theme.
            ViewBindingAdapter.setBackground(this.listContainer, androidDrawableTrueListContainerAndroidDrawableFalseListContainerContextGetDrawableRJavaDrawableRoundCornerButtonSelectedRJavaDrawableRoundCornerButtonUnselected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
