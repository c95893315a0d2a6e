/*
 * Keeps JSON text on disk encrypted with Jetpack Security's EncryptedFile, using AES256-GCM
 * streaming in 4 KB segments under a master key that MasterKeys creates in the Android Keystore on
 * first use. Every method switches to Dispatchers.IO, so callers may invoke them from the main
 * thread. Writing removes any existing file first, and reading yields empty text both for a
 * missing file and for one that cannot be opened for decryption.
 */
package jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineFileService(val context: Context) {
    /*
  ファイル削除
   */
    suspend fun deleteEncryptedJson(file: File) {
        //メインスレッド以外で処理
        withContext(Dispatchers.IO) {
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /*
        暗号化されたファイル読み込み
     */
    suspend fun readEncryptedJson(file: File): String =
        withContext(Dispatchers.IO) {
            if (!file.exists()) {
                return@withContext ""
            }
            // Only key lookup, building and opening are guarded here; a failure while reading the
            // text below still throws to the caller.
            val result = runCatching {
                val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                val encryptFile =
                    EncryptedFile.Builder(
                        file,
                        context,
                        masterKeyAlias,
                        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                    ).build()
                encryptFile.openFileInput()
            }
            /* エラーハンドリング */
            if (result.isFailure) {
                //ファイルを消す
                file.delete()
                // Deleting the file here means a later read sees it as missing, so callers get the
                // same empty result either way.
                return@withContext ""
            }

            //ファイルを読み込む
            val jsonStr = result.getOrThrow().use { stream ->
                stream.bufferedReader().readText()
            }
            return@withContext jsonStr
        }

    /*
      暗号化されたファイル書き込み
    */
    suspend fun writeEncryptedJson(jsonString: String, writtenFile: File) =
        withContext(Dispatchers.IO) {
            // remove existed file
            if (writtenFile.exists()) {
                // EncryptedFile.openFileOutput throws when the target already exists, so the old
                // file must be removed before writing.
                writtenFile.delete()
            }
            val masterKeyAlias1 = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            val encryptFile = EncryptedFile.Builder(
                writtenFile,
                context,
                masterKeyAlias1,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()

            val encryptedOutputStream = encryptFile.openFileOutput()

            // 書き込む
            val bytes = jsonString.toByteArray(Charset.forName("UTF-8"))
            // Closing the stream through use writes the final encrypted segment; without the close
            // the file would not decrypt fully.
            encryptedOutputStream.use {
                encryptedOutputStream.write(bytes)
                encryptedOutputStream.flush()
            }
        }
}
