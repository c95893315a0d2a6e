/*
 * Fills the phone detail layout from a CallInfo: the contact name goes to one TextView and the
 * contact description to a second. mapBindings builds a seven-slot array. Slots 3 to 6 are the
 * views listed in sViewsWithIds, and slots 0 to 2 are the root and the two text views. Changes are
 * tracked in a bit mask: setCallInfo sets bit 0, invalidateAll sets bit 1, and executeBindings
 * takes a snapshot of the mask, clears it, and rewrites both texts if either bit was set.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.torravo.jtbhawaiiapp.R;

public class FragmentPhoneDetailBindingImpl extends FragmentPhoneDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots; the slot numbers here must match the bindings indices cast in
    // the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.taxi_fare_list_pdf_button, 3);
    sViewsWithIds.put(R.id.chat_button, 4);
    sViewsWithIds.put(R.id.link_icon, 5);
    sViewsWithIds.put(R.id.call_button, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentPhoneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 7 covers slots 0 to 6, one slot for each view the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[3]
        );
    // Clears the tags on the bound text views and the root once the views have been found; the
    // root then gets the binding's own tag through setRootTag.
    this.contactName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings writes both texts, even when
    // setCallInfo has not been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) stands for a full refresh; executeBindings tests mask 0x3, so this bit alone
        // triggers both setText calls.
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
    // Id 1 is the only variable id accepted; any other id returns false and leaves the binding
    // unchanged.
    if (1 == variableId) {
      setCallInfo((jp.torravo.jtbhawaiiapp.model.entity.CallInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallInfo(@Nullable jp.torravo.jtbhawaiiapp.model.entity.CallInfo CallInfo) {
    this.mCallInfo = CallInfo;
    synchronized(this) {
      // Sets bit 0 under the same lock used by executeBindings, so the change cannot be lost
      // between the snapshot and the reset.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers that property 1 changed, then schedules the rebind that copies the new
    // values into the views.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change ever
    // calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the mask and resets it inside the lock; a setCallInfo that arrives during binding
      // sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.torravo.jtbhawaiiapp.model.entity.CallInfo callInfo = mCallInfo;
    java.lang.String callInfoContactDescription = null;
    java.lang.String callInfoContactName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null callInfo, both strings stay null and both TextViews are given null text.
      // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the texts are
      // written even though no CallInfo has been set.
      if (callInfo != null) {
        // read callInfo.contactName
        callInfoContactName = callInfo.getContactName();
        // read callInfo.contactDescription
        callInfoContactDescription = callInfo.getContactDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, callInfoContactName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, callInfoContactDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
