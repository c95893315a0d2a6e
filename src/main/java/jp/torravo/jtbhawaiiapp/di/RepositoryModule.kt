/*
 * Wires the repository layer onto the network and persistence providers. Three repositories wrap
 * only the contents API. UserDataRepository also takes offline files, preferences and the network
 * inspection plugin. MarketingCloudRepository combines the separate auth and REST APIs. None of
 * these providers is scoped, so each injection creates a new repository, and each ContentsService
 * it pulls in brings a fresh OkHttpClient.
 */
package jp.torravo.jtbhawaiiapp.di

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.components.SingletonComponent

import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudAuthService
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudRestService
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.repository.home.ContentsHomeRepository
import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository
import jp.torravo.jtbhawaiiapp.repository.marketingcloud.MarketingCloudRepository
import jp.torravo.jtbhawaiiapp.repository.utility.ContentsUtilityRepository

@dagger.Module
@InstallIn(
    SingletonComponent::class
)
object RepositoryModule {

    @Provides
    fun provideContentsMapRepository(
        contentsService: ContentsService
    ) = ContentsMapRepository(contentsService)

    @Provides
    fun provideContentsHomeRepository(
        contentsService: ContentsService
    ) = ContentsHomeRepository(contentsService)

    /**
     * The PreferencesService and OfflineFileClient here are the PersistenceModule singletons,
     * unlike the per-client copies the HTTP interceptors hold.
     */
    @Provides
    fun provideUserDataRepository(
        contentsService: ContentsService,
        offlineFileClient: OfflineFileClient,
        preferencesService: PreferencesService,
        networkFlipperPlugin: NetworkFlipperPlugin
    ) = UserDataRepository(contentsService, offlineFileClient, preferencesService, networkFlipperPlugin)

    @Provides
    fun provideContentsUtilityRepository(
        contentsService: ContentsService
    ) = ContentsUtilityRepository(contentsService)

    /**
     * The auth and REST services each come from their own Retrofit instance with a different host.
     */
    @Provides
    fun provideMarketingCloudRepository(
        marketingCloudAuthService: MarketingCloudAuthService,
        marketingCloudRestService: MarketingCloudRestService
    ) = MarketingCloudRepository(marketingCloudAuthService, marketingCloudRestService)

}
