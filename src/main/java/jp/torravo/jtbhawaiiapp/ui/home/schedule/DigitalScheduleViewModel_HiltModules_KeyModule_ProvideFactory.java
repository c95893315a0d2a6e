/*
 * Exposes KeyModule.provide as a Dagger Factory of the DigitalScheduleViewModel key string. create
 * needs no arguments and returns the one shared instance from InstanceHolder. get and provide
 * return the module's string after checkNotNullFromProvides throws on a null value.
 */
package jp.torravo.jtbhawaiiapp.ui.home.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DigitalScheduleViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DigitalScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
