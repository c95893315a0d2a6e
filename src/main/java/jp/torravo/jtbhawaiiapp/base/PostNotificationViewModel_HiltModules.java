/*
 * Registers PostNotificationViewModel with Hilt in two modules. BindsModule places the view model
 * in a map of ViewModel under its class name, and KeyModule adds the same name string to a set of
 * keys.
 */
package jp.torravo.jtbhawaiiapp.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostNotificationViewModel_HiltModules {
  private PostNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel")
    public abstract ViewModel binds(PostNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This value has to match the StringKey used in BindsModule exactly, because both identify the
     * same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "jp.torravo.jtbhawaiiapp.base.PostNotificationViewModel";
    }
  }
}
