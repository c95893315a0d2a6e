/*
 * Registers PhoneIncomingCallViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a string-keyed map of ViewModel bindings, and KeyModule contributes the view
 * model's fully qualified class name to a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.incoming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneIncomingCallViewModel_HiltModules {
  private PhoneIncomingCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel")
    public abstract ViewModel binds(PhoneIncomingCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on BindsModule.binds, so changing one without the other makes
      // the two bindings disagree.
      return "jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallViewModel";
    }
  }
}
