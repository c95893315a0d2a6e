/*
 * Exposes the PhoneCallViewModel key string as a Dagger Factory. get and provide both call
 * KeyModule.provide and fail on a null result through checkNotNullFromProvides. create returns a
 * single shared instance.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneCallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class first initializes, which the JVM does once and
   * thread-safely on first use.
   */
  private static final class InstanceHolder {
    private static final PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
