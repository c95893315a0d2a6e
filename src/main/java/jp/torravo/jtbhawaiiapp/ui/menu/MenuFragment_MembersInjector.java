/*
 * Sets the preferencesService field of a MenuFragment. injectMembers fetches one value from the
 * held provider and passes it to the static setter, which assigns the field directly.
 */
package jp.torravo.jtbhawaiiapp.ui.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  public MenuFragment_MembersInjector(Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new MenuFragment_MembersInjector(preferencesServiceProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The provider is asked on every call. Injecting the same fragment twice overwrites the field
    // with whatever the provider returns the second time.
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectPreferencesService(MenuFragment instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
