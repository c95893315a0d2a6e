/*
 * Wraps the app's default SharedPreferences in typed get and set calls by key. The preferences are
 * opened once, at construction, from the given context. Reads return the supplied default when the
 * key is absent. Every setter and remove goes through an Editor and is applied asynchronously.
 */
package jp.torravo.jtbhawaiiapp.infra.persistence.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

/**
 * ユーザ情報などの永続保存用のクラス
 */
class PreferencesHelper
/**
 * PreferencesHelperのコンストラクタ
 * @param context コンテキスト
 */
(context: Context) {
    /**
     * Preferences
     */
    private val prefs: SharedPreferences

    // The default file is shared across the whole app, so any other code that uses
    // PreferenceManager sees the same keys.
    init {
        // preferenceの初期設定
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun setInt(key: String, value: Int) {
        prefs.edit().apply {
            putInt(key, value).apply()
        }.apply()
    }

    fun getString(key: String, defaultValue: String): String {
        // Falls back to defaultValue when a null is stored, so callers always get a non-null
        // String.
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    fun setString(key: String, value: String) {
        prefs.edit().apply {
            putString(key, value).apply()
        }.apply()
    }

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>? {
        return prefs.getStringSet(key, defaultValue as MutableSet<String>)
    }

    fun setStringSet(key: String, value: Set<String>) {
        prefs.edit().apply {
            putStringSet(key, value).apply()
        }.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().apply {
            putBoolean(key, value).apply()
        }.apply()
    }
}
