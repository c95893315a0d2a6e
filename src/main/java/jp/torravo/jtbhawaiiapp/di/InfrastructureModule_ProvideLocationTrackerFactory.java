/*
 * Builds a LocationTracker through InfrastructureModule.INSTANCE.provideLocationTracker from a
 * Context and a PreferencesService, each drawn from its own provider. Callers can use the
 * provider-based factory from create, or call the static provide method directly with values they
 * already hold. Both routes apply the same null check.
 */
package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class InfrastructureModule_ProvideLocationTrackerFactory implements Factory<LocationTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public InfrastructureModule_ProvideLocationTrackerFactory(Provider<Context> contextProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public LocationTracker get() {
    // The context provider is read before the preferences provider, because Java evaluates
    // arguments left to right. Each get repeats both reads and the module call.
    return provideLocationTracker(contextProvider.get(), preferencesServiceProvider.get());
  }

  public static InfrastructureModule_ProvideLocationTrackerFactory create(
      Provider<Context> contextProvider, Provider<PreferencesService> preferencesServiceProvider) {
    return new InfrastructureModule_ProvideLocationTrackerFactory(contextProvider, preferencesServiceProvider);
  }

  public static LocationTracker provideLocationTracker(Context context,
      PreferencesService preferencesService) {
    // A null from the module becomes a NullPointerException here, so no null tracker is ever
    // returned.
    return Preconditions.checkNotNullFromProvides(InfrastructureModule.INSTANCE.provideLocationTracker(context, preferencesService));
  }
}
