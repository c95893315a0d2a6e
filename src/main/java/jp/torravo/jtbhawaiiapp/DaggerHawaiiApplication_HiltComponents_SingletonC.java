/*
 * Wires the application's object graph as a tree of nested components. A singleton component is
 * built once from an ApplicationContextModule; an activity-retained component hangs below it, and
 * activity, fragment, view, view-model and service components hang below that. Each child builder
 * receives its parent component instances, so a child can reach its ancestors' bindings while no
 * parent holds a reference to a child. Objects are created lazily through per-component
 * SwitchingProvider classes, which turn an integer id into one construction case. Scoped bindings
 * are wrapped in DoubleCheck or SingleCheck so the first instance is cached for the life of the
 * owning component, while unscoped helper methods build a new object on every call. Application,
 * activity, fragment and service instances get their fields through inject methods, and view
 * models are found by fully qualified class name in a map of providers.
 */
package jp.torravo.jtbhawaiiapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.tonyodev.fetch2.Fetch;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.base.LocationSettingViewModel;
import jp.torravo.jtbhawaiiapp.base.LocationSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.base.MainActivity;
import jp.torravo.jtbhawaiiapp.base.MainActivity_MembersInjector;
import jp.torravo.jtbhawaiiapp.base.MainViewModel;
import jp.torravo.jtbhawaiiapp.base.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel;
import jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.di.DatabaseModule;
import jp.torravo.jtbhawaiiapp.di.DatabaseModule_ProvideAppDatabaseFactory;
import jp.torravo.jtbhawaiiapp.di.DatabaseModule_ProvideCallHistoryDaoFactory;
import jp.torravo.jtbhawaiiapp.di.InfrastructureModule;
import jp.torravo.jtbhawaiiapp.di.InfrastructureModule_ProvideLocationTrackerFactory;
import jp.torravo.jtbhawaiiapp.di.InfrastructureModule_ProvideNetworkFlipperPluginFactory;
import jp.torravo.jtbhawaiiapp.di.InfrastructureModule_ProvideNotificationChannelManagerFactory;
import jp.torravo.jtbhawaiiapp.di.NetWorkModule_ProvideConnectionCheckerFactory;
import jp.torravo.jtbhawaiiapp.di.NetWorkModule_ProvideContentsServiceFactory;
import jp.torravo.jtbhawaiiapp.di.NetWorkModule_ProvideMarketingCloudAuthServiceFactory;
import jp.torravo.jtbhawaiiapp.di.NetWorkModule_ProvideMarketingCloudRestServiceFactory;
import jp.torravo.jtbhawaiiapp.di.NetWorkModule_ProvideOkHttpClientFactory;
import jp.torravo.jtbhawaiiapp.di.PersistenceModule;
import jp.torravo.jtbhawaiiapp.di.PersistenceModule_ProvideOfflineFileClientFactory;
import jp.torravo.jtbhawaiiapp.di.PersistenceModule_ProvideOfflineFileServiceFactory;
import jp.torravo.jtbhawaiiapp.di.PersistenceModule_ProvidePreferencesClientFactory;
import jp.torravo.jtbhawaiiapp.di.PersistenceModule_ProvidePreferencesHelperFactory;
import jp.torravo.jtbhawaiiapp.di.RepositoryModule_ProvideContentsHomeRepositoryFactory;
import jp.torravo.jtbhawaiiapp.di.RepositoryModule_ProvideContentsMapRepositoryFactory;
import jp.torravo.jtbhawaiiapp.di.RepositoryModule_ProvideContentsUtilityRepositoryFactory;
import jp.torravo.jtbhawaiiapp.di.RepositoryModule_ProvideMarketingCloudRepositoryFactory;
import jp.torravo.jtbhawaiiapp.di.RepositoryModule_ProvideUserDataRepositoryFactory;
import jp.torravo.jtbhawaiiapp.di.ServiceModule_ProvideCallHistoryUseCaseFactory;
import jp.torravo.jtbhawaiiapp.di.ServiceModule_ProvideFetchFactory;
import jp.torravo.jtbhawaiiapp.di.UseCaseModule_ProvideUserDataUseCaseFactory;
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService;
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudAuthService;
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudRestService;
import jp.torravo.jtbhawaiiapp.infra.persistence.db.AppDatabase;
import jp.torravo.jtbhawaiiapp.infra.persistence.db.dao.CallHistoryDao;
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient;
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileService;
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper;
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository;
import jp.torravo.jtbhawaiiapp.repository.call.ContentsCallRepository;
import jp.torravo.jtbhawaiiapp.repository.home.ContentsHomeRepository;
import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository;
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository;
import jp.torravo.jtbhawaiiapp.repository.marketingcloud.MarketingCloudRepository;
import jp.torravo.jtbhawaiiapp.repository.route.ContentsRouteRepository;
import jp.torravo.jtbhawaiiapp.repository.utility.ContentsUtilityRepository;
import jp.torravo.jtbhawaiiapp.service.MyFirebaseMessagingService;
import jp.torravo.jtbhawaiiapp.service.MyFirebaseMessagingService_MembersInjector;
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService;
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService_MembersInjector;
import jp.torravo.jtbhawaiiapp.service.RejectedIncomingCallService;
import jp.torravo.jtbhawaiiapp.service.RejectedIncomingCallService_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.SplashActivity;
import jp.torravo.jtbhawaiiapp.ui.SplashActivity_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.SplashViewModel;
import jp.torravo.jtbhawaiiapp.ui.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.TopHomeFragment;
import jp.torravo.jtbhawaiiapp.ui.home.TopHomeFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.TopHomeViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListFragment;
import jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallActivity;
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallActivity_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailFragment;
import jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallActivity;
import jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopFragment;
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleFragment;
import jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TicketDetailSpotMapFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TicketDetailSpotMapFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListFragment;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListViewModel;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.login.LoginActivity;
import jp.torravo.jtbhawaiiapp.ui.login.LoginActivity_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel;
import jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.map.TopMapFragment;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopDiagramFragment;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopSummaryViewModel;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsListFragment;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsListViewModel;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchFragment;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchResultMapActivity;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchResultMapActivity_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchViewModel;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListFragment;
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel;
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchViewModel;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapFragment;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapViewModel;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.SpotDetailFragment;
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.SpotDetailFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.SpotDetailViewModel;
import jp.torravo.jtbhawaiiapp.ui.menu.MenuFragment;
import jp.torravo.jtbhawaiiapp.ui.menu.MenuFragment_MembersInjector;
import jp.torravo.jtbhawaiiapp.ui.menu.MenuViewModel;
import jp.torravo.jtbhawaiiapp.ui.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.menu.appinfo.AppInfoFragment;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmFragment;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmViewModel;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackFragment;
import jp.torravo.jtbhawaiiapp.ui.notification.NotificationFragment;
import jp.torravo.jtbhawaiiapp.ui.notification.NotificationViewModel;
import jp.torravo.jtbhawaiiapp.ui.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeActivity;
import jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeViewModel;
import jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialActivity;
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialViewModel;
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;
import jp.torravo.jtbhawaiiapp.util.LocationTracker;
import jp.torravo.jtbhawaiiapp.util.NotificationChannelManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;

