/*
 * Builds BusStopsListViewModel instances for Dagger. The static create wraps a repository provider
 * in a factory. Then get resolves the ContentsMapRepository and hands it to newInstance, which
 * calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository;

public final class BusStopsListViewModel_Factory implements Factory<BusStopsListViewModel> {
  private final Provider<ContentsMapRepository> repositoryProvider;

  public BusStopsListViewModel_Factory(Provider<ContentsMapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusStopsListViewModel get() {
    // Each get call constructs a new ViewModel. Whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static BusStopsListViewModel_Factory create(
      Provider<ContentsMapRepository> repositoryProvider) {
    return new BusStopsListViewModel_Factory(repositoryProvider);
  }

  public static BusStopsListViewModel newInstance(ContentsMapRepository repository) {
    return new BusStopsListViewModel(repository);
  }
}
