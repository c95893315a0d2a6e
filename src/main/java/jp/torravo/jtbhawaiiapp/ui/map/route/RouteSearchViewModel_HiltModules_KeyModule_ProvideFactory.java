/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create returns a single shared
 * instance. get delegates to provide, which checks the module's result for null.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(RouteSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the instance lazily on first use of create.
   */
  private static final class InstanceHolder {
    private static final RouteSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
