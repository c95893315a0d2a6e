/*
 * Registers the preference and offline-file layers as application singletons. PreferencesService
 * wraps the single PreferencesHelper and OfflineFileClient wraps the single OfflineFileService, so
 * every class injecting them shares the same instances.
 */
package jp.torravo.jtbhawaiiapp.di

import android.content.Context

import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileService
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService

@dagger.Module
@InstallIn(
    SingletonComponent::class
)
object PersistenceModule {

    @Provides
    @Singleton
    fun providePreferencesHelper(@ApplicationContext context: Context) = PreferencesHelper(context)

    /**
     * Hilt matches on return type, so this single PreferencesService is what every injected
     * PreferencesService parameter receives, whatever this function is named.
     */
    @Provides
    @Singleton
    fun providePreferencesClient(preferencesHelper: PreferencesHelper) = PreferencesService(preferencesHelper)

    @Provides
    @Singleton
    fun provideOfflineFileService(@ApplicationContext context: Context) = OfflineFileService(context)

    @Provides
    @Singleton
    fun provideOfflineFileClient(
        @ApplicationContext context: Context,
        offlineFileService: OfflineFileService) = OfflineFileClient(context, offlineFileService)
}
