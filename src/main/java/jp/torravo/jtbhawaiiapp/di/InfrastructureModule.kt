/*
 * Provides three application-scoped helpers: a network inspection plugin, a notification channel
 * manager and a location tracker. The last two are built from the application context and the
 * shared PreferencesService singleton.
 */
package jp.torravo.jtbhawaiiapp.di

import android.content.Context

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.util.LocationTracker
import jp.torravo.jtbhawaiiapp.util.NotificationChannelManager

@dagger.Module
@InstallIn(SingletonComponent::class)
object InfrastructureModule {
    /**
     * Scoped as a singleton, so the interceptor in NetWorkModule and UserDataRepository receive
     * the same plugin instance.
     */
    @Singleton
    @Provides
    fun provideNetworkFlipperPlugin() = NetworkFlipperPlugin()

    @Singleton
    @Provides
    fun provideNotificationChannelManager(
        @ApplicationContext context: Context,
        preferencesService: PreferencesService
    ) = NotificationChannelManager(context, preferencesService)

    @Singleton
    @Provides
    fun provideLocationTracker(
        @ApplicationContext context: Context,
        preferencesService: PreferencesService
    ) = LocationTracker(context, preferencesService)
}
