/*
 * Supplies an OfflineFileClient built by PersistenceModule.INSTANCE.provideOfflineFileClient from
 * a Context and an OfflineFileService. The service is the type that
 * PersistenceModule_ProvideOfflineFileServiceFactory yields, so that factory's output fits this
 * factory's second provider.
 */
package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient;
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileService;

public final class PersistenceModule_ProvideOfflineFileClientFactory implements Factory<OfflineFileClient> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the OfflineFileService that becomes the second module argument on each get call.
   */
  private final Provider<OfflineFileService> offlineFileServiceProvider;

  public PersistenceModule_ProvideOfflineFileClientFactory(Provider<Context> contextProvider,
      Provider<OfflineFileService> offlineFileServiceProvider) {
    this.contextProvider = contextProvider;
    this.offlineFileServiceProvider = offlineFileServiceProvider;
  }

  @Override
  public OfflineFileClient get() {
    // Both providers are read anew on each call, context first, and the resulting client is not
    // cached here.
    return provideOfflineFileClient(contextProvider.get(), offlineFileServiceProvider.get());
  }

  public static PersistenceModule_ProvideOfflineFileClientFactory create(
      Provider<Context> contextProvider, Provider<OfflineFileService> offlineFileServiceProvider) {
    return new PersistenceModule_ProvideOfflineFileClientFactory(contextProvider, offlineFileServiceProvider);
  }

  public static OfflineFileClient provideOfflineFileClient(Context context,
      OfflineFileService offlineFileService) {
    // A null from the module becomes a NullPointerException, so a client is always returned or an
    // exception thrown.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideOfflineFileClient(context, offlineFileService));
  }
}
