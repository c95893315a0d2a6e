package jp.torravo.jtbhawaiiapp.ui.home.phone.call

/**
 * value holds the exact strings, with mixed case such as "Start_Hold", so compare against value,
 * not name.
 */
enum class DataConnectionResponseType(val value: String) {
    OK("OK"), // はい
    NG("NG"), // いいえ
    CANCEL("Cancel"), // キャンセル
    START_HOLD("Start_Hold"), // 保留音再生開始
    END_HOLD("End_Hold") // 保留音再生停止
}
