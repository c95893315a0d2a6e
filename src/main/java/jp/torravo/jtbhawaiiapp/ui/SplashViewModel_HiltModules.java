/*
 * Registers SplashViewModel for Hilt view model lookup in two parts: KeyModule adds the class name
 * to a string set, and BindsModule maps that same name to the SplashViewModel binding typed as
 * ViewModel. The string in both modules must stay identical.
 */
package jp.torravo.jtbhawaiiapp.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel viewModel);
  }
}
