/*
 * Adds query parameters to every request passing through OkHttp: the last stored location as pos
 * and is-hawaii, and a hashed user id as _ud when the user number is non-empty. The location and
 * reference number are read from preferences on each call. The user record is read only once, when
 * the interceptor is built.
 */
package jp.torravo.jtbhawaiiapp.infra.network

import java.security.MessageDigest
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.User
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class HttpRequestInterceptor(
    private val preferencesService: PreferencesService,
    private val offlineFileClient: OfflineFileClient,
) : Interceptor {
    /**
     * Loaded with a blocking call at construction; every later request uses this value until the
     * property is reassigned.
     */
    var userData: User? = runBlocking { offlineFileClient.getUserData() }
    override fun intercept(chain: Interceptor.Chain): Response {
        val lastLocation = preferencesService.lastLocation
        val looksRefNo = preferencesService.looksRefNo

        var request = chain.request()

        // With no stored location, the builder starts from the unchanged URL, so only _ud can be
        // added.
        val httpUrl = lastLocation?.let { location ->
            request.url.newBuilder()
                .addQueryParameter("pos", location.requestFormatString)
                .addQueryParameter("is-hawaii", location.isInHawaii)
        } ?: request.url.newBuilder()

        userData?.pNo?.let { pNo ->
            if(pNo.isNotEmpty()){
                // The user id is sent only as a SHA-256 hex digest
                val rawUserId = "$looksRefNo$pNo" + "navitime"
                val hashedUserId = MessageDigest.getInstance("SHA-256")
                    .digest(rawUserId.toByteArray())
                    .fold("") { str, it -> str + "%02x".format(it) }
                httpUrl.addQueryParameter("_ud", hashedUserId)
            }
        }
        request = request.newBuilder()
            .url(httpUrl.build())
            .build()

        return chain.proceed(request)
    }
}
