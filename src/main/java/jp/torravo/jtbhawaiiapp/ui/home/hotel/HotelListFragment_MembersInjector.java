/*
 * Fills the connectionChecker field of a HotelListFragment. injectMembers pulls a value from the
 * Provider captured at construction and hands it to the static injectConnectionChecker, which can
 * also be called directly with a checker already in hand.
 */
package jp.torravo.jtbhawaiiapp.ui.home.hotel;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class HotelListFragment_MembersInjector implements MembersInjector<HotelListFragment> {
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public HotelListFragment_MembersInjector(Provider<ConnectionChecker> connectionCheckerProvider) {
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  public static MembersInjector<HotelListFragment> create(
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new HotelListFragment_MembersInjector(connectionCheckerProvider);
  }

  @Override
  public void injectMembers(HotelListFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one checker depends on how
    // the provider is scoped.
    injectConnectionChecker(instance, connectionCheckerProvider.get());
  }

  public static void injectConnectionChecker(HotelListFragment instance,
      ConnectionChecker connectionChecker) {
    // Writes the field directly, so connectionChecker must be accessible from this package and
    // cannot be private.
    instance.connectionChecker = connectionChecker;
  }
}
