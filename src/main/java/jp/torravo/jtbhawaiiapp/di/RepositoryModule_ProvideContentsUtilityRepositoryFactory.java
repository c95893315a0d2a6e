/*
 * Dagger factory producing a ContentsUtilityRepository: the provider supplies a ContentsService,
 * RepositoryModule builds the repository and a null result is turned into an exception.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService;
import jp.torravo.jtbhawaiiapp.repository.utility.ContentsUtilityRepository;

/**
 * Wraps the injected ContentsService in a ContentsUtilityRepository. Every get() calls the module
 * again.
 */
public final class RepositoryModule_ProvideContentsUtilityRepositoryFactory implements Factory<ContentsUtilityRepository> {
  /**
   * Held, not resolved, at construction; resolution waits for get().
   */
  private final Provider<ContentsService> contentsServiceProvider;

  public RepositoryModule_ProvideContentsUtilityRepositoryFactory(
      Provider<ContentsService> contentsServiceProvider) {
    this.contentsServiceProvider = contentsServiceProvider;
  }

  @Override
  public ContentsUtilityRepository get() {
    // No result is kept, so two calls may return two different repositories.
    return provideContentsUtilityRepository(contentsServiceProvider.get());
  }

  public static RepositoryModule_ProvideContentsUtilityRepositoryFactory create(
      Provider<ContentsService> contentsServiceProvider) {
    return new RepositoryModule_ProvideContentsUtilityRepositoryFactory(contentsServiceProvider);
  }

  /**
   * The module object is reached through its INSTANCE field, so no module needs to be passed in.
   */
  public static ContentsUtilityRepository provideContentsUtilityRepository(
      ContentsService contentsService) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContentsUtilityRepository(contentsService));
  }
}
