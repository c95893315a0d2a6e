/*
 * Holds the entered feedback text and, on each change, derives its newline-free length and whether
 * posting is allowed.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackViewModel: ViewModel() {
    //入力テキスト
    val feedbackTextLiveData = MutableLiveData<String>()
    //改行を除いた文字数
    val feedbackTextCountLiveData = MutableLiveData<Int>()
    //投稿可否
    val canFeedbackPostLiveData = MutableLiveData<Boolean>()

    init {
        feedbackTextLiveData.value = ""
        //文字数カウント
        feedbackTextLiveData.observeForever {
            //改行を除去
            val text = it?.replace("\n", "")
            //文字数
            val length = text?.length ?: 0
            feedbackTextCountLiveData.value = length
            // Whitespace-only text, such as "  ", gives a count of 2 but still disallows posting.
            canFeedbackPostLiveData.value = length > 0 && !it.isNullOrBlank()
        }
    }
}
