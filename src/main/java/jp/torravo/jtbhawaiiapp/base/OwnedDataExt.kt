package jp.torravo.jtbhawaiiapp.base

import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo

/**
 * True when there is no OliOli data or it holds nothing (OliOliInfo.isEmpty).
 */
fun OliOliInfo?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

/**
 * True when there is no ticket data or it holds no ticket (TicketInfo.isEmpty).
 */
fun TicketInfo?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
