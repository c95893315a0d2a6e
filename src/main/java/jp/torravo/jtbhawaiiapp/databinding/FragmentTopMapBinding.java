package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.torravo.jtbhawaiiapp.R;

public abstract class FragmentTopMapBinding extends ViewDataBinding {

    @NonNull
    public final TextView copyrightText;

    @NonNull
    public final FrameLayout mapContent;

    /**
     * Views are assigned in parameter order, TextView then FrameLayout; because the two types
     * differ, passing them swapped does not compile.
     */
    protected FragmentTopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView copyrightText, FrameLayout mapContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyrightText = copyrightText;
        this.mapContent = mapContent;
    }

    @NonNull
    public static FragmentTopMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument form lets a caller supply its own binding component; the
        // three-argument form passes the default.
        return ViewDataBinding.<FragmentTopMapBinding>inflateInternal(inflater, R.layout.fragment_top_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTopMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the binding's
        // root view.
        return ViewDataBinding.<FragmentTopMapBinding>inflateInternal(inflater, R.layout.fragment_top_map, null, false, component);
    }

    public static FragmentTopMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTopMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding for view was created from fragment_top_map.
        return (FragmentTopMapBinding)bind(component, view, R.layout.fragment_top_map);
    }
}
