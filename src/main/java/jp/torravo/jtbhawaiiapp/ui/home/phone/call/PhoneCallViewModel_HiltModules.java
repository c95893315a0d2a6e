/*
 * Registers PhoneCallViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule contributes that
 * same name to a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.call;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneCallViewModel_HiltModules {
  private PhoneCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel")
    public abstract ViewModel binds(PhoneCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must return the same string used as the BindsModule map key.
      return "jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallViewModel";
    }
  }
}
