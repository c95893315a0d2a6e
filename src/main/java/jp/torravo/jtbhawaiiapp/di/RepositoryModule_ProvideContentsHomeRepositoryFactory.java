/*
 * Dagger factory that resolves a ContentsService from its provider and passes it to
 * RepositoryModule to get a ContentsHomeRepository, rejecting a null result.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService;
import jp.torravo.jtbhawaiiapp.repository.home.ContentsHomeRepository;

/**
 * Wraps the injected ContentsService in a ContentsHomeRepository. Every get() calls the module
 * again.
 */
public final class RepositoryModule_ProvideContentsHomeRepositoryFactory implements Factory<ContentsHomeRepository> {
  /**
   * Asked for a service on each get(); whether that is a shared instance depends on the provider.
   */
  private final Provider<ContentsService> contentsServiceProvider;

  public RepositoryModule_ProvideContentsHomeRepositoryFactory(
      Provider<ContentsService> contentsServiceProvider) {
    this.contentsServiceProvider = contentsServiceProvider;
  }

  @Override
  public ContentsHomeRepository get() {
    return provideContentsHomeRepository(contentsServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, and it adds no caching.
   */
  public static RepositoryModule_ProvideContentsHomeRepositoryFactory create(
      Provider<ContentsService> contentsServiceProvider) {
    return new RepositoryModule_ProvideContentsHomeRepositoryFactory(contentsServiceProvider);
  }

  /**
   * Can be called directly with a service already in hand, bypassing the provider.
   */
  public static ContentsHomeRepository provideContentsHomeRepository(
      ContentsService contentsService) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContentsHomeRepository(contentsService));
  }
}
