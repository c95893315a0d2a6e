/*
 * Creates RouteSearchViewModel instances for Dagger. Each get takes a ContentsRouteRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.route.ContentsRouteRepository;

public final class RouteSearchViewModel_Factory implements Factory<RouteSearchViewModel> {
  private final Provider<ContentsRouteRepository> repositoryProvider;

  public RouteSearchViewModel_Factory(Provider<ContentsRouteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RouteSearchViewModel get() {
    // No caching happens here, so every call builds a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static RouteSearchViewModel_Factory create(
      Provider<ContentsRouteRepository> repositoryProvider) {
    return new RouteSearchViewModel_Factory(repositoryProvider);
  }

  public static RouteSearchViewModel newInstance(ContentsRouteRepository repository) {
    return new RouteSearchViewModel(repository);
  }
}
