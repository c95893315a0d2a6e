/*
 * Registers RouteSectionDetailMapViewModel with Hilt's view model lookup. BindsModule enters the
 * instance into a ViewModel map under its fully qualified class name. KeyModule contributes the
 * same name to a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouteSectionDetailMapViewModel_HiltModules {
  private RouteSectionDetailMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key has to equal the string returned by KeyModule, or a lookup by that name misses.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapViewModel")
    public abstract ViewModel binds(RouteSectionDetailMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.map.route.RouteSectionDetailMapViewModel";
    }
  }
}
