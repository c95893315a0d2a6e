/*
 * Provides the call history use case and a file download manager. The download manager runs on its
 * own plain OkHttpClient, so its requests skip the app's request interceptors and the network
 * inspection interceptor.
 */
package jp.torravo.jtbhawaiiapp.di

import android.content.Context

import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2okhttp.OkHttpDownloader

import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase

import okhttp3.OkHttpClient

@InstallIn(
    SingletonComponent::class
)
@dagger.Module
object ServiceModule {

    @Provides
    fun provideCallHistoryUseCase(
        callHistoryRepository: CallHistoryRepository
    ) = CallHistoryUseCase(callHistoryRepository)

    @Provides
    fun provideFetch(
        @ApplicationContext context: Context,
    ): Fetch {
        val client = OkHttpClient.Builder()
            .build()

        // A concurrency limit of 1 makes queued downloads run one after another.
        val configuration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(1)
            .setHttpDownloader(OkHttpDownloader(client))
            .build()
        // Unscoped, so each injection calls getInstance again with a new configuration.
        return Fetch.Impl.getInstance(configuration)
    }
}
