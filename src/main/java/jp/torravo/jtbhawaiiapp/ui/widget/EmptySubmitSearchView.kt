/*
 * Is a SearchView that submits even an empty query: the inner text field's editor action goes
 * straight to the listener's onQueryTextSubmit.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView
import jp.torravo.jtbhawaiiapp.R

class EmptySubmitSearchView : SearchView {
    var listener: SearchView.OnQueryTextListener? = null

    var mSearchSrcTextView: SearchView.SearchAutoComplete? = null

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {}

    override fun setOnQueryTextListener(listener: OnQueryTextListener) {
        super.setOnQueryTextListener(listener)
        this.listener = listener
        // The field is looked up each time a listener is set; returning true consumes the editor
        // action, so the default handling that would skip an empty query never runs.
        mSearchSrcTextView = findViewById(R.id.search_src_text)
        // 空文字でも検索を確定させる
        mSearchSrcTextView?.setOnEditorActionListener { v, actionId, event ->
            listener.onQueryTextSubmit(query.toString())
            true
        }
    }


}
