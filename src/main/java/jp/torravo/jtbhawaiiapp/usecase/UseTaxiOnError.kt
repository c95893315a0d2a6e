package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

/**
 * ErrorMessageが取得出来た場合
 */
internal val UseTaxiOnError: (ErrorMessage) -> Unit = {}
