/*
 * Supplies MenuViewModel instances from four providers. get asks each provider for a value in the
 * order preferences, user data, call history, contents call, and passes them to newInstance, which
 * calls the constructor in that same order. create and the public constructor only store the
 * providers and check none of them, so a null provider shows up only when get runs.
 */
package jp.torravo.jtbhawaiiapp.ui.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CallHistoryUseCase> callHistoryUseCaseProvider;

  private final Provider<ContentsCallUseCase> contentsCallUseCaseProvider;

  public MenuViewModel_Factory(Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.callHistoryUseCaseProvider = callHistoryUseCaseProvider;
    this.contentsCallUseCaseProvider = contentsCallUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Every call builds a new MenuViewModel and queries all four providers afresh. Whether
    // dependencies are shared between view models is decided by the providers, not by this class.
    return newInstance(preferencesServiceProvider.get(), userDataUseCaseProvider.get(), callHistoryUseCaseProvider.get(), contentsCallUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider) {
    return new MenuViewModel_Factory(preferencesServiceProvider, userDataUseCaseProvider, callHistoryUseCaseProvider, contentsCallUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, bypassing the providers.
   */
  public static MenuViewModel newInstance(PreferencesService preferencesService,
      UserDataUseCase userDataUseCase, CallHistoryUseCase callHistoryUseCase,
      ContentsCallUseCase contentsCallUseCase) {
    return new MenuViewModel(preferencesService, userDataUseCase, callHistoryUseCase, contentsCallUseCase);
  }
}
