/*
 * Concrete binding for the ticket-list layout. At construction it walks the root once via
 * mapBindings, keeping views whose ids appear in the static table at fixed array slots, and then
 * passes them to the parent's fields. With no variables or observed fields, the dirty flag only
 * records that an empty binding pass is pending.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.torravo.jtbhawaiiapp.R;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers line up with the parent constructor's arguments: button_label maps to slot
        // 5, and bindings[5] is the first argument, which becomes buttonLabel. Eleven ids plus the
        // root in slot 0 give the 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_recycler, 1);
        sViewsWithIds.put(R.id.normal_space, 2);
        sViewsWithIds.put(R.id.okiraku_space, 3);
        sViewsWithIds.put(R.id.to_book_button, 4);
        sViewsWithIds.put(R.id.button_label, 5);
        sViewsWithIds.put(R.id.taxi_book_button, 6);
        sViewsWithIds.put(R.id.taxi_label, 7);
        sViewsWithIds.put(R.id.okiraku_button, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.okiraku_label, 10);
        sViewsWithIds.put(R.id.cancel_text, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Space) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Slot 0 holds the root CoordinatorLayout. Its plain tag is cleared, and setRootTag then
        // records this binding on root so that binding lookups on the same view return this
        // instance.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops the all-ones starting value and leaves only the
                // single full-rebind flag.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same lock invalidateAll uses, so the 64-bit flag is never read or
            // written half-way across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
