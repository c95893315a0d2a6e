/*
 * Adapts TopHomeViewModel_Factory to the TopHomeViewModel.ViewModelAssistedFactory interface,
 * forwarding each create(isInTravelingDate) to the delegate's get. The static create wraps one
 * adapter in an InstanceFactory, so every request on that provider returns the same adapter
 * object.
 */
package jp.torravo.jtbhawaiiapp.ui.home;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TopHomeViewModel_ViewModelAssistedFactory_Impl implements TopHomeViewModel.ViewModelAssistedFactory {
  private final TopHomeViewModel_Factory delegateFactory;

  TopHomeViewModel_ViewModelAssistedFactory_Impl(TopHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopHomeViewModel create(MutableStateFlow<Boolean> isInTravelingDate) {
    // Each call builds a new view model through the delegate, with the caller's flow as its last
    // argument.
    return delegateFactory.get(isInTravelingDate);
  }

  public static Provider<TopHomeViewModel.ViewModelAssistedFactory> create(
      TopHomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopHomeViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
