/*
 * Supplies the BusStopsListViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and fails on a null result through Preconditions. The factory has no state, so
 * create always returns one shared instance.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusStopsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusStopsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BusStopsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final BusStopsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusStopsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
