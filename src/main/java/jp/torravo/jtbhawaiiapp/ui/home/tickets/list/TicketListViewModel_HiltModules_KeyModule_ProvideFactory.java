/*
 * Dagger factory that turns KeyModule's class-name string into an injectable String. It is
 * stateless, so create hands back one shared instance, and get just calls the static provide.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(TicketListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the instance only when create first runs.
   */
  private static final class InstanceHolder {
    private static final TicketListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
