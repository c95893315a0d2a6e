/*
 * Concrete binding for item_ticket_detail_map: it finds the layout's views once through
 * mapBindings and passes them to the base constructor by array index. The layout has no binding
 * variables, so the dirty-flag cycle tracks only one full-invalidation bit. invalidateAll sets
 * that bit and requestRebind schedules executeBindings. executeBindings then just clears the bit,
 * because no expressions feed any view.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ItemTicketDetailMapBindingImpl extends ItemTicketDetailMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.departure_text, 2);
        sViewsWithIds.put(R.id.place_name, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.goto_button, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.button_label_1, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ItemTicketDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is one root slot plus the seven ids mapped above; for example
        // R.id.goto_button is registered as 5, so bindings[5] becomes gotoButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTicketDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's alphabetical parameter order rather than the slot
        // order, so buttonLabel1 comes from slot 7 and label from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's mapping tag is cleared once the views are found, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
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
