/*
 * Supplies KeyModule's class-name string as a Dagger Factory. create always returns one shared
 * instance. get and provide both return the module's string after a not-null check.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySpotListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategorySpotListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no caller ever
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(CategorySpotListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CategorySpotListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySpotListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
