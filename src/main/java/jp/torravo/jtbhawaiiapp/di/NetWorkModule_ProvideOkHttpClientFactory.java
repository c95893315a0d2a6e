/*
 * Builds an OkHttpClient through NetWorkModule.INSTANCE.provideOkHttpClient from a Context and a
 * NetworkFlipperPlugin, each taken from its provider. OkHttpClient is the type that the
 * ContentsService and Marketing Cloud service factories in this package take from their providers.
 */
package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetWorkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  public NetWorkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    this.contextProvider = contextProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  @Override
  public OkHttpClient get() {
    // The context is read before the plugin. Each call repeats both provider reads and the module
    // call, and nothing is cached here.
    return provideOkHttpClient(contextProvider.get(), networkFlipperPluginProvider.get());
  }

  public static NetWorkModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    return new NetWorkModule_ProvideOkHttpClientFactory(contextProvider, networkFlipperPluginProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context,
      NetworkFlipperPlugin networkFlipperPlugin) {
    // A null client from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideOkHttpClient(context, networkFlipperPlugin));
  }
}
