/*
 * Builds SpotDetailViewModel instances from two provider-supplied use cases plus a
 * MutableStateFlow that the caller passes in. Because get takes the flow per call, each view model
 * can get its own flow, while the use cases are fetched from the providers at that moment.
 * newInstance calls the constructor directly without providers.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * get needs an argument, so this class is not a no-argument Factory and is reached through
 * SpotDetailViewModel_ViewModelAssistedFactory_Impl.
 */
public final class SpotDetailViewModel_Factory {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ContentsCallUseCase> contentsCallUseCaseProvider;

  public SpotDetailViewModel_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.contentsCallUseCaseProvider = contentsCallUseCaseProvider;
  }

  /**
   * The flow is passed to the constructor unchanged, and a new view model is built on every call.
   */
  public SpotDetailViewModel get(MutableStateFlow<Boolean> isInTravelingDate) {
    return newInstance(userDataUseCaseProvider.get(), contentsCallUseCaseProvider.get(), isInTravelingDate);
  }

  public static SpotDetailViewModel_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    return new SpotDetailViewModel_Factory(userDataUseCaseProvider, contentsCallUseCaseProvider);
  }

  public static SpotDetailViewModel newInstance(UserDataUseCase userDataUseCase,
      ContentsCallUseCase contentsCallUseCase,
      MutableStateFlow<Boolean> isInTravelingDate) {
    return new SpotDetailViewModel(userDataUseCase, contentsCallUseCase, isInTravelingDate);
  }
}
