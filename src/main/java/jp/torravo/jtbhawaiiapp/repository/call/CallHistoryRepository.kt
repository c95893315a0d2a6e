/*
 * Passes call-history reads and writes straight through to CallHistoryDao. The full list is
 * exposed as a Flow for observers, while counting, insert-or-update and deletes are suspend calls.
 * Nothing is cached here, so each call reaches the DAO.
 */
package jp.torravo.jtbhawaiiapp.repository.call

import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.infra.persistence.db.dao.CallHistoryDao
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import kotlinx.coroutines.flow.Flow

class CallHistoryRepository @Inject constructor(
    private val callHistoryDao: CallHistoryDao
) {
    fun loadCallHistoryList(): Flow<List<CallHistory>> {
        return callHistoryDao.loadAllHistory()
    }

    suspend fun insertOrUpdateCallHistory(callHistory: CallHistory) {
        callHistoryDao.insertOrUpdateHistory(callHistory)
    }

    suspend fun deleteOldestCallHistory() {
        callHistoryDao.deleteOldestHistory()
    }

    suspend fun countCallHistory(): Int {
        return callHistoryDao.count()
    }

    suspend fun deleteAll() {
        callHistoryDao.deleteAll()
    }
}
