/*
 * Typed holder for the item_ticket_detail_caution layout, whose only exposed view is a
 * RecyclerView for notes. inflate builds the tree from the fixed layout id, and bind wraps a root
 * that already exists; either way, the constructor stores notesRecycler once. The binding declares
 * no variables and sets nothing on notesRecycler, so its adapter and content come from whoever
 * holds the binding.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.torravo.jtbhawaiiapp.R;

@SuppressWarnings("unused")
public abstract class ItemTicketDetailCautionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notesRecycler;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; notesRecycler is stored once.
   */
  protected ItemTicketDetailCautionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesRecycler = notesRecycler;
  }

  @NonNull
  public static ItemTicketDetailCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketDetailCautionBinding>inflateInternal(inflater, R.layout.item_ticket_detail_caution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDetailCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTicketDetailCautionBinding>inflateInternal(inflater, R.layout.item_ticket_detail_caution, null, false, component);
  }

  public static ItemTicketDetailCautionBinding bind(@NonNull View view) {
    // Expects the root view of item_ticket_detail_caution and binds it without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDetailCautionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast.
    return (ItemTicketDetailCautionBinding)bind(component, view, R.layout.item_ticket_detail_caution);
  }
}
