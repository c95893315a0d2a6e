/*
 * Supplies a MarketingCloudAuthService from NetWorkModule.INSTANCE, feeding it the OkHttpClient
 * taken from the injected provider.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudAuthService;

import okhttp3.OkHttpClient;

public final class NetWorkModule_ProvideMarketingCloudAuthServiceFactory implements Factory<MarketingCloudAuthService> {
  /**
   * Read on every get call, and the client it returns goes straight into the module method.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideMarketingCloudAuthServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MarketingCloudAuthService get() {
    return provideMarketingCloudAuthService(okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideMarketingCloudAuthServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideMarketingCloudAuthServiceFactory(okHttpClientProvider);
  }

  public static MarketingCloudAuthService provideMarketingCloudAuthService(
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands back a null service.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideMarketingCloudAuthService(okHttpClient));
  }
}
