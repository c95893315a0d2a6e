/*
 * Supplies a MarketingCloudRestService from NetWorkModule.INSTANCE, using the OkHttpClient that
 * its provider yields.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudRestService;

import okhttp3.OkHttpClient;

public final class NetWorkModule_ProvideMarketingCloudRestServiceFactory implements Factory<MarketingCloudRestService> {
  /**
   * Queried on each get, and its client is passed unchanged to the module method.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideMarketingCloudRestServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MarketingCloudRestService get() {
    return provideMarketingCloudRestService(okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideMarketingCloudRestServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideMarketingCloudRestServiceFactory(okHttpClientProvider);
  }

  public static MarketingCloudRestService provideMarketingCloudRestService(
      OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException here, so get and direct callers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideMarketingCloudRestService(okHttpClient));
  }
}
