package jp.torravo.jtbhawaiiapp.di;

import android.content.Context;

import com.tonyodev.fetch2.Fetch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Fetch download manager built on the given Context. Every get() calls the module
 * again.
 */
public final class ServiceModule_ProvideFetchFactory implements Factory<Fetch> {
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideFetchFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Fetch get() {
    return provideFetch(contextProvider.get());
  }

  public static ServiceModule_ProvideFetchFactory create(Provider<Context> contextProvider) {
    return new ServiceModule_ProvideFetchFactory(contextProvider);
  }

  public static Fetch provideFetch(Context context) {
    // A null Fetch from the module throws here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFetch(context));
  }
}
