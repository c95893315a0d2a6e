/*
 * Wraps KeyModule.provide as a Dagger Factory of the PhoneTopViewModel key string. create always
 * returns the single InstanceHolder instance, which is built on first use. provide passes the
 * module's result through checkNotNullFromProvides, which fails on null.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneTopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneTopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneTopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneTopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneTopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
