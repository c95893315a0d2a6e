/*
 * Marks the host's transfer-bus tickets and the listed children's entries as used, saves the
 * changed TicketInfo, and then, when online, calls deleteTicket and feeds its result to
 * DeleteResultCollector. If the device is offline, or the call fails before anything reaches
 * downstream, the delete tickets are stored locally as failed deletions instead. An online failure
 * reports an API error, while offline ends with onSuccess(null). Both fallback paths finish by
 * emitting Unit to flowCollector.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

// 取得したチケット情報を使用済みにして保存し、チケット削除を行う
internal class TransferBusTicketCollector(
    private val useCase: UserDataUseCase,
    private val host: TicketUser?,
    private val children: List<TicketUser>?,
    private val onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
    private val flowCollector: FlowCollector<Unit>,
    private val onError: (ErrorMessage) -> Unit
) : FlowCollector<TicketInfo> {
    override suspend fun emit(value: TicketInfo) {
        val transferBusInfo = value.transferBusInfo?.map { info ->
            val isUsed =
                if (info.ticketNo == host?.ticketNo) true
                else info.usedFlg

            val detail = info.detail?.let {
                val summary = it.summary?.let { summary ->
                    val childInfo = summary.childInfo?.map { childInfo ->
                        if (children?.map { it.ticketNo }?.contains(childInfo.ticketNo) == true) {
                            childInfo.copy(usedFlg = true)
                        } else {
                            childInfo
                        }
                    }
                    summary.copy(childInfo = childInfo)
                }
                it.copy(summary = summary)
            }
            info.copy(
                detail = detail,
                usedFlg = isUsed
            )
        }
        val changedResult = value.copy(transferBusInfo = transferBusInfo)
        // 登録
        useCase.repository.saveTicketData(data = changedResult)
        val isOnline = useCase.connectionChecker.isOnline()
        if (isOnline) {
            // Records whether the delete result reached flowCollector, so a later exception is
            // rethrown rather than running the local fallback and emitting a second time.
            var downstreamReached = false
            try {
                // deleteTicket API 呼出
                useCase.repository.deleteTicket(
                    deleteTickets = useCase.makeDeleteTickets(host, children),
                    onSuccess = {},
                    onError = DeleteTicketOnFailure
                ).collect(DeleteResultCollector(useCase, onSuccess, object : FlowCollector<Unit> {
                    override suspend fun emit(value: Unit) {
                        downstreamReached = true
                        flowCollector.emit(value)
                    }
                }))
                return
            } catch (e: Exception) {
                // Cancellation is always rethrown. Other exceptions thrown before downstream was
                // reached fall through to the local save below.
                if (e is CancellationException || downstreamReached) throw e
                // 失敗時は下で削除チケットとして保存し、エラーを通知する
            }
        }

        // 削除チケットとして保存
        val user = useCase.loadUserData()
        val deleteTickets = useCase.makeDeleteTickets(host, children)
        deleteTickets.tickets?.map {
            TicketResult(
                user?.tourNo,
                it.userName,
                it.pNo,
                it.bkgSeqNo,
                it.ticketNo,
                it.ticketUsedTime,
                null,
                null
            )
        }?.let { useCase.repository.saveDeleteFailedTickets(it) }
        // Being here while online means the API call failed, so an error is reported. Offline
        // counts as success with no error list.
        if (isOnline) {
            onError(ErrorMessage(R.string.error_api))
        } else {
            onSuccess(null)
        }
        flowCollector.emit(Unit)
    }
}
