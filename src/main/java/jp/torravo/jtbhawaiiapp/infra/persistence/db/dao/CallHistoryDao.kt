/*
 * Room DAO for the history table: reads stream newest first, and count plus deleteOldestHistory
 * expose size and removal of the first-inserted row by sequence number.
 */
package jp.torravo.jtbhawaiiapp.infra.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface CallHistoryDao {

    @Query("DELETE FROM history")
    suspend fun deleteAll()

    /**
     * Deletes the row with the lowest sequence_number; on an empty table the subquery yields NULL
     * and nothing is removed.
     */
    @Query("DELETE FROM history where sequence_number = (SELECT MIN(sequence_number) from history)")
    suspend fun deleteOldestHistory()
    /**
     * REPLACE deletes any row with a clashing key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateHistory(callHistory: CallHistory)
    /**
     * The Flow re-emits the whole list each time the history table changes.
     */
    @Query("SELECT * FROM history ORDER BY date DESC")
    fun loadAllHistory(): Flow<List<CallHistory>>
    @Query("SELECT COUNT(*) FROM history")
    suspend fun count(): Int
}
