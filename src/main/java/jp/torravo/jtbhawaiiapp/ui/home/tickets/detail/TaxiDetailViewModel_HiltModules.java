/*
 * Registers TaxiDetailViewModel with Hilt through two Dagger modules. BindsModule places the view
 * model in a string-keyed ViewModel map, and KeyModule adds the matching key to a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaxiDetailViewModel_HiltModules {
  private TaxiDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must remain the same string that KeyModule provides, namely the class's full name.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailViewModel")
    public abstract ViewModel binds(TaxiDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailViewModel";
    }
  }
}
