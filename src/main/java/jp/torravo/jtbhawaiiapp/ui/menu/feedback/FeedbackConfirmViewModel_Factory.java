/*
 * Supplies FeedbackConfirmViewModel instances from a UserDataUseCase provider and a
 * ContentsUtilityRepository provider. get pulls one value from each provider and passes both to
 * newInstance, which calls the constructor. create is a static alternative to the public
 * constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.utility.ContentsUtilityRepository;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class FeedbackConfirmViewModel_Factory implements Factory<FeedbackConfirmViewModel> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ContentsUtilityRepository> repositoryProvider;

  public FeedbackConfirmViewModel_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ContentsUtilityRepository> repositoryProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackConfirmViewModel get() {
    // Each call yields a new view model and looks up both providers again.
    return newInstance(userDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static FeedbackConfirmViewModel_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ContentsUtilityRepository> repositoryProvider) {
    return new FeedbackConfirmViewModel_Factory(userDataUseCaseProvider, repositoryProvider);
  }

  /**
   * Builds the view model without providers when both dependencies are already at hand.
   */
  public static FeedbackConfirmViewModel newInstance(UserDataUseCase userDataUseCase,
      ContentsUtilityRepository repository) {
    return new FeedbackConfirmViewModel(userDataUseCase, repository);
  }
}
