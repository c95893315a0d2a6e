/*
 * Registers DigitalScheduleViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a string-keyed ViewModel map, and KeyModule contributes the same fully qualified
 * name to a string set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DigitalScheduleViewModel_HiltModules {
  private DigitalScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleViewModel")
    public abstract ViewModel binds(DigitalScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on BindsModule.binds; keep the two in step.
      return "jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleViewModel";
    }
  }
}
