/*
 * Supplies TopHomeViewModel instances whose last constructor argument, a
 * MutableStateFlow<Boolean>, is only known at call time. Seven dependencies arrive through
 * providers fixed at creation; get(isInTravelingDate) resolves all seven and appends the caller's
 * flow before calling newInstance. It implements no Factory interface, since its get takes an
 * argument; TopHomeViewModel_ViewModelAssistedFactory_Impl wraps it to offer that argument through
 * the view model's factory interface.
 */
package jp.torravo.jtbhawaiiapp.ui.home;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository;
import jp.torravo.jtbhawaiiapp.repository.marketingcloud.MarketingCloudRepository;
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase;
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase;
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase;
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds only providers, so one factory can build any number of view models, each with its own flow
 * argument.
 */
public final class TopHomeViewModel_Factory {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<MarketingCloudRepository> marketingCloudRepositoryProvider;

  private final Provider<CallHistoryUseCase> callHistoryUseCaseProvider;

  private final Provider<ContentsCallUseCase> contentsCallUseCaseProvider;

  /**
   * Supplies the ConnectionChecker that newInstance passes as the parameter named connection.
   */
  private final Provider<ConnectionChecker> connectionProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public TopHomeViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<MarketingCloudRepository> marketingCloudRepositoryProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider,
      Provider<ConnectionChecker> connectionProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.marketingCloudRepositoryProvider = marketingCloudRepositoryProvider;
    this.callHistoryUseCaseProvider = callHistoryUseCaseProvider;
    this.contentsCallUseCaseProvider = contentsCallUseCaseProvider;
    this.connectionProvider = connectionProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  /**
   * The flow is passed through as given and never goes through a provider; every call resolves the
   * seven providers again and builds a new view model.
   */
  public TopHomeViewModel get(MutableStateFlow<Boolean> isInTravelingDate) {
    // The seven provided values keep constructor order and the runtime flow always goes last; all
    // eight parameter types are distinct, so a misordering would not compile.
    return newInstance(userDataRepositoryProvider.get(), userDataUseCaseProvider.get(), marketingCloudRepositoryProvider.get(), callHistoryUseCaseProvider.get(), contentsCallUseCaseProvider.get(), connectionProvider.get(), preferencesServiceProvider.get(), isInTravelingDate);
  }

  public static TopHomeViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<MarketingCloudRepository> marketingCloudRepositoryProvider,
      Provider<CallHistoryUseCase> callHistoryUseCaseProvider,
      Provider<ContentsCallUseCase> contentsCallUseCaseProvider,
      Provider<ConnectionChecker> connectionProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new TopHomeViewModel_Factory(userDataRepositoryProvider, userDataUseCaseProvider, marketingCloudRepositoryProvider, callHistoryUseCaseProvider, contentsCallUseCaseProvider, connectionProvider, preferencesServiceProvider);
  }

  /**
   * Static constructor call usable without providers when all eight arguments are already at hand.
   */
  public static TopHomeViewModel newInstance(UserDataRepository userDataRepository,
      UserDataUseCase userDataUseCase, MarketingCloudRepository marketingCloudRepository,
      CallHistoryUseCase callHistoryUseCase, ContentsCallUseCase contentsCallUseCase,
      ConnectionChecker connection, PreferencesService preferencesService,
      MutableStateFlow<Boolean> isInTravelingDate) {
    return new TopHomeViewModel(userDataRepository, userDataUseCase, marketingCloudRepository, callHistoryUseCase, contentsCallUseCase, connection, preferencesService, isInTravelingDate);
  }
}
