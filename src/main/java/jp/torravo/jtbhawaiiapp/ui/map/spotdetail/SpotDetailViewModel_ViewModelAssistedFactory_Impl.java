/*
 * Adapts SpotDetailViewModel_Factory to the ViewModelAssistedFactory interface. The instance
 * create forwards the flow to the delegate's get. The static create wraps one adapter in a
 * Provider that returns that same adapter every time.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpotDetailViewModel_ViewModelAssistedFactory_Impl implements SpotDetailViewModel.ViewModelAssistedFactory {
  private final SpotDetailViewModel_Factory delegateFactory;

  /**
   * Package-private, so code elsewhere obtains an adapter only through the static create.
   */
  SpotDetailViewModel_ViewModelAssistedFactory_Impl(SpotDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpotDetailViewModel create(MutableStateFlow<Boolean> isInTravelingDate) {
    return delegateFactory.get(isInTravelingDate);
  }

  public static Provider<SpotDetailViewModel.ViewModelAssistedFactory> create(
      SpotDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpotDetailViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
