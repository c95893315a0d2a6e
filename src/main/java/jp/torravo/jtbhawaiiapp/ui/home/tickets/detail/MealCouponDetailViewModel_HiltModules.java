/*
 * Registers MealCouponDetailViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a string-keyed ViewModel map, and KeyModule adds the same key string to a string
 * set.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealCouponDetailViewModel_HiltModules {
  private MealCouponDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule provides; both equal the class's
     * full name.
     */
    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailViewModel")
    public abstract ViewModel binds(MealCouponDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailViewModel";
    }
  }
}
