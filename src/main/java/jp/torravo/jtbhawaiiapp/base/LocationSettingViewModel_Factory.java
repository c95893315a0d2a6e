/*
 * Supplies LocationSettingViewModel objects through Dagger's Factory interface. create hands out
 * one shared factory, and both get and newInstance build a new view model with no arguments on
 * every call.
 */
package jp.torravo.jtbhawaiiapp.base;

import dagger.internal.Factory;

public final class LocationSettingViewModel_Factory implements Factory<LocationSettingViewModel> {
  @Override
  public LocationSettingViewModel get() {
    return newInstance();
  }

  public static LocationSettingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSettingViewModel newInstance() {
    return new LocationSettingViewModel();
  }

  /**
   * The holder class loads on the first call to create, so the shared factory is built once and
   * lazily.
   */
  private static final class InstanceHolder {
    private static final LocationSettingViewModel_Factory INSTANCE = new LocationSettingViewModel_Factory();
  }
}
