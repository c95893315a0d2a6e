/*
 * Fills two fields of an existing OfflineDataLoadService, the Fetch instance and the preferences
 * service, from their providers. injectMembers asks each provider once per call, Fetch first and
 * then preferences, and passes the results to the static setters; either setter can also be called
 * on its own.
 */
package jp.torravo.jtbhawaiiapp.service;

import com.tonyodev.fetch2.Fetch;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;

public final class OfflineDataLoadService_MembersInjector implements MembersInjector<OfflineDataLoadService> {
  private final Provider<Fetch> fetchProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public OfflineDataLoadService_MembersInjector(Provider<Fetch> fetchProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.fetchProvider = fetchProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<OfflineDataLoadService> create(Provider<Fetch> fetchProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new OfflineDataLoadService_MembersInjector(fetchProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(OfflineDataLoadService instance) {
    // Whether get() returns a fresh object or a shared one depends on how the binding is scoped
    // elsewhere.
    injectFetch(instance, fetchProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  /**
   * Both setters assign fields directly, so those fields must be accessible from this package.
   */
  public static void injectFetch(OfflineDataLoadService instance, Fetch fetch) {
    instance.fetch = fetch;
  }

  public static void injectPreferencesService(OfflineDataLoadService instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
