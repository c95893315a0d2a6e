/*
 * Registers TransferBusTicketDetailViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a string-keyed ViewModel map, and KeyModule adds the same key string to
 * a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferBusTicketDetailViewModel_HiltModules {
  private TransferBusTicketDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule provides; both equal the view model
     * class's full name.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailViewModel")
    public abstract ViewModel binds(TransferBusTicketDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailViewModel";
    }
  }
}
