/*
 * Produces RouteSectionDetailMapViewModel instances for Dagger from two repository providers. get
 * pulls one ContentsRouteRepository and one ContentsMapRepository and hands them to newInstance.
 * Here the route repository comes first, the reverse of the category spot list factory.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository;
import jp.torravo.jtbhawaiiapp.repository.route.ContentsRouteRepository;

public final class RouteSectionDetailMapViewModel_Factory implements Factory<RouteSectionDetailMapViewModel> {
  /**
   * Kept in the order the constructor expects: route provider first, then map provider.
   */
  private final Provider<ContentsRouteRepository> routeRepositoryProvider;

  private final Provider<ContentsMapRepository> mapRepositoryProvider;

  public RouteSectionDetailMapViewModel_Factory(
      Provider<ContentsRouteRepository> routeRepositoryProvider,
      Provider<ContentsMapRepository> mapRepositoryProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public RouteSectionDetailMapViewModel get() {
    // Both repositories are fetched again on every call, so each get() returns a new view model.
    return newInstance(routeRepositoryProvider.get(), mapRepositoryProvider.get());
  }

  public static RouteSectionDetailMapViewModel_Factory create(
      Provider<ContentsRouteRepository> routeRepositoryProvider,
      Provider<ContentsMapRepository> mapRepositoryProvider) {
    return new RouteSectionDetailMapViewModel_Factory(routeRepositoryProvider, mapRepositoryProvider);
  }

  /**
   * Calls the constructor with the route repository first. Swapping the two arguments would not
   * compile, because their types differ.
   */
  public static RouteSectionDetailMapViewModel newInstance(ContentsRouteRepository routeRepository,
      ContentsMapRepository mapRepository) {
    return new RouteSectionDetailMapViewModel(routeRepository, mapRepository);
  }
}
