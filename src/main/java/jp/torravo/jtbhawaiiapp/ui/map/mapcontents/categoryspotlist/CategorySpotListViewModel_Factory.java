/*
 * Builds CategorySpotListViewModel instances for Dagger from two repository providers. get takes
 * one ContentsMapRepository and one ContentsRouteRepository and passes them to newInstance, which
 * calls the constructor with the map repository first. create is a static shortcut that wraps the
 * given providers.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository;
import jp.torravo.jtbhawaiiapp.repository.route.ContentsRouteRepository;

public final class CategorySpotListViewModel_Factory implements Factory<CategorySpotListViewModel> {
  private final Provider<ContentsMapRepository> mapRepositoryProvider;

  private final Provider<ContentsRouteRepository> routeRepositoryProvider;

  public CategorySpotListViewModel_Factory(
      Provider<ContentsMapRepository> mapRepositoryProvider,
      Provider<ContentsRouteRepository> routeRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public CategorySpotListViewModel get() {
    // Both providers are asked again on every call, so each get() returns a new view model. How
    // long the repositories live depends on their own providers.
    return newInstance(mapRepositoryProvider.get(), routeRepositoryProvider.get());
  }

  public static CategorySpotListViewModel_Factory create(
      Provider<ContentsMapRepository> mapRepositoryProvider,
      Provider<ContentsRouteRepository> routeRepositoryProvider) {
    return new CategorySpotListViewModel_Factory(mapRepositoryProvider, routeRepositoryProvider);
  }

  /**
   * Lets callers that already hold repositories build the view model without providers. The
   * argument order has to match the view model's constructor.
   */
  public static CategorySpotListViewModel newInstance(ContentsMapRepository mapRepository,
      ContentsRouteRepository routeRepository) {
    return new CategorySpotListViewModel(mapRepository, routeRepository);
  }
}
