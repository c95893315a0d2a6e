/*
 * Registers OptionalTourDetailViewModel with Hilt through two Dagger modules. BindsModule binds
 * the view model into a string-keyed ViewModel map, while KeyModule contributes the same key
 * string to a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OptionalTourDetailViewModel_HiltModules {
  private OptionalTourDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key identical to the string KeyModule returns; both are the class's full name.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailViewModel")
    public abstract ViewModel binds(OptionalTourDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailViewModel";
    }
  }
}
