/*
 * Yields a NetworkFlipperPlugin from InfrastructureModule.INSTANCE without any dependencies.
 * Because the factory has no state, every caller of create shares one instance.
 */
package jp.torravo.jtbhawaiiapp.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureModule_ProvideNetworkFlipperPluginFactory implements Factory<NetworkFlipperPlugin> {
  @Override
  public NetworkFlipperPlugin get() {
    return provideNetworkFlipperPlugin();
  }

  public static InfrastructureModule_ProvideNetworkFlipperPluginFactory create() {
    // InstanceHolder is initialized the first time create reaches it. JVM class initialization
    // makes that single construction thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkFlipperPlugin provideNetworkFlipperPlugin() {
    return Preconditions.checkNotNullFromProvides(InfrastructureModule.INSTANCE.provideNetworkFlipperPlugin());
  }

  private static final class InstanceHolder {
    private static final InfrastructureModule_ProvideNetworkFlipperPluginFactory INSTANCE = new InfrastructureModule_ProvideNetworkFlipperPluginFactory();
  }
}
