/*
 * Supplies a ConnectionChecker by passing a Context from its provider to
 * NetWorkModule.INSTANCE.provideConnectionChecker, and rejects a null result.
 */
package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.util.ConnectionChecker;

public final class NetWorkModule_ProvideConnectionCheckerFactory implements Factory<ConnectionChecker> {
  private final Provider<Context> contextProvider;

  public NetWorkModule_ProvideConnectionCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionChecker get() {
    // The provider is read on each get, so the context used is whatever the provider supplies at
    // that moment.
    return provideConnectionChecker(contextProvider.get());
  }

  public static NetWorkModule_ProvideConnectionCheckerFactory create(
      Provider<Context> contextProvider) {
    return new NetWorkModule_ProvideConnectionCheckerFactory(contextProvider);
  }

  public static ConnectionChecker provideConnectionChecker(Context context) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetWorkModule.INSTANCE.provideConnectionChecker(context));
  }
}
