/*
 * Puts the bound detail string into the detail text view. setDetailText, or setVariable with id 2,
 * stores the string, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit
 * 0x2 for a full refresh. executeBindings snapshots and clears the bits under the lock and sets
 * the text when either bit is set. The label gets slot 2 through sViewsWithIds, and the container
 * and detail take slots 0 and 1 without an id mapping.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

@SuppressWarnings("unchecked")
public class ItemSpotDetailGridBindingImpl extends ItemSpotDetailGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the label is mapped by id; slots 0 and 1 belong to the container and detail.
        sViewsWithIds.put(R.id.label, 2);
    }

    public ItemSpotDetailGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpotDetailGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the container and detail are cleared after mapping, then setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
        this.detail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces one setText on the first bind; if no text has been set yet,
                // detailText is null at that point.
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
        if (2 == variableId) {
            // Cast to String: null is accepted, and any other type throws ClassCastException.
            setDetailText((String) variable);
        }
        else {
            // Any id other than 2 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailText(String DetailText) {
        // The field is written before the flag, so the next executeBindings reads the new text.
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for id 2; requestRebind schedules executeBindings rather than running
        // it immediately.
        notifyPropertyChanged(2);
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
            // Copying and zeroing under the lock lets a concurrent setter raise a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailText = mDetailText;

        // Mask 0x3 matches both a setter change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, detailText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailText
        flag 1 (0x2L): null
    flag mapping end*/
}
