/*
 * Supplies TransferBusTicketDetailViewModel's key string to Dagger from one shared factory; get
 * and provide both delegate to KeyModule.provide.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferBusTicketDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransferBusTicketDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module ever returns null, rather
   * than passing null on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransferBusTicketDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on the first create call, so the shared instance is built lazily and
   * only once, as JVM class initialisation guarantees.
   */
  private static final class InstanceHolder {
    private static final TransferBusTicketDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferBusTicketDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
