/*
 * Room database at schema version 1 with the single entity CallHistory; Room generates the
 * implementation and supplies CallHistoryDao for every history table access.
 */
package jp.torravo.jtbhawaiiapp.infra.persistence.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import jp.torravo.jtbhawaiiapp.infra.persistence.db.dao.CallHistoryDao
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory

@Database(entities = [
    CallHistory::class,
], version = 1)
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase()  {
    abstract fun callHistoryDao(): CallHistoryDao
}
