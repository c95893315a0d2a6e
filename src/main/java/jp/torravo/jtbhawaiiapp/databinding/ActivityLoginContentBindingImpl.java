/*
 * Binds the login content layout's views to fields and keeps an included toolbar binding in step
 * with this one. The static tables tell mapBindings which array slot each view lands in, and the
 * private constructor casts those slots into the superclass fields. The layout has no variables of
 * its own, so invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * the toolbar binding. mDirtyFlags is shared state read and written only under synchronized(this).
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public class ActivityLoginContentBindingImpl extends ActivityLoginContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, loading view 1, toolbar 2, PDF view 3, web view 4; the count must
        // match the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout included under the root (slot 0) lands in slot 2 as a binding object
        // rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        // Views that carry ids but no expressions, mapped to their slots so the constructor can
        // pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_loading, 1);
        sViewsWithIds.put(R.id.pdf_view, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-element array whose indexes follow
        // the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Registering the toolbar as contained makes it rebind together with this binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executePendingBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) makes mDirtyFlags nonzero, so hasPendingBindings reports true until
                // executeBindings clears it; the toolbar is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(jp.torravo.jtbhawaiiapp.databinding.CommonToolbarBinding Appbar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    /**
     * Bits follow the flag mapping below; the all-ones start value is replaced by invalidateAll at
     * the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
