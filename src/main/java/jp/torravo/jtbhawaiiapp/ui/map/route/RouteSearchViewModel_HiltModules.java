/*
 * Makes RouteSearchViewModel available to Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the instance. KeyModule contributes that same name to a set of strings.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouteSearchViewModel_HiltModules {
  private RouteSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string in KeyModule exactly, or the map entry and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchViewModel")
    public abstract ViewModel binds(RouteSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchViewModel";
    }
  }
}
