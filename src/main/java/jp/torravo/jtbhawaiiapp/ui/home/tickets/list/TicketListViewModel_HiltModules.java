/*
 * Two Dagger modules register TicketListViewModel with Hilt's view-model lookup. BindsModule
 * places it in a ViewModel map keyed by its fully qualified class name. KeyModule adds the same
 * name to a string set, so both literals must match.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketListViewModel_HiltModules {
  private TicketListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger binds the injected TicketListViewModel as the value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListViewModel")
    public abstract ViewModel binds(TicketListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Its only job is to supply the key string to the shared set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListViewModel";
    }
  }
}
