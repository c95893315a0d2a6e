/*
 * Two Dagger modules register PaymentViewModel with Hilt's view-model lookup. BindsModule maps the
 * view model under its fully qualified class name. KeyModule contributes the identical name to a
 * string set, and the two must stay equal.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method only declares the binding; Dagger supplies the injected PaymentViewModel
     * as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a set that gathers the keys of all registered view models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.home.tickets.list.PaymentViewModel";
    }
  }
}
