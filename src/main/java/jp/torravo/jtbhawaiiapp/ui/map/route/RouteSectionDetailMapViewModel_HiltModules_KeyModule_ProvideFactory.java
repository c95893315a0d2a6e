/*
 * Wraps KeyModule's class-name string as a Dagger Factory. create always returns the same
 * instance. get and provide return the module's string after confirming it is not null.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteSectionDetailMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteSectionDetailMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(RouteSectionDetailMapViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only when InstanceHolder is first touched, which happens in create.
     */
    private static final RouteSectionDetailMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteSectionDetailMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
