/*
 * Supplies an OfflineFileService by handing a Context from its provider to
 * PersistenceModule.INSTANCE.provideOfflineFileService, then checking what comes back for null.
 */
package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileService;

public final class PersistenceModule_ProvideOfflineFileServiceFactory implements Factory<OfflineFileService> {
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideOfflineFileServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineFileService get() {
    // Each get repeats the provider read and the module call, and keeps no instance.
    return provideOfflineFileService(contextProvider.get());
  }

  public static PersistenceModule_ProvideOfflineFileServiceFactory create(
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideOfflineFileServiceFactory(contextProvider);
  }

  public static OfflineFileService provideOfflineFileService(Context context) {
    // Called by get, and also callable directly with a Context. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideOfflineFileService(context));
  }
}
