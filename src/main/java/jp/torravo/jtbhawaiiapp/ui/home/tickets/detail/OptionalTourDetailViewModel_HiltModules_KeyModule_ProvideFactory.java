/*
 * Supplies OptionalTourDetailViewModel's key string to Dagger from a single shared factory; get
 * and provide both delegate to KeyModule.provide.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionalTourDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OptionalTourDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so null never
   * reaches the string set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OptionalTourDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on the first create call, so the one shared instance is built lazily, and JVM
   * class initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final OptionalTourDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionalTourDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
