/*
 * Builds DigitalScheduleViewModel instances for Dagger from three providers: the user data use
 * case, the preferences service and the connection checker. The constructor only stores the
 * providers. Each get call reads one value from every provider and passes them to newInstance.
 * newInstance then calls the view model constructor with the values in that same order.
 */
package jp.torravo.jtbhawaiiapp.ui.home.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class DigitalScheduleViewModel_Factory implements Factory<DigitalScheduleViewModel> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public DigitalScheduleViewModel_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public DigitalScheduleViewModel get() {
    // Provider order here must match the parameter order of newInstance. All three parameters have
    // distinct types, so a swapped argument would fail to compile rather than slip through.
    return newInstance(userDataUseCaseProvider.get(), preferencesServiceProvider.get(), connectionCheckerProvider.get());
  }

  public static DigitalScheduleViewModel_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new DigitalScheduleViewModel_Factory(userDataUseCaseProvider, preferencesServiceProvider, connectionCheckerProvider);
  }

  public static DigitalScheduleViewModel newInstance(UserDataUseCase userDataUseCase,
      PreferencesService preferencesService, ConnectionChecker connectionChecker) {
    return new DigitalScheduleViewModel(userDataUseCase, preferencesService, connectionChecker);
  }
}
