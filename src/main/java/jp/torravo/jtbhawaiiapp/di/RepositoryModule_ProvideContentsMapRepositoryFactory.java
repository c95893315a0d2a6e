/*
 * Dagger factory: each get() takes a ContentsService from its provider and has RepositoryModule
 * turn it into a ContentsMapRepository, which must not be null.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService;
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository;

/**
 * Wraps the injected ContentsService in a ContentsMapRepository. Every get() calls the module
 * again.
 */
public final class RepositoryModule_ProvideContentsMapRepositoryFactory implements Factory<ContentsMapRepository> {
  private final Provider<ContentsService> contentsServiceProvider;

  public RepositoryModule_ProvideContentsMapRepositoryFactory(
      Provider<ContentsService> contentsServiceProvider) {
    this.contentsServiceProvider = contentsServiceProvider;
  }

  @Override
  public ContentsMapRepository get() {
    // The service is resolved first, so a failure in its provider surfaces before the module is
    // called.
    return provideContentsMapRepository(contentsServiceProvider.get());
  }

  public static RepositoryModule_ProvideContentsMapRepositoryFactory create(
      Provider<ContentsService> contentsServiceProvider) {
    // Wraps the provider without resolving it, so no service is requested until get().
    return new RepositoryModule_ProvideContentsMapRepositoryFactory(contentsServiceProvider);
  }

  /**
   * Static, so the same module call can be made with a service obtained some other way.
   */
  public static ContentsMapRepository provideContentsMapRepository(
      ContentsService contentsService) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContentsMapRepository(contentsService));
  }
}
