package jp.torravo.jtbhawaiiapp.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.OffsetDateTime

/**
 * 通話履歴クラス
 */
@Entity(tableName = "history")
data class CallHistory (
    // ID
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "sequence_number")
    val id: Int = 0,
    // ピアID
    val peerId: String,
    // 連絡先名称
    val contactName: String,
    // 着信判別(true:着信/false:発信)
    val isIncoming: Boolean,
    // 折り返し着信判別(true:折り返し着信/false:未着信)
    var isReply: Boolean,
    // 通話履歴登録日時
    @ColumnInfo(name = "date")
    val registerDateTime: OffsetDateTime = OffsetDateTime.now()
)
