/*
 * Wraps one value so that getContentIfNotHandled returns it only on the first call, while
 * peekContent returns it every time.
 */
package jp.torravo.jtbhawaiiapp.base

/**
 * ライフサイクルコンポーネントを観察する際に
 * 二重発行を避けるためのラッパー
 */
class Single<T>(
        /**
         * 開封するイベントのコンテンツ
         */
        private val content: T
) {
    /**
     * 既に処理済みであればtrueを返す
     */
    var hasBeenHandled = false
        private set

    /**
     * コンテンツを返し、処理済みにする
     * @return 既に処理済みの場合はnullを返す。
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so a second observer of the same wrapper gets
            // null.
            hasBeenHandled = true
            content
        }
    }

    /**
     * 処理済みかどうかに関わらずcontentを返す。
     * @return コンテンツ。
     */
    fun peekContent(): T = content
}
