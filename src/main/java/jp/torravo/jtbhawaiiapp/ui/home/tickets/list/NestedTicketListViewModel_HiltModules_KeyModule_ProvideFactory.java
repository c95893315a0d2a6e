/*
 * Dagger factory that exposes KeyModule's class-name string as an injectable String. It holds no
 * state, so create always returns one shared instance, and get delegates to the static provide.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NestedTicketListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NestedTicketListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because @Provides results may not be null.
    return Preconditions.checkNotNullFromProvides(NestedTicketListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first touches it, relying on
   * lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final NestedTicketListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NestedTicketListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
