/*
 * Dagger factory whose four providers are stored at construction and only asked for their values
 * inside get(); the static provideUserDataRepository holds the module call, so it can be used with
 * values already in hand, and create mirrors the constructor.
 */
package jp.torravo.jtbhawaiiapp.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService;
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient;
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService;
import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository;

/**
 * Builds UserDataRepository from ContentsService, OfflineFileClient, PreferencesService and the
 * NetworkFlipperPlugin.
 */
public final class RepositoryModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  /**
   * Each provider field pairs with one parameter of the module method, in the order the fields are
   * declared.
   */
  private final Provider<ContentsService> contentsServiceProvider;

  private final Provider<OfflineFileClient> offlineFileClientProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  /**
   * The constructor only stores providers, and nothing is resolved until get().
   */
  public RepositoryModule_ProvideUserDataRepositoryFactory(
      Provider<ContentsService> contentsServiceProvider,
      Provider<OfflineFileClient> offlineFileClientProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    // The fields are final, so one factory always draws from the same four providers.
    this.contentsServiceProvider = contentsServiceProvider;
    this.offlineFileClientProvider = offlineFileClientProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  @Override
  public UserDataRepository get() {
    // All four providers are resolved on every call, in parameter order.
    return provideUserDataRepository(contentsServiceProvider.get(), offlineFileClientProvider.get(), preferencesServiceProvider.get(), networkFlipperPluginProvider.get());
  }

  /**
   * Parameter order must stay the same as the constructor's, which receives the arguments by
   * position.
   */
  public static RepositoryModule_ProvideUserDataRepositoryFactory create(
      Provider<ContentsService> contentsServiceProvider,
      Provider<OfflineFileClient> offlineFileClientProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    return new RepositoryModule_ProvideUserDataRepositoryFactory(contentsServiceProvider, offlineFileClientProvider, preferencesServiceProvider, networkFlipperPluginProvider);
  }

  /**
   * Any failure in resolving a dependency happens in get() before this method runs; here the only
   * check is the null test on the result.
   */
  public static UserDataRepository provideUserDataRepository(ContentsService contentsService,
      OfflineFileClient offlineFileClient, PreferencesService preferencesService,
      NetworkFlipperPlugin networkFlipperPlugin) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserDataRepository(contentsService, offlineFileClient, preferencesService, networkFlipperPlugin));
  }
}
