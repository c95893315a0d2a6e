/*
 * Exposes KeyModule.provide as a Dagger Factory of the key string. create returns one shared
 * instance kept in InstanceHolder. get and provide both return the module's string after
 * checkNotNullFromProvides rejects a null result.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.incoming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneIncomingCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneIncomingCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneIncomingCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneIncomingCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneIncomingCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
