/*
 * Supplies a ContentsService by passing the OkHttpClient from its provider to
 * NetWorkModule.INSTANCE.provideContentsService. It throws if the module yields null.
 */
package jp.torravo.jtbhawaiiapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService;

import okhttp3.OkHttpClient;

public final class NetWorkModule_ProvideContentsServiceFactory implements Factory<ContentsService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideContentsServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ContentsService get() {
    // Every get fetches the client and calls the module again. This factory holds no cached
    // service.
    return provideContentsService(okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideContentsServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideContentsServiceFactory(okHttpClientProvider);
  }

  public static ContentsService provideContentsService(OkHttpClient okHttpClient) {
    // Entry point for callers that already hold a client. It applies the same null check that get
    // does.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideContentsService(okHttpClient));
  }
}
