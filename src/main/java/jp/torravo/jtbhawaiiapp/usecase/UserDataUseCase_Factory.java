/*
 * Builds UserDataUseCase instances for Dagger from two providers, one for UserDataRepository and
 * one for ConnectionChecker. get resolves both and hands them to newInstance, which calls the
 * two-argument constructor.
 */
package jp.torravo.jtbhawaiiapp.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class UserDataUseCase_Factory implements Factory<UserDataUseCase> {
  /**
   * Both providers are queried afresh on every get call. Whether instances are shared across use
   * cases depends on each provider's scope.
   */
  private final Provider<UserDataRepository> repositoryProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public UserDataUseCase_Factory(Provider<UserDataRepository> repositoryProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public UserDataUseCase get() {
    // Arguments go in the constructor's order, repository first and then the connection checker.
    // Swapping the providers here would not compile, because their types differ.
    return newInstance(repositoryProvider.get(), connectionCheckerProvider.get());
  }

  public static UserDataUseCase_Factory create(Provider<UserDataRepository> repositoryProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new UserDataUseCase_Factory(repositoryProvider, connectionCheckerProvider);
  }

  /**
   * Builds the use case directly from the two collaborators, for callers that already hold them.
   */
  public static UserDataUseCase newInstance(UserDataRepository repository,
      ConnectionChecker connectionChecker) {
    return new UserDataUseCase(repository, connectionChecker);
  }
}
