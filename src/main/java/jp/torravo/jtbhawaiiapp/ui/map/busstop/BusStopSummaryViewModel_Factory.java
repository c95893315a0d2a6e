/*
 * Builds BusStopSummaryViewModel instances for Dagger. The static create wraps a repository
 * provider in a factory. Then get resolves the ContentsMapRepository and hands it to newInstance,
 * which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository;

public final class BusStopSummaryViewModel_Factory implements Factory<BusStopSummaryViewModel> {
  private final Provider<ContentsMapRepository> repositoryProvider;

  public BusStopSummaryViewModel_Factory(Provider<ContentsMapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusStopSummaryViewModel get() {
    // Each get call constructs a new ViewModel. Whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static BusStopSummaryViewModel_Factory create(
      Provider<ContentsMapRepository> repositoryProvider) {
    return new BusStopSummaryViewModel_Factory(repositoryProvider);
  }

  public static BusStopSummaryViewModel newInstance(ContentsMapRepository repository) {
    return new BusStopSummaryViewModel(repository);
  }
}
