/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance. get and the static provide both return the key name after a null check that throws if
 * the module method yields null.
 */
package jp.torravo.jtbhawaiiapp.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostNotificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first call to create, so the instance is made once and lazily.
   */
  private static final class InstanceHolder {
    private static final PostNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
