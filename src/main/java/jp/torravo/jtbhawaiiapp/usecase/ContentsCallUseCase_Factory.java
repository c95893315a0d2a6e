/*
 * Builds ContentsCallUseCase instances for Dagger. get pulls a ContentsCallRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.call.ContentsCallRepository;

public final class ContentsCallUseCase_Factory implements Factory<ContentsCallUseCase> {
  /**
   * Queried on each get call, so whether use cases share one repository follows this provider's
   * scope.
   */
  private final Provider<ContentsCallRepository> repositoryProvider;

  public ContentsCallUseCase_Factory(Provider<ContentsCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentsCallUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContentsCallUseCase_Factory create(
      Provider<ContentsCallRepository> repositoryProvider) {
    return new ContentsCallUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, bypassing providers.
   */
  public static ContentsCallUseCase newInstance(ContentsCallRepository repository) {
    return new ContentsCallUseCase(repository);
  }
}
