/*
 * Dagger factory that resolves a UserDataRepository and a ConnectionChecker from two providers and
 * hands both to UseCaseModule, whose result becomes the UserDataUseCase after a null check.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

/**
 * Builds UserDataUseCase from a UserDataRepository and a ConnectionChecker. Both are resolved on
 * each get().
 */
public final class UseCaseModule_ProvideUserDataUseCaseFactory implements Factory<UserDataUseCase> {
  /**
   * Both providers are stored as given and only asked for values inside get().
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public UseCaseModule_ProvideUserDataUseCaseFactory(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public UserDataUseCase get() {
    // The repository provider is asked first, then the checker, because arguments are evaluated
    // left to right.
    return provideUserDataUseCase(userDataRepositoryProvider.get(), connectionCheckerProvider.get());
  }

  public static UseCaseModule_ProvideUserDataUseCaseFactory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    // Argument order follows the constructor: repository, then checker.
    return new UseCaseModule_ProvideUserDataUseCaseFactory(userDataRepositoryProvider, connectionCheckerProvider);
  }

  /**
   * The static form takes resolved values, so it can be called without any provider.
   */
  public static UserDataUseCase provideUserDataUseCase(UserDataRepository userDataRepository,
      ConnectionChecker connectionChecker) {
    // A null use case from the module throws here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUserDataUseCase(userDataRepository, connectionChecker));
  }
}
