package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item

import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes

/**
 * スポット検索結果画面のViewHolder内のアイテムタッチリスナー
 */
abstract class SearchSpotListItemTouchListener {
    /**
     * スポットカードがタッチされた時の動作
     */
    open fun onTouchSpotCard(spot: Spot) {
        // NOP
    }

    /**
     * 「行こうボタン」がタッチされた時の動作
     */
    open fun onTouchGotoButton(spot: Spot) {
        // NOP
    }

    /**
     * HiBusを選択された時の処理
     */
    open fun onTouchHibusCard(spot: Spot, route: HiBusRoutes) {
        // NOP
    }

}
