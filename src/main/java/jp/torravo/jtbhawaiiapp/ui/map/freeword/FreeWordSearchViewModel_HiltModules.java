/*
 * Registers FreeWordSearchViewModel with Hilt through two Dagger modules. One binds it into a map
 * of ViewModels keyed by its fully qualified name. The other adds that same name to a set of keys.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FreeWordSearchViewModel_HiltModules {
  private FreeWordSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns, because entries are matched by that
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchViewModel")
    public abstract ViewModel binds(FreeWordSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchViewModel";
    }
  }
}
