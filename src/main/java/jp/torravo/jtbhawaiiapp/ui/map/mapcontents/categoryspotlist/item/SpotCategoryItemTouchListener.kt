package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item

import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories

/**
 * アクティビティカテゴリ検索リストの行タッチで呼ばれるリスナー
 */
interface SpotCategoryItemTouchListener {
    /**
     * アクティビティカテゴリ検索リストの行(HIBUS以外)がタッチされた時に呼ばれます
     */
    fun onTouchCategoryItem(category: SpotCategories)

    /**
     * アクティビティカテゴリ検索リストのHIBUS行がタッチされた時に呼ばれます
     */
    fun onTouchHiBusItem()
}
