/*
 * Dagger factory that resolves an auth service and a REST service from two providers and has
 * RepositoryModule combine them into a MarketingCloudRepository; the static method can also be
 * called directly with both services, and a null result is rejected.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudAuthService;
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudRestService;
import jp.torravo.jtbhawaiiapp.repository.marketingcloud.MarketingCloudRepository;

/**
 * Builds MarketingCloudRepository from the auth and REST services. Both are resolved on each
 * get().
 */
public final class RepositoryModule_ProvideMarketingCloudRepositoryFactory implements Factory<MarketingCloudRepository> {
  private final Provider<MarketingCloudAuthService> marketingCloudAuthServiceProvider;

  private final Provider<MarketingCloudRestService> marketingCloudRestServiceProvider;

  public RepositoryModule_ProvideMarketingCloudRepositoryFactory(
      Provider<MarketingCloudAuthService> marketingCloudAuthServiceProvider,
      Provider<MarketingCloudRestService> marketingCloudRestServiceProvider) {
    // Only the providers are stored, and no service is requested until get() is called.
    this.marketingCloudAuthServiceProvider = marketingCloudAuthServiceProvider;
    this.marketingCloudRestServiceProvider = marketingCloudRestServiceProvider;
  }

  @Override
  public MarketingCloudRepository get() {
    // Java evaluates arguments left to right, so the auth provider is always asked before the REST
    // provider.
    return provideMarketingCloudRepository(marketingCloudAuthServiceProvider.get(), marketingCloudRestServiceProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor: auth, then REST.
   */
  public static RepositoryModule_ProvideMarketingCloudRepositoryFactory create(
      Provider<MarketingCloudAuthService> marketingCloudAuthServiceProvider,
      Provider<MarketingCloudRestService> marketingCloudRestServiceProvider) {
    return new RepositoryModule_ProvideMarketingCloudRepositoryFactory(marketingCloudAuthServiceProvider, marketingCloudRestServiceProvider);
  }

  /**
   * Both services arrive already resolved, so any provider scoping has been applied before this
   * point.
   */
  public static MarketingCloudRepository provideMarketingCloudRepository(
      MarketingCloudAuthService marketingCloudAuthService,
      MarketingCloudRestService marketingCloudRestService) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMarketingCloudRepository(marketingCloudAuthService, marketingCloudRestService));
  }
}
