/*
 * Builds CallHistoryUseCase instances for Dagger. get pulls a CallHistoryRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository;

public final class CallHistoryUseCase_Factory implements Factory<CallHistoryUseCase> {
  /**
   * Queried on each get call, so sharing of the repository across use cases follows this
   * provider's scope.
   */
  private final Provider<CallHistoryRepository> repositoryProvider;

  public CallHistoryUseCase_Factory(Provider<CallHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CallHistoryUseCase_Factory create(
      Provider<CallHistoryRepository> repositoryProvider) {
    return new CallHistoryUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, without any provider.
   */
  public static CallHistoryUseCase newInstance(CallHistoryRepository repository) {
    return new CallHistoryUseCase(repository);
  }
}
