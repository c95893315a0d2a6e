/*
 * Wraps a view's click listener, bound through the data binding "onClick" attribute, so that each
 * click disables the view and runs the given listener. If the view's context is MainActivity, the
 * whole window also stops taking touches. Both are restored 800 ms later on the main looper.
 */
package jp.torravo.jtbhawaiiapp.base.bindingadapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.databinding.BindingAdapter
import jp.torravo.jtbhawaiiapp.base.MainActivity

@Suppress("unused")
object BarrageGuardBindingAdapter {
    /**
     * When the context is not a MainActivity, window is null and only this view is disabled during
     * the guard.
     */
    @JvmStatic
    @BindingAdapter("onClick")
    fun View.setOnBarrageGuardClickListener(listener: View.OnClickListener?){
        // 連打ガード時間
        val throttleTime: Long = 800

        // 通知元の画面を取得
        val mainActivity = this.context as? MainActivity
        // 通知元画面のウィンドウ（ガード中はタッチを無効にするために使う）
        val window = mainActivity?.window
        // リスナーを上書き
        this.setOnClickListener {
            // 自身を無効にする
            this.isEnabled = false
            // ウィンドウのタッチを無効にする
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // throttleTime ミリ秒後に復帰させる
            Handler(Looper.getMainLooper() ?: return@setOnClickListener).postDelayed({
                // 自身を有効にする
                this.isEnabled = true
                // ウィンドウのタッチを有効にする
                window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }, throttleTime)
            // The listener runs after the guard is scheduled, so a second tap within 800 ms never
            // reaches it. A null listener still triggers the guard.
            listener?.onClick(it)
        }
    }
}
