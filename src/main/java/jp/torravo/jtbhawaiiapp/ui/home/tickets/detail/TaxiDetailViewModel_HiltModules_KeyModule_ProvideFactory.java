/*
 * Supplies TaxiDetailViewModel's key string to Dagger through one shared factory whose get and
 * provide delegate to KeyModule.provide.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxiDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module yields null, instead of
   * passing it on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaxiDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on the first create call, so the shared instance is created lazily
   * and just once under JVM class initialisation rules.
   */
  private static final class InstanceHolder {
    private static final TaxiDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxiDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
