/*
 * Concrete binding for the free-word search result map layout. The constructor maps the inflated
 * view tree into an array of five slots, hands those views to the parent constructor, and tracks
 * rebinding in a long of dirty flags. The layout has no variables or expressions. Its binding work
 * is therefore forwarding invalidation, the lifecycle owner and execution to the included toolbar
 * binding, and marking itself dirty when the toolbar reports a whole-object change.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.BR;
import jp.torravo.jtbhawaiiapp.R;

public class ActivityFreeWordSearchResultMapBindingImpl extends ActivityFreeWordSearchResultMapBinding {

    /**
     * Records which layouts are included and in which slot each one's binding is stored.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 is the included common_toolbar, and 2 to 4
        // are the views listed by id below. The include sits inside the view at index 0, and its
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_location_button, 2);
        sViewsWithIds.put(R.id.spot_list_pager, 3);
        sViewsWithIds.put(R.id.copyright_text, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFreeWordSearchResultMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a five-element array using
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFreeWordSearchResultMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Sets every bit, and the invalidateAll call at the end narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the flag for the layout itself. Flag 0 for the toolbar is
                // left clear because the next line invalidates the toolbar directly.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any flag is set here or if the toolbar has pending bindings of its own. For
        // example, after executeBindings clears the flags to 0, a change inside the toolbar still
        // makes this return true.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so both bindings observe under one
        // lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the toolbar, is observed. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding Appbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true to ask for a
        // rebind. A change to a single property of the toolbar returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag first. With no expressions to evaluate, the only remaining work is
            // running the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so this stores nothing and returns true for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
