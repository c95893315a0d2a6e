/*
 * Two Dagger modules register NestedTicketListViewModel with Hilt's view-model lookup. BindsModule
 * puts the view model into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings, so the two strings must match for the map entry to be
 * found.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NestedTicketListViewModel_HiltModules {
  private NestedTicketListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListViewModel")
    public abstract ViewModel binds(NestedTicketListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.home.tickets.list.NestedTicketListViewModel";
    }
  }
}
