package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist

// スポット検索条件

data class SpotSearchCondition(
    // 表示件数
    val limit: Int? = null,
    // キーワード
    val word: String? = null,

    // カテゴリコード(前方一致)
    val category: String? = null,

    // 座標
    val coord: String? = null,

    // クーポンありのみ
    val isCouponOnly: Boolean? = null,

    // スペシャルサーチワード
    val specialSearch: String? = null,
)
