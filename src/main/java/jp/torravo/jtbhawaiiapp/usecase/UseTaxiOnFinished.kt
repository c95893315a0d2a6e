package jp.torravo.jtbhawaiiapp.usecase

/**
 * 処理が完了した場合
 */
internal val UseTaxiOnFinished: () -> Unit = {}
