/*
 * Registers PhoneTopViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a string-keyed ViewModel map, and KeyModule adds the view model's fully qualified
 * class name to a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneTopViewModel_HiltModules {
  private PhoneTopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopViewModel")
    public abstract ViewModel binds(PhoneTopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on BindsModule.binds exactly; the two must change together.
      return "jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopViewModel";
    }
  }
}
