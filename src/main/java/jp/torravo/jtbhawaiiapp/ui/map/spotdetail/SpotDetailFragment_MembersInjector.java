/*
 * Fills two fields of a SpotDetailFragment from two held providers. injectMembers asks each
 * provider for a value and hands it to a static setter, which assigns the fragment's field
 * directly. The static setters can also be called on their own to set one field from a value
 * already at hand, without any provider.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.LocationTracker;

public final class SpotDetailFragment_MembersInjector implements MembersInjector<SpotDetailFragment> {
  private final Provider<SpotDetailViewModel.ViewModelAssistedFactory> assitedFactoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  public SpotDetailFragment_MembersInjector(
      Provider<SpotDetailViewModel.ViewModelAssistedFactory> assitedFactoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.assitedFactoryProvider = assitedFactoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<SpotDetailFragment> create(
      Provider<SpotDetailViewModel.ViewModelAssistedFactory> assitedFactoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new SpotDetailFragment_MembersInjector(assitedFactoryProvider, locationTrackerProvider);
  }

  @Override
  public void injectMembers(SpotDetailFragment instance) {
    // The providers are asked again on every injection, so whether fragments share these objects
    // depends on the providers passed in, not on this class.
    injectAssitedFactory(instance, assitedFactoryProvider.get());
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectAssitedFactory(SpotDetailFragment instance,
      SpotDetailViewModel.ViewModelAssistedFactory assitedFactory) {
    // The field is assigned directly from another class, so it must not be private in
    // SpotDetailFragment.
    instance.assitedFactory = assitedFactory;
  }

  public static void injectLocationTracker(SpotDetailFragment instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }
}
