/*
 * Builds the summary item binding by mapping the layout's seventeen view slots once. Sixteen of
 * them go to the base constructor, and the NestedScrollView root is kept as a private field. With
 * no variables declared, the dirty-flag cycle carries a single invalidation bit. invalidateAll
 * sets it and asks for a rebind, and executeBindings only clears it, since no view values are
 * computed here. setVariable and onFieldChange return at once without changing any state.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ItemTicketDetailSummaryBindingImpl extends ItemTicketDetailSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 16 in layout order, with slot 0 kept for the root; each number here
        // is the index the private constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_box, 1);
        sViewsWithIds.put(R.id.error_message, 2);
        sViewsWithIds.put(R.id.ticket_message_box, 3);
        sViewsWithIds.put(R.id.ticket_message, 4);
        sViewsWithIds.put(R.id.jtb_logo, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.en_name, 7);
        sViewsWithIds.put(R.id.tab_spacer, 8);
        sViewsWithIds.put(R.id.summary_information_recycler, 9);
        sViewsWithIds.put(R.id.tab_spacer_child, 10);
        sViewsWithIds.put(R.id.child_label, 11);
        sViewsWithIds.put(R.id.child_information_recycler, 12);
        sViewsWithIds.put(R.id.memo_label, 13);
        sViewsWithIds.put(R.id.memo, 14);
        sViewsWithIds.put(R.id.bus_ticket_message_label, 15);
        sViewsWithIds.put(R.id.bus_ticket_message_content, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ItemTicketDetailSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ids above plus the root slot; for example R.id.memo is registered as
        // 14, so bindings[14] becomes the memo field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTicketDetailSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indices jump around:
        // busTicketMessageContent is slot 16 while errorBox is slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (View) bindings[8]
            , (View) bindings[10]
            , (TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then lets the root view resolve
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings is true until the scheduled
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists for this layout, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, so the id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views; the only work is to mark the binding clean under the
        // lock shared with invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
