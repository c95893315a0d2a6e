/*
 * Turns a PreferencesHelper from its provider into the PreferencesService that
 * PersistenceModule.INSTANCE.providePreferencesClient returns, and rejects null. That
 * PreferencesService is the type the location tracker and notification channel manager factories
 * take as input.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper;
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;

public final class PersistenceModule_ProvidePreferencesClientFactory implements Factory<PreferencesService> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PersistenceModule_ProvidePreferencesClientFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public PreferencesService get() {
    // Every call reads the helper provider and calls the module again. No instance is held here.
    return providePreferencesClient(preferencesHelperProvider.get());
  }

  public static PersistenceModule_ProvidePreferencesClientFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PersistenceModule_ProvidePreferencesClientFactory(preferencesHelperProvider);
  }

  public static PreferencesService providePreferencesClient(PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.providePreferencesClient(preferencesHelper));
  }
}
