/*
 * Carries the detailText variable from setters to the detail TextView using two dirty bits: 0x1
 * for detailText and 0x2 for full invalidation. setDetailText and invalidateAll each set their bit
 * under the object's lock and schedule a rebind. executeBindings takes a snapshot of the flags,
 * clears them, and writes the text when either bit was set. setVariable sends variable id 2 to
 * setDetailText, so callers that use variable ids reach the same path.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ItemTicketInformationBindingImpl extends ItemTicketInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label needs an id entry. The root container and the detail view are found
        // through their binding tags, which gives three slots: container 0, detail 1, label 2.
        sViewsWithIds.put(R.id.label, 2);
    }

    public ItemTicketInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used for mapping are cleared on the two tagged views once they are found.
        this.container.setTag(null);
        this.detail.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes detailText, still null here, into the
        // detail view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings checks both bits with one mask,
                // so a full refresh also covers any pending detailText bit.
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
        // 2 is the binding variable id of detailText
        if (2 == variableId) {
            // The cast assumes a String; any other type throws ClassCastException.
            setDetailText((String) variable);
        }
        else {
            // Unknown ids leave state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailText(@Nullable String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts for detailText.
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
        // The snapshot and clear happen inside the lock. A setDetailText after this point sets its
        // bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailText = mDetailText;
        // Mask 0x3 covers both bits. For example, after setDetailText("A") the flags are 0x1, and
        // 0x1 & 0x3 = 1, so "A" is written. Flags of 0 skip the write.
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