/**
 * Holds no state itself. The only way in is builder(), and Builder.build() is the single point
 * where a SingletonCImpl, and with it the rest of the graph, comes into existence.
 */
public final class DaggerHawaiiApplication_HiltComponents_SingletonC {
  /**
   * Private so the class can never be instantiated; every caller must go through the static
   * builder() entry point.
   */
  private DaggerHawaiiApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Nothing is shared between builders, so two builds
   * produce two independent singleton graphs with separate caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module instance the root component needs before build() is allowed to create
   * it. The remaining setters only validate their argument and return this for chaining.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, so a bad argument fails here rather than
     * later inside build(). Calling this again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The null check still runs even though the module is then dropped, so passing null throws
      // here although a non-null value has no effect at all.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
      Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    /**
     * Produces the root component. From that point on, every provider's cache is tied to the
     * returned SingletonCImpl instance.
     */
    public HawaiiApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called; this is the only mandatory builder input.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds retained components beneath the singleton. It carries only the singleton reference
   * because a retained component has no other parent and no runtime inputs.
   */
  private static final class ActivityRetainedCBuilder implements HawaiiApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HawaiiApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() call creates a new ActivityRetainedCImpl, and with it fresh cached instances
      // of every retained-scope binding, such as the OkHttpClient and the repositories.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds an activity component that is linked to both the singleton and the retained component,
   * so activity injections can read bindings from either level.
   */
  private static final class ActivityCBuilder implements HawaiiApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HawaiiApplication_HiltComponents.ActivityC build() {
      // The activity must have been supplied through activity(...) first; otherwise build() throws
      // instead of creating a component with no activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component below a specific activity component. The three parent references
   * are passed straight through, so the fragment sees the same retained and singleton caches as
   * its activity.
   */
  private static final class FragmentCBuilder implements HawaiiApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HawaiiApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was not called first. The fragment is then handed to
      // FragmentCImpl's constructor, where it is passed on to initialize.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view attached to a fragment. The chain singleton → retained →
   * activity → fragment is kept intact so lookups can walk up every level.
   */
  private static final class ViewWithFragmentCBuilder implements HawaiiApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HawaiiApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // A new ViewWithFragmentCImpl is made for each build() call; there is no caching at the view
      // level.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view hosted directly by an activity, with no fragment in its parent
   * chain.
   */
  private static final class ViewCBuilder implements HawaiiApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HawaiiApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a ViewModelCImpl for one view model. Both a SavedStateHandle and a ViewModelLifecycle
   * must be set before build() succeeds.
   */
  private static final class ViewModelCBuilder implements HawaiiApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HawaiiApplication_HiltComponents.ViewModelC build() {
      // Each of the two requirements is checked separately, so a missing SavedStateHandle is
      // reported before a missing ViewModelLifecycle is looked at.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component that hangs directly under the singleton. Services therefore cannot
   * see retained-scope bindings such as the ConnectionChecker.
   */
  private static final class ServiceCBuilder implements HawaiiApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HawaiiApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps references to all four ancestor components and defines no bindings of its own, so it
   * adds nothing beyond what its parents already provide.
   */
  private static final class ViewWithFragmentCImpl extends HawaiiApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Serves one fragment instance. It builds the assisted factories used by TopHomeFragment and
   * SpotDetailFragment and fills the member fields of the fragments that declare injectable
   * fields; every other dependency comes from the parent components.
   */
  private static final class FragmentCImpl extends HawaiiApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Caches the TopHomeViewModel assisted factory for this fragment component. It is set by
     * initialize and must be non-null before injectTopHomeFragment2 runs.
     */
    private Provider<TopHomeViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider;

    /**
     * Caches the SpotDetailViewModel assisted factory, which only SpotDetailFragment injection
     * reads.
     */
    private Provider<SpotDetailViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider2;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Runs after the parent references are assigned, because the SwitchingProviders created in
      // initialize capture those fields.
      initialize(fragmentParam);

    }

    /**
     * Unscoped: each call wraps the singleton CallHistoryDao in a new CallHistoryRepository. As a
     * result, two view models created by the same factory receive two separate repository objects
     * that share one DAO.
     */
    private CallHistoryRepository callHistoryRepository() {
      return new CallHistoryRepository(singletonCImpl.provideCallHistoryDaoProvider.get());
    }

    private CallHistoryUseCase callHistoryUseCase() {
      return new CallHistoryUseCase(callHistoryRepository());
    }

    /**
     * Builds a new repository on every call around the retained-scope ContentsService. The service
     * is shared across all fragments under the same retained component.
     */
    private ContentsCallRepository contentsCallRepository() {
      return new ContentsCallRepository(activityRetainedCImpl.provideContentsServiceProvider.get());
    }

