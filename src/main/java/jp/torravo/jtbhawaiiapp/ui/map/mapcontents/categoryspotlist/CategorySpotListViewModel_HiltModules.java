/*
 * Registers CategorySpotListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map under its fully qualified class name.
 * KeyModule adds the same name to a set of strings.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategorySpotListViewModel_HiltModules {
  private CategorySpotListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule returns, or a lookup by that name finds
     * nothing.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel")
    public abstract ViewModel binds(CategorySpotListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListViewModel";
    }
  }
}
