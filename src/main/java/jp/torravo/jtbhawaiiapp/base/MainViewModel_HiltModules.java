/*
 * Registers MainViewModel with Hilt. BindsModule binds the view model into a map of ViewModel
 * keyed by its class name, and KeyModule contributes the same name into a set of keys.
 */
package jp.torravo.jtbhawaiiapp.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.base.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the StringKey string in BindsModule character for character, or the key set and
     * the map will name different entries.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.base.MainViewModel";
    }
  }
}
