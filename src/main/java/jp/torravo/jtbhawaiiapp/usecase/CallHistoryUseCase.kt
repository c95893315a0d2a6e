package jp.torravo.jtbhawaiiapp.usecase

import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CallHistoryUseCase @Inject constructor(private val repository: CallHistoryRepository) {

    /**
     * Passes the repository Flow through unchanged; no dispatcher switch happens here.
     */
    fun loadCallHistoryList(): Flow<List<CallHistory>> {
        return repository.loadCallHistoryList()
    }

    suspend fun saveCallHistory(callHistory: CallHistory) {
        withContext(Dispatchers.IO) {
            // The count is checked before inserting a new entry (id 0), so with 20 stored entries
            // the oldest is deleted first and the history stays at 20. An update replaces its row.
            if (callHistory.id == 0 && repository.countCallHistory() >= HISTORY_LIMIT) {
                repository.deleteOldestCallHistory()
            }
            repository.insertOrUpdateCallHistory(callHistory)
        }
    }

    suspend fun deleteAllCallHistory() {
        withContext(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    companion object {
        /**
         * コール履歴の保持数
         */
        private const val HISTORY_LIMIT = 20
    }
}
