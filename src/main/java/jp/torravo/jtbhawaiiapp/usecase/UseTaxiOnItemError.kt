package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

/**
 * 個別のエラーの場合
 */
internal val UseTaxiOnItemError: (index: Int, message: ErrorMessage) -> Unit = { _, _ -> }
