/*
 * Builds TutorialViewModel instances for Dagger. get pulls a PreferencesService from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  /**
   * Queried on each get call. Whether view models share one preferences service depends on how
   * this provider is scoped.
   */
  private final Provider<PreferencesService> preferencesServiceProvider;

  public TutorialViewModel_Factory(Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public TutorialViewModel get() {
    return newInstance(preferencesServiceProvider.get());
  }

  public static TutorialViewModel_Factory create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new TutorialViewModel_Factory(preferencesServiceProvider);
  }

  /**
   * Lets a caller that already holds a PreferencesService build the view model without going
   * through a provider.
   */
  public static TutorialViewModel newInstance(PreferencesService preferencesService) {
    return new TutorialViewModel(preferencesService);
  }
}
