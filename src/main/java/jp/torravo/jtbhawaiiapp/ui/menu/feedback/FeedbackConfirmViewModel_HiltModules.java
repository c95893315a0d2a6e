/*
 * Registers FeedbackConfirmViewModel under its fully qualified class name in two places.
 * BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the name
 * to a set of strings.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackConfirmViewModel_HiltModules {
  private FeedbackConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmViewModel"
    )
    public abstract ViewModel binds(FeedbackConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the name in the set and the map
      // key will disagree.
      return "jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackConfirmViewModel";
    }
  }
}
