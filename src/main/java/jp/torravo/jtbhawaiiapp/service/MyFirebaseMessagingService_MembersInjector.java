/*
 * Fills the preferencesService field of an already constructed MyFirebaseMessagingService from a
 * Provider. injectMembers asks the provider for a value on each call and hands it to the static
 * setter, which other code can also call directly with a PreferencesService it already holds.
 */
package jp.torravo.jtbhawaiiapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(preferencesServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectPreferencesService(MyFirebaseMessagingService instance,
      PreferencesService preferencesService) {
    // The field is assigned directly, so it must be accessible from this package.
    instance.preferencesService = preferencesService;
  }
}
