/*
 * Gets a PreferencesHelper from PersistenceModule, taking the Context from its provider on every
 * get().
 */
package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper;

/**
 * Builds the PreferencesHelper that PreferencesService wraps. Sharing one helper is up to the
 * scope around this factory.
 */
public final class PersistenceModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvidePreferencesHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Nothing is cached here: each call reads the Context again and asks the module again.
    return providePreferencesHelper(contextProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static PersistenceModule_ProvidePreferencesHelperFactory create(
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvidePreferencesHelperFactory(contextProvider);
  }

  public static PreferencesHelper providePreferencesHelper(Context context) {
    // A null result from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.providePreferencesHelper(context));
  }
}
