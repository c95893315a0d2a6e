/*
 * Dagger factory that takes a CallHistoryRepository from its provider and has ServiceModule wrap
 * it in a CallHistoryUseCase, rejecting null.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository;
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;

/**
 * Wraps a CallHistoryRepository in a CallHistoryUseCase. Every get() calls the module again.
 */
public final class ServiceModule_ProvideCallHistoryUseCaseFactory implements Factory<CallHistoryUseCase> {
  /**
   * Stored unresolved; the repository is requested from this provider on each get().
   */
  private final Provider<CallHistoryRepository> callHistoryRepositoryProvider;

  public ServiceModule_ProvideCallHistoryUseCaseFactory(
      Provider<CallHistoryRepository> callHistoryRepositoryProvider) {
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public CallHistoryUseCase get() {
    return provideCallHistoryUseCase(callHistoryRepositoryProvider.get());
  }

  public static ServiceModule_ProvideCallHistoryUseCaseFactory create(
      Provider<CallHistoryRepository> callHistoryRepositoryProvider) {
    // Same as calling the constructor, offered as a static entry point.
    return new ServiceModule_ProvideCallHistoryUseCaseFactory(callHistoryRepositoryProvider);
  }

  /**
   * Lets a caller with a repository in hand get the use case without a provider.
   */
  public static CallHistoryUseCase provideCallHistoryUseCase(
      CallHistoryRepository callHistoryRepository) {
    // A null use case from the module throws here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCallHistoryUseCase(callHistoryRepository));
  }
}
