/*
 * Defines the app's Dagger component tree on top of Hilt's standard component interfaces.
 * SingletonC is the root, and the builder module each component installs makes the next component
 * its child: SingletonC parents ActivityRetainedC and ServiceC, ActivityRetainedC parents
 * ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. A child can only be created through its parent's builder, so the parent must
 * exist first. A child sees every binding of its ancestors but none of its siblings'. Each
 * component also extends the injector interfaces of the Android classes it fills.
 */
package jp.torravo.jtbhawaiiapp;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import jp.torravo.jtbhawaiiapp.base.LocationSettingViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.base.MainActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.base.MainViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.di.DatabaseModule;
import jp.torravo.jtbhawaiiapp.di.InfrastructureModule;
import jp.torravo.jtbhawaiiapp.di.NetWorkModule;
import jp.torravo.jtbhawaiiapp.di.PersistenceModule;
import jp.torravo.jtbhawaiiapp.di.RepositoryModule;
import jp.torravo.jtbhawaiiapp.di.ServiceModule;
import jp.torravo.jtbhawaiiapp.di.UseCaseModule;
import jp.torravo.jtbhawaiiapp.service.MyFirebaseMessagingService_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.service.RejectedIncomingCallService_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.SplashActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.SplashViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.TopHomeFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TicketDetailSpotMapFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.login.LoginActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.login.LoginViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.map.TopMapFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopDiagramFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopSummaryViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsListFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsListViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchResultMapActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.SpotDetailFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.menu.MenuFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.menu.MenuViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.menu.appinfo.AppInfoFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.notification.NotificationFragment_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.notification.NotificationViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeViewModel_HiltModules;
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialActivity_GeneratedInjector;
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialViewModel_HiltModules;

/**
 * A collection of Hilt component definitions that are either bound to
 * {@link SingletonComponent} or are bound within or between
 * other components.
 */
public final class HawaiiApplication_HiltComponents {
  /**
   * The private constructor blocks instantiation, so the outer class only serves as a container
   * for the nested component and module types.
   */
  private HawaiiApplication_HiltComponents() {
  }