    /**
     * Chains the two unscoped helpers, so every call yields a new use case wrapping a new
     * repository.
     */
    private ContentsCallUseCase contentsCallUseCase() {
      return new ContentsCallUseCase(contentsCallRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first factory without locking. Two threads racing on the first
      // get() could each build a factory, but from then on one value is returned. Id 0 selects the
      // TopHomeViewModel case and id 1 the SpotDetailViewModel case.
      this.viewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.viewModelAssistedFactoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    /**
     * Delegates to the activity component, so a fragment's default view model factory is built
     * from the same key set as its host activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so views created under it resolve bindings
      // through this fragment's chain.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private injectX2 helper that sets the fields,
     * keeping the interface methods thin.
     */
    @Override
    public void injectTopHomeFragment(TopHomeFragment topHomeFragment) {
      injectTopHomeFragment2(topHomeFragment);
    }

    /**
     * Nothing is injected into DigitalScheduleFragment; its view model is obtained by key through
     * the view model map instead.
     */
    @Override
    public void injectDigitalScheduleFragment(DigitalScheduleFragment digitalScheduleFragment) {
    }

    /**
     * Empty body: TopMapFragment receives no member fields from this component.
     */
    @Override
    public void injectTopMapFragment(TopMapFragment topMapFragment) {
    }

    @Override
    public void injectHotelListFragment(HotelListFragment hotelListFragment) {
      injectHotelListFragment2(hotelListFragment);
    }

    @Override
    public void injectPhoneTopFragment(PhoneTopFragment phoneTopFragment) {
    }

    @Override
    public void injectPhoneDetailFragment(PhoneDetailFragment phoneDetailFragment) {
    }

    @Override
    public void injectNestedTicketListFragment(NestedTicketListFragment nestedTicketListFragment) {
    }

    @Override
    public void injectTicketListFragment(TicketListFragment ticketListFragment) {
    }

    @Override
    public void injectMealCouponDetailFragment(MealCouponDetailFragment mealCouponDetailFragment) {
      injectMealCouponDetailFragment2(mealCouponDetailFragment);
    }

    @Override
    public void injectOptionalTourDetailFragment(
        OptionalTourDetailFragment optionalTourDetailFragment) {
      injectOptionalTourDetailFragment2(optionalTourDetailFragment);
    }

    @Override
    public void injectTaxiDetailFragment(TaxiDetailFragment taxiDetailFragment) {
      injectTaxiDetailFragment2(taxiDetailFragment);
    }

    @Override
    public void injectTicketDetailSpotMapFragment(
        TicketDetailSpotMapFragment ticketDetailSpotMapFragment) {
      injectTicketDetailSpotMapFragment2(ticketDetailSpotMapFragment);
    }

    @Override
    public void injectTransferBusTicketDetailFragment(
        TransferBusTicketDetailFragment transferBusTicketDetailFragment) {
      injectTransferBusTicketDetailFragment2(transferBusTicketDetailFragment);
    }

    @Override
    public void injectBusStopsListFragment(BusStopsListFragment busStopsListFragment) {
    }

    @Override
    public void injectBusStopDiagramFragment(BusStopDiagramFragment busStopDiagramFragment) {
    }

    @Override
    public void injectFreeWordSearchFragment(FreeWordSearchFragment freeWordSearchFragment) {
      injectFreeWordSearchFragment2(freeWordSearchFragment);
    }

    @Override
    public void injectCategorySpotListFragment(CategorySpotListFragment categorySpotListFragment) {
      injectCategorySpotListFragment2(categorySpotListFragment);
    }

    @Override
    public void injectRouteSearchFragment(RouteSearchFragment routeSearchFragment) {
      injectRouteSearchFragment2(routeSearchFragment);
    }

    @Override
    public void injectRouteSectionDetailMapFragment(
        RouteSectionDetailMapFragment routeSectionDetailMapFragment) {
      injectRouteSectionDetailMapFragment2(routeSectionDetailMapFragment);
    }

    @Override
    public void injectSpotDetailFragment(SpotDetailFragment spotDetailFragment) {
      injectSpotDetailFragment2(spotDetailFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFeedbackConfirmFragment(FeedbackConfirmFragment feedbackConfirmFragment) {
    }

    @Override
    public void injectAppInfoFragment(AppInfoFragment appInfoFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    /**
     * Sets the connection checker before the assisted factory. Asking for the factory may build it
     * through the SingleCheck wrapper, and with it the factory's anonymous class.
     */
    private TopHomeFragment injectTopHomeFragment2(TopHomeFragment instance) {
      TopHomeFragment_MembersInjector.injectConnectionChecker(instance, activityRetainedCImpl.provideConnectionCheckerProvider.get());
      TopHomeFragment_MembersInjector.injectAssitedFactory(instance, viewModelAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Receives only the retained-scope ConnectionChecker, so all fragments under one retained
     * component share the same instance.
     */
    private HotelListFragment injectHotelListFragment2(HotelListFragment instance) {
      HotelListFragment_MembersInjector.injectConnectionChecker(instance, activityRetainedCImpl.provideConnectionCheckerProvider.get());
      return instance;
    }

    private MealCouponDetailFragment injectMealCouponDetailFragment2(
        MealCouponDetailFragment instance) {
      // The LocationTracker is app-wide (singleton, DoubleCheck), so this fragment and every other
      // location-aware screen observe one tracker.
      MealCouponDetailFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private OptionalTourDetailFragment injectOptionalTourDetailFragment2(
        OptionalTourDetailFragment instance) {
      OptionalTourDetailFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private TaxiDetailFragment injectTaxiDetailFragment2(TaxiDetailFragment instance) {
      TaxiDetailFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private TicketDetailSpotMapFragment injectTicketDetailSpotMapFragment2(
        TicketDetailSpotMapFragment instance) {
      TicketDetailSpotMapFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private TransferBusTicketDetailFragment injectTransferBusTicketDetailFragment2(
        TransferBusTicketDetailFragment instance) {
      TransferBusTicketDetailFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private FreeWordSearchFragment injectFreeWordSearchFragment2(FreeWordSearchFragment instance) {
      FreeWordSearchFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private CategorySpotListFragment injectCategorySpotListFragment2(
        CategorySpotListFragment instance) {
      CategorySpotListFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private RouteSearchFragment injectRouteSearchFragment2(RouteSearchFragment instance) {
      RouteSearchFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    private RouteSectionDetailMapFragment injectRouteSectionDetailMapFragment2(
        RouteSectionDetailMapFragment instance) {
      RouteSectionDetailMapFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    /**
     * Needs both the SpotDetailViewModel factory cached in this fragment component and the
     * app-wide LocationTracker.
     */
    private SpotDetailFragment injectSpotDetailFragment2(SpotDetailFragment instance) {
      SpotDetailFragment_MembersInjector.injectAssitedFactory(instance, viewModelAssistedFactoryProvider2.get());
      SpotDetailFragment_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    /**
     * The PreferencesService field is filled from providePreferencesClientProvider, the singleton
     * binding that wraps PreferencesHelper.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectPreferencesService(instance, singletonCImpl.providePreferencesClientProvider.get());
      return instance;
    }

    /**
     * Creates the assisted factories for this fragment component. The integer id picks the case in
     * get(); the unchecked cast to T is correct only while each id is paired with the matching
     * field type in initialize.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed at construction: 0 yields the TopHomeViewModel factory and 1 the SpotDetailViewModel
       * factory; any other value reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each call builds a new anonymous factory object. Reuse comes only from the SingleCheck
        // wrapper around this provider, not from get() itself.
        switch (id) {
          case 0: // jp.torravo.jtbhawaiiapp.ui.home.TopHomeViewModel.ViewModelAssistedFactory 
          // The factory keeps no state of its own. Every create(...) call reads the current parent
          // providers and helper methods again, so each call returns a distinct view model.
          return (T) new TopHomeViewModel.ViewModelAssistedFactory() {
            @Override
            public TopHomeViewModel create(MutableStateFlow<Boolean> arg0) {
              // The caller's MutableStateFlow<Boolean> is passed through unchanged as the last
              // argument, while the seven other arguments come from the graph. The call-history
              // and contents-call use cases are freshly built per view model; the rest are cached
              // instances from the retained or singleton scopes.
              return new TopHomeViewModel(activityRetainedCImpl.provideUserDataRepositoryProvider.get(), activityRetainedCImpl.provideUserDataUseCaseProvider.get(), activityRetainedCImpl.provideMarketingCloudRepositoryProvider.get(), fragmentCImpl.callHistoryUseCase(), fragmentCImpl.contentsCallUseCase(), activityRetainedCImpl.provideConnectionCheckerProvider.get(), singletonCImpl.providePreferencesClientProvider.get(), arg0);
            }
          };

          case 1: // jp.torravo.jtbhawaiiapp.ui.map.spotdetail.SpotDetailViewModel.ViewModelAssistedFactory 
          return (T) new SpotDetailViewModel.ViewModelAssistedFactory() {
            @Override
            public SpotDetailViewModel create(MutableStateFlow<Boolean> arg0) {
              // Needs only the retained UserDataUseCase, a fresh ContentsCallUseCase and the
              // caller-supplied flow, so it does not touch the database or preferences.
              return new SpotDetailViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get(), fragmentCImpl.contentsCallUseCase(), arg0);
            }
          };

          // Reached only if a provider was constructed with an id outside 0 and 1. The
          // AssertionError carries that id to make the mismatch with initialize visible.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Serves a view hosted by an activity. It stores its parent references and defines no bindings
   * or injections of its own.
   */
  private static final class ViewCImpl extends HawaiiApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Serves one activity. It fills the member fields of the activities that declare them and is the
   * source of the view model key set and of the fragment and view builders.
   */
  private static final class ActivityCImpl extends HawaiiApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectPhoneCallActivity(PhoneCallActivity phoneCallActivity) {
      injectPhoneCallActivity2(phoneCallActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    /**
     * Nothing is injected here: PhoneIncomingCallActivity gets no member fields from this
     * component.
     */
    @Override
    public void injectPhoneIncomingCallActivity(PhoneIncomingCallActivity phoneIncomingCallActivity) {
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
    }

    @Override
    public void injectQRCodeActivity(QRCodeActivity qRCodeActivity) {
    }

    @Override
    public void injectFreeWordSearchResultMapActivity(
        FreeWordSearchResultMapActivity freeWordSearchResultMapActivity) {
      injectFreeWordSearchResultMapActivity2(freeWordSearchResultMapActivity);
    }

    /**
     * Creates a new factory-factory object on each call. It pairs the key set with a new
     * ViewModelCBuilder, so every view model it ends up creating gets its own ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time; builders are never reused across view models.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment's parent, so fragments inherit this
      // activity's retained and singleton chain.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * These keys must name the same 29 view models as the provider map in
     * ViewModelCImpl.getHiltViewModelMap. If a key is present here with no matching map entry, a
     * lookup of that view model by class name finds nothing.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of drops duplicate elements instead of throwing, so two factories returning
      // the same key would leave the set with fewer than 29 entries.
      return ImmutableSet.<String>of(BusStopSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BusStopsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategorySpotListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DigitalScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackConfirmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotelListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MealCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NestedTicketListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OptionalTourDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneIncomingCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneTopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QRCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteSectionDetailMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaxiDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransferBusTicketDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Receives the singleton LocationTracker, so the tracker state seen by MainActivity matches
     * what location-aware fragments see.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }

    /**
     * Injects the connection checker before the preferences service. Each comes from a different
     * scope: retained for the checker and singleton for the preferences.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectConnectionChecker(instance, activityRetainedCImpl.provideConnectionCheckerProvider.get());
      SplashActivity_MembersInjector.injectPreferencesService(instance, singletonCImpl.providePreferencesClientProvider.get());
      return instance;
    }

    private PhoneCallActivity injectPhoneCallActivity2(PhoneCallActivity instance) {
      PhoneCallActivity_MembersInjector.injectConnectionChecker(instance, activityRetainedCImpl.provideConnectionCheckerProvider.get());
      PhoneCallActivity_MembersInjector.injectPreferencesService(instance, singletonCImpl.providePreferencesClientProvider.get());
      return instance;
    }

    /**
     * Receives only the ConnectionChecker; LoginActivity gets everything else through its view
     * model.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectConnectionChecker(instance, activityRetainedCImpl.provideConnectionCheckerProvider.get());
      return instance;
    }

    private FreeWordSearchResultMapActivity injectFreeWordSearchResultMapActivity2(
        FreeWordSearchResultMapActivity instance) {
      FreeWordSearchResultMapActivity_MembersInjector.injectLocationTracker(instance, singletonCImpl.provideLocationTrackerProvider.get());
      return instance;
    }
  }

  /**
   * A short-lived component created per view model request. Its providers construct a new view
   * model on every get(), drawing shared dependencies from the retained and singleton parents.
   */
  private static final class ViewModelCImpl extends HawaiiApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these provider fields is wrapped in DoubleCheck or SingleCheck. Calling get() twice
     * on the same field therefore builds two view model objects.
     */
    private Provider<BusStopSummaryViewModel> busStopSummaryViewModelProvider;

    private Provider<BusStopsListViewModel> busStopsListViewModelProvider;

    private Provider<CategorySpotListViewModel> categorySpotListViewModelProvider;

    private Provider<DigitalScheduleViewModel> digitalScheduleViewModelProvider;

    private Provider<FeedbackConfirmViewModel> feedbackConfirmViewModelProvider;

    private Provider<FreeWordSearchViewModel> freeWordSearchViewModelProvider;

    private Provider<HotelListViewModel> hotelListViewModelProvider;

    private Provider<LocationSettingViewModel> locationSettingViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MealCouponDetailViewModel> mealCouponDetailViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<NestedTicketListViewModel> nestedTicketListViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OptionalTourDetailViewModel> optionalTourDetailViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PhoneCallViewModel> phoneCallViewModelProvider;

    private Provider<PhoneDetailViewModel> phoneDetailViewModelProvider;

    private Provider<PhoneIncomingCallViewModel> phoneIncomingCallViewModelProvider;

    private Provider<PhoneTopViewModel> phoneTopViewModelProvider;

    private Provider<PostNotificationViewModel> postNotificationViewModelProvider;

    private Provider<QRCodeViewModel> qRCodeViewModelProvider;

    private Provider<RouteSearchViewModel> routeSearchViewModelProvider;

    private Provider<RouteSectionDetailMapViewModel> routeSectionDetailMapViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TaxiDetailViewModel> taxiDetailViewModelProvider;

    private Provider<TicketListViewModel> ticketListViewModelProvider;

    private Provider<TransferBusTicketDetailViewModel> transferBusTicketDetailViewModelProvider;

    private Provider<TutorialViewModel> tutorialViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new ContentsRouteRepository on each call around the shared retained
     * ContentsService. In case 23 this helper is called once per view model.
     */
    private ContentsRouteRepository contentsRouteRepository() {
      return new ContentsRouteRepository(activityRetainedCImpl.provideContentsServiceProvider.get());
    }

    private ContentsCallRepository contentsCallRepository() {
      return new ContentsCallRepository(activityRetainedCImpl.provideContentsServiceProvider.get());
    }

    private ContentsCallUseCase contentsCallUseCase() {
      return new ContentsCallUseCase(contentsCallRepository());
    }

    /**
     * Reads the singleton DAO, so call history written through any of these per-call repositories
     * lands in the same database.
     */
    private CallHistoryRepository callHistoryRepository() {
      return new CallHistoryRepository(singletonCImpl.provideCallHistoryDaoProvider.get());
    }

    private CallHistoryUseCase callHistoryUseCase() {
      return new CallHistoryUseCase(callHistoryRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 28 follow the alphabetical order of the view model classes. They must stay
      // aligned with both the cases in SwitchingProvider.get() and the field each provider is
      // assigned to, or the unchecked cast will return the wrong type.
      this.busStopSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.busStopsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.categorySpotListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.digitalScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.feedbackConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.freeWordSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.hotelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.locationSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mealCouponDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.nestedTicketListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.optionalTourDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.phoneCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.phoneDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.phoneIncomingCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.phoneTopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.postNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.qRCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.routeSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.routeSectionDetailMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.taxiDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.ticketListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.transferBusTicketDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.tutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    }

    /**
     * Rebuilds the whole map on every call; nothing is cached, and the map holds providers rather
     * than instances.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) cast is needed because Provider<BusStopSummaryViewModel> is not a
      // Provider<ViewModel> under Java's invariant generics. builderWithExpectedSize(29) only
      // presizes the builder, while build() throws if two entries share a class name.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(29).put("jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopSummaryViewModel", ((Provider) busStopSummaryViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsListViewModel", ((Provider) busStopsListViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel", ((Provider) categorySpotListViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleViewModel", ((Provider) digitalScheduleViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmViewModel", ((Provider) feedbackConfirmViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchViewModel", ((Provider) freeWordSearchViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListViewModel", ((Provider) hotelListViewModelProvider)).put("jp.torravo.jtbhawaiiapp.base.LocationSettingViewModel", ((Provider) locationSettingViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("jp.torravo.jtbhawaiiapp.base.MainViewModel", ((Provider) mainViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailViewModel", ((Provider) mealCouponDetailViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListViewModel", ((Provider) nestedTicketListViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailViewModel", ((Provider) optionalTourDetailViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel", ((Provider) phoneCallViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailViewModel", ((Provider) phoneDetailViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel", ((Provider) phoneIncomingCallViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopViewModel", ((Provider) phoneTopViewModelProvider)).put("jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel", ((Provider) postNotificationViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeViewModel", ((Provider) qRCodeViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchViewModel", ((Provider) routeSearchViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapViewModel", ((Provider) routeSectionDetailMapViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.SplashViewModel", ((Provider) splashViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailViewModel", ((Provider) taxiDetailViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListViewModel", ((Provider) ticketListViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailViewModel", ((Provider) transferBusTicketDetailViewModelProvider)).put("jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialViewModel", ((Provider) tutorialViewModelProvider)).build();
    }

    /**
     * Turns a view model id into a constructor call. The unchecked cast to T is correct only
     * because each id in initialize is paired with the field of the matching view model type.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // No case caches its result. For example, calling get() twice on id 16 produces two
        // PhoneCallViewModel objects, each with its own new ContentsCallUseCase and
        // CallHistoryUseCase, but both share one retained UserDataUseCase.
        switch (id) {
          case 0: // jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopSummaryViewModel 
          // The ContentsMapRepository is retained-scoped, so this view model and the bus-stop list
          // and free-word search view models under the same retained component share one
          // repository.
          return (T) new BusStopSummaryViewModel(activityRetainedCImpl.provideContentsMapRepositoryProvider.get());

          case 1: // jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsListViewModel 
          return (T) new BusStopsListViewModel(activityRetainedCImpl.provideContentsMapRepositoryProvider.get());

          case 2: // jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel 
          // Mixes a shared retained map repository with a route repository that is freshly built
          // for this view model.
          return (T) new CategorySpotListViewModel(activityRetainedCImpl.provideContentsMapRepositoryProvider.get(), viewModelCImpl.contentsRouteRepository());

          case 3: // jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleViewModel 
          return (T) new DigitalScheduleViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get(), singletonCImpl.providePreferencesClientProvider.get(), activityRetainedCImpl.provideConnectionCheckerProvider.get());

          case 4: // jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmViewModel 
          return (T) new FeedbackConfirmViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get(), activityRetainedCImpl.provideContentsUtilityRepositoryProvider.get());

          case 5: // jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchViewModel 
          return (T) new FreeWordSearchViewModel(activityRetainedCImpl.provideContentsMapRepositoryProvider.get());

          case 6: // jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListViewModel 
          return (T) new HotelListViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 7: // jp.torravo.jtbhawaiiapp.base.LocationSettingViewModel 
          // Takes no constructor arguments, so it depends on nothing in the graph.
          return (T) new LocationSettingViewModel();

          case 8: // jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel 
          // The argument order must match LoginViewModel's constructor: connection checker,
          // preferences service, user data use case and then the fresh ContentsCallUseCase.
          return (T) new LoginViewModel(activityRetainedCImpl.provideConnectionCheckerProvider.get(), singletonCImpl.providePreferencesClientProvider.get(), activityRetainedCImpl.provideUserDataUseCaseProvider.get(), viewModelCImpl.contentsCallUseCase());

          case 9: // jp.torravo.jtbhawaiiapp.base.MainViewModel 
          return (T) new MainViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 10: // jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailViewModel 
          return (T) new MealCouponDetailViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 11: // jp.torravo.jtbhawaiiapp.ui.menu.MenuViewModel 
          // Both use cases built here are new per view model. Only the preferences service and the
          // UserDataUseCase are shared with other screens.
          return (T) new MenuViewModel(singletonCImpl.providePreferencesClientProvider.get(), activityRetainedCImpl.provideUserDataUseCaseProvider.get(), viewModelCImpl.callHistoryUseCase(), viewModelCImpl.contentsCallUseCase());

          case 12: // jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListViewModel 
          return (T) new NestedTicketListViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 13: // jp.torravo.jtbhawaiiapp.ui.notification.NotificationViewModel 
          return (T) new NotificationViewModel(activityRetainedCImpl.provideContentsHomeRepositoryProvider.get());

          case 14: // jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailViewModel 
          return (T) new OptionalTourDetailViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 15: // jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentViewModel 
          return (T) new PaymentViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get(), activityRetainedCImpl.provideConnectionCheckerProvider.get());

          case 16: // jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel 
          // Builds two fresh use cases. The first call reaches ContentsService through the
          // retained provider and the second reaches the CallHistoryDao through the singleton
          // provider.
          return (T) new PhoneCallViewModel(viewModelCImpl.contentsCallUseCase(), viewModelCImpl.callHistoryUseCase(), activityRetainedCImpl.provideUserDataUseCaseProvider.get(), singletonCImpl.providePreferencesClientProvider.get());

          case 17: // jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailViewModel 
          return (T) new PhoneDetailViewModel();

          case 18: // jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel 
          return (T) new PhoneIncomingCallViewModel(viewModelCImpl.callHistoryUseCase(), singletonCImpl.providePreferencesClientProvider.get());

          case 19: // jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopViewModel 
          return (T) new PhoneTopViewModel(viewModelCImpl.callHistoryUseCase());

          case 20: // jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel 
          return (T) new PostNotificationViewModel();

          case 21: // jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeViewModel 
          return (T) new QRCodeViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 22: // jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchViewModel 
          return (T) new RouteSearchViewModel(viewModelCImpl.contentsRouteRepository());

          case 23: // jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapViewModel 
          return (T) new RouteSectionDetailMapViewModel(viewModelCImpl.contentsRouteRepository(), activityRetainedCImpl.provideContentsMapRepositoryProvider.get());

          case 24: // jp.torravo.jtbhawaiiapp.ui.SplashViewModel 
          // Uses the broadest set of dependencies among these cases: three shared bindings plus
          // two freshly built use cases.
          return (T) new SplashViewModel(activityRetainedCImpl.provideConnectionCheckerProvider.get(), singletonCImpl.providePreferencesClientProvider.get(), activityRetainedCImpl.provideUserDataUseCaseProvider.get(), viewModelCImpl.callHistoryUseCase(), viewModelCImpl.contentsCallUseCase());

          case 25: // jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailViewModel 
          return (T) new TaxiDetailViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 26: // jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListViewModel 
          return (T) new TicketListViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 27: // jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailViewModel 
          return (T) new TransferBusTicketDetailViewModel(activityRetainedCImpl.provideUserDataUseCaseProvider.get());

          case 28: // jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialViewModel 
          return (T) new TutorialViewModel(singletonCImpl.providePreferencesClientProvider.get());

          // Reached only if the id is outside 0 to 28, which means initialize and this switch have
          // drifted apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the network stack, the repositories and the use cases for one retained scope. Every
   * binding here is cached with DoubleCheck, so activities, fragments and view models under the
   * same retained component share one instance of each.
   */
  private static final class ActivityRetainedCImpl extends HawaiiApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * All twelve providers are assigned in initialize before the constructor returns. Each
     * SwitchingProvider case reads these fields only when get() runs, so no field may be null by
     * then.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<ConnectionChecker> provideConnectionCheckerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ContentsService> provideContentsServiceProvider;

    private Provider<UserDataRepository> provideUserDataRepositoryProvider;

    private Provider<UserDataUseCase> provideUserDataUseCaseProvider;

    private Provider<MarketingCloudAuthService> provideMarketingCloudAuthServiceProvider;

    private Provider<MarketingCloudRestService> provideMarketingCloudRestServiceProvider;

    private Provider<MarketingCloudRepository> provideMarketingCloudRepositoryProvider;

    private Provider<ContentsMapRepository> provideContentsMapRepositoryProvider;

    private Provider<ContentsUtilityRepository> provideContentsUtilityRepositoryProvider;

    private Provider<ContentsHomeRepository> provideContentsHomeRepositoryProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result under a lock, so concurrent first calls still produce
      // one instance for this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.provideConnectionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionChecker>(singletonCImpl, activityRetainedCImpl, 1));
      // The ids are not in assignment order here (4, then 3, then 2). An id only selects a case in
      // get(), and the cases read sibling fields lazily, so the order of these assignments does
      // not matter as long as all are set before the first get().
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, activityRetainedCImpl, 4));
      this.provideContentsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContentsService>(singletonCImpl, activityRetainedCImpl, 3));
      this.provideUserDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserDataRepository>(singletonCImpl, activityRetainedCImpl, 2));
      this.provideUserDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UserDataUseCase>(singletonCImpl, activityRetainedCImpl, 5));
      this.provideMarketingCloudAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<MarketingCloudAuthService>(singletonCImpl, activityRetainedCImpl, 7));
      this.provideMarketingCloudRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<MarketingCloudRestService>(singletonCImpl, activityRetainedCImpl, 8));
      this.provideMarketingCloudRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MarketingCloudRepository>(singletonCImpl, activityRetainedCImpl, 6));
      this.provideContentsMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentsMapRepository>(singletonCImpl, activityRetainedCImpl, 9));
      this.provideContentsUtilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentsUtilityRepository>(singletonCImpl, activityRetainedCImpl, 10));
      this.provideContentsHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentsHomeRepository>(singletonCImpl, activityRetainedCImpl, 11));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle object, so repeated calls on one retained component yield the
     * same instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Dependencies are resolved on demand. Example: the first get() on the UserDataUseCase
       * provider runs case 5, which calls case 2 for UserDataRepository, which calls case 3 for
       * ContentsService, which calls case 4 for OkHttpClient, which in turn pulls the singleton
       * NetworkFlipperPlugin. Each result is then cached by its DoubleCheck wrapper.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // jp.torravo.jtbhawaiiapp.util.ConnectionChecker 
          // Gets the application context from the singleton's module and builds the checker once
          // per retained component, not once per app.
          return (T) NetWorkModule_ProvideConnectionCheckerFactory.provideConnectionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository 
          // Combines one retained dependency with three singleton ones: offline files, preferences
          // and the flipper plugin. Requesting it therefore builds ContentsService and its
          // OkHttpClient if they do not exist yet.
          return (T) RepositoryModule_ProvideUserDataRepositoryFactory.provideUserDataRepository(activityRetainedCImpl.provideContentsServiceProvider.get(), singletonCImpl.provideOfflineFileClientProvider.get(), singletonCImpl.providePreferencesClientProvider.get(), singletonCImpl.provideNetworkFlipperPluginProvider.get());

          case 3: // jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService 
          return (T) NetWorkModule_ProvideContentsServiceFactory.provideContentsService(activityRetainedCImpl.provideOkHttpClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // Both inputs come from the singleton level. The client itself is still cached per
          // retained component, so a new retained component gets its own client.
          return (T) NetWorkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNetworkFlipperPluginProvider.get());

          case 5: // jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase 
          // Wires the cached repository and the cached checker, so every consumer of this use case
          // under one retained component sees the same repository state.
          return (T) UseCaseModule_ProvideUserDataUseCaseFactory.provideUserDataUseCase(activityRetainedCImpl.provideUserDataRepositoryProvider.get(), activityRetainedCImpl.provideConnectionCheckerProvider.get());

          case 6: // jp.torravo.jtbhawaiiapp.repository.marketingcloud.MarketingCloudRepository 
          // Requesting this builds both marketing services first (cases 7 and 8), and both of
          // those share the single cached OkHttpClient.
          return (T) RepositoryModule_ProvideMarketingCloudRepositoryFactory.provideMarketingCloudRepository(activityRetainedCImpl.provideMarketingCloudAuthServiceProvider.get(), activityRetainedCImpl.provideMarketingCloudRestServiceProvider.get());

          case 7: // jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudAuthService 
          return (T) NetWorkModule_ProvideMarketingCloudAuthServiceFactory.provideMarketingCloudAuthService(activityRetainedCImpl.provideOkHttpClientProvider.get());

          case 8: // jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudRestService 
          return (T) NetWorkModule_ProvideMarketingCloudRestServiceFactory.provideMarketingCloudRestService(activityRetainedCImpl.provideOkHttpClientProvider.get());

          case 9: // jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository 
          // Cases 9, 10 and 11 each wrap the same cached ContentsService, so three repositories
          // share one service.
          return (T) RepositoryModule_ProvideContentsMapRepositoryFactory.provideContentsMapRepository(activityRetainedCImpl.provideContentsServiceProvider.get());

          case 10: // jp.torravo.jtbhawaiiapp.repository.utility.ContentsUtilityRepository 
          return (T) RepositoryModule_ProvideContentsUtilityRepositoryFactory.provideContentsUtilityRepository(activityRetainedCImpl.provideContentsServiceProvider.get());

          case 11: // jp.torravo.jtbhawaiiapp.repository.home.ContentsHomeRepository 
          return (T) RepositoryModule_ProvideContentsHomeRepositoryFactory.provideContentsHomeRepository(activityRetainedCImpl.provideContentsServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Serves one Android Service. It has no access to the retained level, so its call history comes
   * from its own use case built over the singleton DAO rather than from any retained binding.
   */
  private static final class ServiceCImpl extends HawaiiApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Cached per service component with DoubleCheck, so one service instance always receives the
     * same Fetch object.
     */
    private Provider<Fetch> provideFetchProvider;

    private Provider<CallHistoryUseCase> provideCallHistoryUseCaseProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


      initialize(serviceParam);

    }

    /**
     * Unscoped; it is only reached through case 1, whose result is cached, so in practice one
     * repository is created per service component.
     */
    private CallHistoryRepository callHistoryRepository() {
      return new CallHistoryRepository(singletonCImpl.provideCallHistoryDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      // Id 0 is Fetch and id 1 is CallHistoryUseCase; swapping them would break the unchecked cast
      // in SwitchingProvider.get().
      this.provideFetchProvider = DoubleCheck.provider(new SwitchingProvider<Fetch>(singletonCImpl, serviceCImpl, 0));
      this.provideCallHistoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CallHistoryUseCase>(singletonCImpl, serviceCImpl, 1));
    }

    @Override
    public void injectMyFirebaseMessagingService(
        MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    @Override
    public void injectOfflineDataLoadService(OfflineDataLoadService offlineDataLoadService) {
      injectOfflineDataLoadService2(offlineDataLoadService);
    }

    @Override
    public void injectRejectedIncomingCallService(
        RejectedIncomingCallService rejectedIncomingCallService) {
      injectRejectedIncomingCallService2(rejectedIncomingCallService);
    }

    /**
     * Receives only the singleton preferences service, shared with every activity and view model
     * that reads preferences.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectPreferencesService(instance, singletonCImpl.providePreferencesClientProvider.get());
      return instance;
    }

    private OfflineDataLoadService injectOfflineDataLoadService2(
        OfflineDataLoadService instance) {
      // Sets Fetch before preferences. The first call builds the Fetch object from the application
      // context and caches it.
      OfflineDataLoadService_MembersInjector.injectFetch(instance, provideFetchProvider.get());
      OfflineDataLoadService_MembersInjector.injectPreferencesService(instance, singletonCImpl.providePreferencesClientProvider.get());
      return instance;
    }

    private RejectedIncomingCallService injectRejectedIncomingCallService2(
        RejectedIncomingCallService instance) {
      // Gets the use case from this service component's cache rather than building a new one for
      // each inject call.
      RejectedIncomingCallService_MembersInjector.injectCallHistoryUseCase(instance, provideCallHistoryUseCaseProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.tonyodev.fetch2.Fetch 
          // Builds Fetch from the singleton module's application context; the result is cached by
          // the DoubleCheck in initialize.
          return (T) ServiceModule_ProvideFetchFactory.provideFetch(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase 
          // Uses the enclosing service component's repository helper, so the use case wraps the
          // app-wide CallHistoryDao.
          return (T) ServiceModule_ProvideCallHistoryUseCaseFactory.provideCallHistoryUseCase(serviceCImpl.callHistoryRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The root of the graph. It caches nine app-wide bindings with DoubleCheck, injects the
   * application object, and produces the retained and service builders that every lower component
   * derives from.
   */
  private static final class SingletonCImpl extends HawaiiApplication_HiltComponents.SingletonC {
    /**
     * Read by the SwitchingProvider cases to obtain the application context; it is never replaced
     * after construction.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<NetworkFlipperPlugin> provideNetworkFlipperPluginProvider;

    private Provider<NotificationChannelManager> provideNotificationChannelManagerProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<PreferencesService> providePreferencesClientProvider;

    private Provider<LocationTracker> provideLocationTrackerProvider;

    private Provider<OfflineFileService> provideOfflineFileServiceProvider;

    private Provider<OfflineFileClient> provideOfflineFileClientProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CallHistoryDao> provideCallHistoryDaoProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Runs after applicationContextModule is assigned, although no case reads it until a
      // provider's get() is called.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids follow the switch in SwitchingProvider.get(), not assignment order. For example,
      // PreferencesHelper (3) is assigned before PreferencesService (2), which is harmless because
      // dependencies are resolved lazily.
      this.provideNetworkFlipperPluginProvider = DoubleCheck.provider(new SwitchingProvider<NetworkFlipperPlugin>(singletonCImpl, 0));
      this.providePreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesHelper>(singletonCImpl, 3));
      // The field type is PreferencesService, while the case calls providePreferencesClient. Every
      // consumer that asks for a preferences service gets this single instance.
      this.providePreferencesClientProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonCImpl, 2));
      this.provideNotificationChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationChannelManager>(singletonCImpl, 1));
      this.provideLocationTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LocationTracker>(singletonCImpl, 4));
      this.provideOfflineFileServiceProvider = DoubleCheck.provider(new SwitchingProvider<OfflineFileService>(singletonCImpl, 6));
      this.provideOfflineFileClientProvider = DoubleCheck.provider(new SwitchingProvider<OfflineFileClient>(singletonCImpl, 5));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 8));
      // The DAO case (7) reads the database provider (8) on its first get(), so opening the
      // AppDatabase is deferred until call history is first needed.
      this.provideCallHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CallHistoryDao>(singletonCImpl, 7));
    }

    @Override
    public void injectHawaiiApplication(HawaiiApplication hawaiiApplication) {
      injectHawaiiApplication2(hawaiiApplication);
    }

    /**
     * Returns an empty set, so no binding contributes a value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Every call hands out a new builder, so each build() on it creates an independent retained
     * component below this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Every call hands out a new builder; each Service therefore gets its own ServiceCImpl with
      // its own Fetch and use case caches.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the flipper plugin first and the notification channel manager second. The second get()
     * in turn pulls PreferencesHelper and PreferencesService into existence if nothing has
     * requested them yet.
     */
    private HawaiiApplication injectHawaiiApplication2(HawaiiApplication instance) {
      HawaiiApplication_MembersInjector.injectFlipperPlugin(instance, provideNetworkFlipperPluginProvider.get());
      HawaiiApplication_MembersInjector.injectNotificationChannelManager(instance, provideNotificationChannelManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Each case reads the context afresh from the module and resolves its dependencies through
       * the cached sibling providers. The DoubleCheck wrappers therefore ensure, for example, that
       * NotificationChannelManager and LocationTracker receive the same PreferencesService.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.facebook.flipper.plugins.network.NetworkFlipperPlugin 
          return (T) InfrastructureModule_ProvideNetworkFlipperPluginFactory.provideNetworkFlipperPlugin();

          case 1: // jp.torravo.jtbhawaiiapp.util.NotificationChannelManager 
          // Needs the context and the cached PreferencesService. The first request therefore runs
          // case 2, which itself runs case 3, before this manager is constructed.
          return (T) InfrastructureModule_ProvideNotificationChannelManagerFactory.provideNotificationChannelManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesClientProvider.get());

          case 2: // jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService 
          return (T) PersistenceModule_ProvidePreferencesClientFactory.providePreferencesClient(singletonCImpl.providePreferencesHelperProvider.get());

          case 3: // jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper 
          return (T) PersistenceModule_ProvidePreferencesHelperFactory.providePreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // jp.torravo.jtbhawaiiapp.util.LocationTracker 
          return (T) InfrastructureModule_ProvideLocationTrackerFactory.provideLocationTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesClientProvider.get());

          case 5: // jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient 
          // Requests the OfflineFileService (case 6) before building the client, so the client
          // always wraps the app-wide service instance.
          return (T) PersistenceModule_ProvideOfflineFileClientFactory.provideOfflineFileClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOfflineFileServiceProvider.get());

          case 6: // jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileService 
          return (T) PersistenceModule_ProvideOfflineFileServiceFactory.provideOfflineFileService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // jp.torravo.jtbhawaiiapp.infra.persistence.db.dao.CallHistoryDao 
          // The DAO is obtained from the cached AppDatabase, so all repositories built by the
          // lower components read and write one database.
          return (T) DatabaseModule_ProvideCallHistoryDaoFactory.provideCallHistoryDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 8: // jp.torravo.jtbhawaiiapp.infra.persistence.db.AppDatabase 
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only if a provider was created with an id outside 0 to 8, meaning initialize
          // and this switch disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
