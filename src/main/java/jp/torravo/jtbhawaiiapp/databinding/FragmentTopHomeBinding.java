/*
 * Declares the home-screen layout's views plus two bindable inputs: a TopHomeViewModel and an
 * OliOliInfo record. Callers get an instance through inflate or bind, then pass data in through
 * setVm and setOlioli. The concrete subclass stores each value, marks it dirty and schedules a
 * rebind that writes text into the views. The getters only return what the last setter stored,
 * which is null until one is called. Every factory method resolves to layout fragment_top_home,
 * using DataBindingUtil's default component unless one is given.
 */
package jp.torravo.jtbhawaiiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import jp.torravo.jtbhawaiiapp.R;
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo;
import jp.torravo.jtbhawaiiapp.ui.home.TopHomeViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentTopHomeBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 bannerPager;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView childNum;

    @NonNull
    public final View commonLoading;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView departureFlight;

    @NonNull
    public final ImageView dismissButton;

    @NonNull
    public final MaterialCardView errorBox;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView expDate;

    @NonNull
    public final TextView expDateLabel;

    @NonNull
    public final ImageView hibusIcon;

    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final RecyclerView menuRecycler;

    @NonNull
    public final ImageView olioliCard;

    @NonNull
    public final ImageView olioliCardBackground;

    @NonNull
    public final ImageView olioliCardLogo;

    @NonNull
    public final ImageView rank;

    @NonNull
    public final TextView reFreshDate;

    @NonNull
    public final FrameLayout reFreshDateContainer;

    @NonNull
    public final TextView tourNumber;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView wifiPass;

    @Bindable
    protected TopHomeViewModel mVm;

    @Bindable
    protected OliOliInfo mOlioli;

    /**
     * Twenty-three views arrive in field-name order; FragmentTopHomeBindingImpl passes 1 as
     * _localFieldCount because it observes one LiveData.
     */
    protected FragmentTopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 bannerPager, TextView cardNumber, TextView childNum, View commonLoading,
        ConstraintLayout content, TextView departureFlight, ImageView dismissButton,
        MaterialCardView errorBox, TextView errorMessage, TextView expDate, TextView expDateLabel,
        ImageView hibusIcon, CircleIndicator3 indicator, RecyclerView menuRecycler,
        ImageView olioliCard, ImageView olioliCardBackground, ImageView olioliCardLogo,
        ImageView rank, TextView reFreshDate, FrameLayout reFreshDateContainer,
        TextView tourNumber, TextView userName, TextView wifiPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.cardNumber = cardNumber;
        this.childNum = childNum;
        this.commonLoading = commonLoading;
        this.content = content;
        this.departureFlight = departureFlight;
        this.dismissButton = dismissButton;
        this.errorBox = errorBox;
        this.errorMessage = errorMessage;
        this.expDate = expDate;
        this.expDateLabel = expDateLabel;
        this.hibusIcon = hibusIcon;
        this.indicator = indicator;
        this.menuRecycler = menuRecycler;
        this.olioliCard = olioliCard;
        this.olioliCardBackground = olioliCardBackground;
        this.olioliCardLogo = olioliCardLogo;
        this.rank = rank;
        this.reFreshDate = reFreshDate;
        this.reFreshDateContainer = reFreshDateContainer;
        this.tourNumber = tourNumber;
        this.userName = userName;
        this.wifiPass = wifiPass;
    }

    /**
     * Abstract because storing alone is not enough: the implementation must also flag the variable
     * dirty and request a rebind, or the views keep their old text.
     */
    public abstract void setVm(@Nullable TopHomeViewModel vm);

    @Nullable
    public TopHomeViewModel getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm, for the record whose fields fill the name, flight, child-count and
     * Wi-Fi text views.
     */
    public abstract void setOlioli(@Nullable OliOliInfo olioli);

    @Nullable
    public OliOliInfo getOlioli() {
        return mOlioli;
    }

    @NonNull
    public static FragmentTopHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTopHomeBinding>inflateInternal(inflater, R.layout.fragment_top_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false the detached tree is returned, and the caller
        // must attach it, for example as a fragment's content view.
        return ViewDataBinding.<FragmentTopHomeBinding>inflateInternal(inflater, R.layout.fragment_top_home, null, false, component);
    }

    public static FragmentTopHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTopHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast holds only if that view's binding was made for
        // fragment_top_home.
        return (FragmentTopHomeBinding)bind(component, view, R.layout.fragment_top_home);
    }
}
