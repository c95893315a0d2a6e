/*
 * OkHttp interceptor that adds fixed app and device headers to every request, plus a hashed user
 * id header when a member number is known. The user record is loaded once, when the interceptor is
 * built, while looksRefNo is read from preferences on each request.
 */
package jp.torravo.jtbhawaiiapp.util

import android.os.Build
import java.security.MessageDigest
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.User
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * サーバにリクエストする際のリクエストヘッダを付与するhelper
 */
class RequestHeaderInterceptor(private val uuid: String,
                               private val rawUuid:String,
                               private val preferencesService: PreferencesService,
                               private val offlineFileClient: OfflineFileClient
) : Interceptor {
    /**
     * Loaded by blocking the constructing thread and not reloaded per request, so only reassigning
     * this var changes the hash source.
     */
    var userData: User? = runBlocking { offlineFileClient.getUserData() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val looksRefNo = preferencesService.looksRefNo

        val builder = chain.request().newBuilder()
        builder.addHeader(REQUEST_HEADER_LICENCE_ID_KEY, uuid)
        builder.addHeader(REQUEST_HEADER_UUID, if(rawUuid.isNullOrBlank()) uuid else rawUuid)
        builder.addHeader(REQUEST_HEADER_PLATFORM, "android")
        builder.addHeader(REQUEST_HEADER_VERSION, "3.0.0")
        builder.addHeader(REQUEST_HEADER_OS_VERSION, Build.VERSION.RELEASE)
        builder.addHeader(REQUEST_HEADER_DEVICE, Build.MODEL)

        // A missing pNo and an empty pNo both skip the user id header.
        if (userData?.pNo != null && userData?.pNo?.isNotEmpty() == true) {
            //会員番号があるとき、ユーザー識別IDを送信
            var userIdSource = looksRefNo.toString() + userData?.pNo + "SALT_PLACEHOLDER"

            // SHA256でハッシュ化
            var messageDigest = MessageDigest.getInstance("SHA-256");
            // SHA-256 gives 32 bytes, so the hex loop below yields 64 characters.
            var hashTxt = messageDigest.digest(userIdSource.toByteArray());
            userIdSource=""
            for (i in hashTxt.indices) {
                // Each byte becomes two lowercase hex digits; %02x treats a Byte as unsigned, so
                // -1 gives ff and 10 gives 0a.
                userIdSource += java.lang.String.format("%02x", hashTxt[i]);
            }
            builder.addHeader(REQUEST_HEADER_JTB_USER_ID, userIdSource.toString())

        }

        return chain.proceed(builder.build())
    }

    companion object {
        private val REQUEST_HEADER_LICENCE_ID_KEY = "x-ntj-license-count-id"
        private val REQUEST_HEADER_UUID = "x-nt-uuid"
        private val REQUEST_HEADER_PLATFORM = "x-nt-platform"
        private val REQUEST_HEADER_VERSION = "x-nt-app-version"
        private val REQUEST_HEADER_OS_VERSION = "x-nt-os"
        private val REQUEST_HEADER_DEVICE = "x-nt-device"
        private val REQUEST_HEADER_JTB_USER_ID = "x-nt-jtb-user-id"
    }
}
