/*
 * Declares the view fields of the ticket-list layout and the static entry points that inflate or
 * bind it. Each field is final and set once in the constructor from views the concrete subclass
 * supplies; the layout has no data variables, so callers only read views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_ticket_list. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentTicketListBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonLabel;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Space normalSpace;

    @NonNull
    public final LinearLayout okirakuButton;

    @NonNull
    public final TextView okirakuLabel;

    @NonNull
    public final Space okirakuSpace;

    @NonNull
    public final CardView taxiBookButton;

    @NonNull
    public final TextView taxiLabel;

    @NonNull
    public final RecyclerView ticketListRecycler;

    @NonNull
    public final CardView toBookButton;

    /**
     * Parameters arrive in field-name order, and the body only assigns them, so a subclass must
     * pass each view in the matching position; nothing beyond the declared parameter types catches
     * a mix-up.
     */
    protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buttonLabel, TextView cancelText, ImageView icon, Space normalSpace,
        LinearLayout okirakuButton, TextView okirakuLabel, Space okirakuSpace,
        CardView taxiBookButton, TextView taxiLabel, RecyclerView ticketListRecycler,
        CardView toBookButton) {
        // _localFieldCount is the number of observed slots the base class tracks;
        // FragmentTicketListBindingImpl passes 0 because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLabel = buttonLabel;
        this.cancelText = cancelText;
        this.icon = icon;
        this.normalSpace = normalSpace;
        this.okirakuButton = okirakuButton;
        this.okirakuLabel = okirakuLabel;
        this.okirakuSpace = okirakuSpace;
        this.taxiBookButton = taxiBookButton;
        this.taxiLabel = taxiLabel;
        this.ticketListRecycler = ticketListRecycler;
        this.toBookButton = toBookButton;
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated tree is added to it, and
        // with a null root the tree is simply returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself, and no parent layout params are applied.
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
    }

    public static FragmentTicketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_ticket_list inflation, since bind
        // looks up the binding for that layout.
        return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
    }
}