  /**
   * Innermost component, a child of FragmentC through ViewWithFragmentCBuilderModule. It installs
   * no modules of its own, so every binding it offers comes from FragmentC and that component's
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger uses this nested builder to create ViewWithFragmentC. Because it extends
     * ViewWithFragmentComponentBuilder, ViewWithFragmentCBuilderModule can expose it under that
     * library type.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC through FragmentCBuilderModule. Each listed
   * fragment injector interface adds that fragment's inject method, and these interfaces are its
   * only source of inject methods. Installing ViewWithFragmentCBuilderModule makes it the parent
   * of ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, TopHomeFragment_GeneratedInjector, HotelListFragment_GeneratedInjector, PhoneDetailFragment_GeneratedInjector, PhoneTopFragment_GeneratedInjector, DigitalScheduleFragment_GeneratedInjector, MealCouponDetailFragment_GeneratedInjector, OptionalTourDetailFragment_GeneratedInjector, TaxiDetailFragment_GeneratedInjector, TicketDetailSpotMapFragment_GeneratedInjector, TransferBusTicketDetailFragment_GeneratedInjector, NestedTicketListFragment_GeneratedInjector, PaymentFragment_GeneratedInjector, TicketListFragment_GeneratedInjector, TopMapFragment_GeneratedInjector, BusStopDiagramFragment_GeneratedInjector, BusStopsListFragment_GeneratedInjector, FreeWordSearchFragment_GeneratedInjector, CategorySpotListFragment_GeneratedInjector, RouteSearchFragment_GeneratedInjector, RouteSectionDetailMapFragment_GeneratedInjector, SpotDetailFragment_GeneratedInjector, MenuFragment_GeneratedInjector, AppInfoFragment_GeneratedInjector, FeedbackConfirmFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector, NotificationFragment_GeneratedInjector {
    /**
     * Builder for FragmentC. FragmentCBuilderModule binds it to FragmentComponentBuilder, so
     * ActivityC can hand it out under the library type.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views, a child of ActivityC through ViewCBuilderModule. It has no modules and no
   * injector interfaces, so it only exposes bindings inherited from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, exposed as ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for view models, a child of ActivityRetainedC through ViewModelCBuilderModule. Its
   * view models can therefore use the network, repository and use-case bindings installed there,
   * plus the singleton ones. The 29 view models whose BindsModule is listed here match, one to
   * one, the 29 KeyModule entries installed in ActivityRetainedC. It also implements the entry
   * point HiltViewModelFactory reads from this component.
   */
  @Subcomponent(
      modules = {
          BusStopSummaryViewModel_HiltModules.BindsModule.class,
          BusStopsListViewModel_HiltModules.BindsModule.class,
          CategorySpotListViewModel_HiltModules.BindsModule.class,
          DigitalScheduleViewModel_HiltModules.BindsModule.class,
          FeedbackConfirmViewModel_HiltModules.BindsModule.class,
          FreeWordSearchViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HotelListViewModel_HiltModules.BindsModule.class,
          LocationSettingViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MealCouponDetailViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NestedTicketListViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OptionalTourDetailViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PhoneCallViewModel_HiltModules.BindsModule.class,
          PhoneDetailViewModel_HiltModules.BindsModule.class,
          PhoneIncomingCallViewModel_HiltModules.BindsModule.class,
          PhoneTopViewModel_HiltModules.BindsModule.class,
          PostNotificationViewModel_HiltModules.BindsModule.class,
          QRCodeViewModel_HiltModules.BindsModule.class,
          RouteSearchViewModel_HiltModules.BindsModule.class,
          RouteSectionDetailMapViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TaxiDetailViewModel_HiltModules.BindsModule.class,
          TicketListViewModel_HiltModules.BindsModule.class,
          TransferBusTicketDetailViewModel_HiltModules.BindsModule.class,
          TutorialViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder for ViewModelC, exposed as ViewModelComponentBuilder by ViewModelCBuilderModule.
    // Because that module sits in ActivityRetainedC, each ViewModelC is built from an
    // ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, a child of ActivityRetainedC through ActivityCBuilderModule. Its
   * builder modules make it the parent of FragmentC and ViewC, and it extends the injectors of the
   * eight listed activities. ServiceC is not below it, so the activity modules installed here are
   * invisible to services.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, PhoneCallActivity_GeneratedInjector, PhoneIncomingCallActivity_GeneratedInjector, LoginActivity_GeneratedInjector, FreeWordSearchResultMapActivity_GeneratedInjector, QRCodeActivity_GeneratedInjector, TutorialActivity_GeneratedInjector {
    // Builder for ActivityC, exposed as ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component between singleton and activity scope, a child of SingletonC through
   * ActivityRetainedCBuilderModule. NetWorkModule, RepositoryModule and UseCaseModule are
   * installed here, not in SingletonC. Their bindings therefore reach activities, fragments, views
   * and view models, but SingletonC and ServiceC cannot depend on them. It also holds every view
   * model KeyModule and the builder modules for ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {
          BusStopSummaryViewModel_HiltModules.KeyModule.class,
          BusStopsListViewModel_HiltModules.KeyModule.class,
          CategorySpotListViewModel_HiltModules.KeyModule.class,
          DigitalScheduleViewModel_HiltModules.KeyModule.class,
          FeedbackConfirmViewModel_HiltModules.KeyModule.class,
          FreeWordSearchViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HotelListViewModel_HiltModules.KeyModule.class,
          LocationSettingViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MealCouponDetailViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NestedTicketListViewModel_HiltModules.KeyModule.class,
          NetWorkModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OptionalTourDetailViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PhoneCallViewModel_HiltModules.KeyModule.class,
          PhoneDetailViewModel_HiltModules.KeyModule.class,
          PhoneIncomingCallViewModel_HiltModules.KeyModule.class,
          PhoneTopViewModel_HiltModules.KeyModule.class,
          PostNotificationViewModel_HiltModules.KeyModule.class,
          QRCodeViewModel_HiltModules.KeyModule.class,
          RepositoryModule.class,
          RouteSearchViewModel_HiltModules.KeyModule.class,
          RouteSectionDetailMapViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TaxiDetailViewModel_HiltModules.KeyModule.class,
          TicketListViewModel_HiltModules.KeyModule.class,
          TransferBusTicketDetailViewModel_HiltModules.KeyModule.class,
          TutorialViewModel_HiltModules.KeyModule.class,
          UseCaseModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder for ActivityRetainedC, exposed as ActivityRetainedComponentBuilder through
    // ActivityRetainedCBuilderModule in SingletonC. SingletonC also implements the entry point
    // that hands this builder out.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a child of SingletonC through ServiceCBuilderModule, with ServiceModule
   * as its only module. Its three injector interfaces cover the three listed services, and those
   * services see only ServiceModule and singleton bindings.
   */
  @Subcomponent(
      modules = ServiceModule.class
  )
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MyFirebaseMessagingService_GeneratedInjector, OfflineDataLoadService_GeneratedInjector, RejectedIncomingCallService_GeneratedInjector {
    /**
     * Builder for ServiceC, exposed as ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InfrastructureModule.class,
          PersistenceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, HawaiiApplication_GeneratedInjector {
  }

  /**
   * Installing this module in a component makes ViewWithFragmentC that component's child; only
   * FragmentC installs it.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets ActivityC supply FragmentC.Builder wherever FragmentComponentBuilder is requested.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes ViewC its child alongside FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets ActivityC supply ViewC.Builder wherever ViewComponentBuilder is requested.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so ViewModelC sits under that component rather than under
   * ActivityC and sees no ActivityC bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets ActivityRetainedC supply ViewModelC.Builder wherever ViewModelComponentBuilder is
     * requested.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, which makes ActivityC its child next to ViewModelC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityRetainedC supply ActivityC.Builder wherever ActivityComponentBuilder is
     * requested.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets SingletonC supply ActivityRetainedC.Builder wherever ActivityRetainedComponentBuilder
     * is requested.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ServiceC its child next to ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets SingletonC supply ServiceC.Builder wherever ServiceComponentBuilder is requested.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
