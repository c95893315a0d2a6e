/*
 * Exposes the KeyModule name string as a Factory. Only one instance of this factory exists: it is
 * held in InstanceHolder and created when that holder class is first initialised through create.
 * get and the static provide both fetch the string and throw if it is null.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedbackConfirmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedbackConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
