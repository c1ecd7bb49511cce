/*
 * Room queries over the messages table: a Flow of the whole table, REPLACE inserts, lookups by id
 * or delivery_id, and updates keyed by delivery_id that rewrite a row's message id, status,
 * content and date.
 */
package com.intuit.triton.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.ReadStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    /**
     * Room emits a fresh list each time the messages table changes.
     */
    @Query("SELECT * FROM messages")
    fun getAll(): Flow<MutableList<Message>>

    /**
     * On a key conflict, the incoming row overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: MutableList<Message>)

    @Query("SELECT * FROM messages WHERE id = :id")
    fun getMessageById(id: String) : Message

    @Query("SELECT * FROM messages WHERE delivery_id = :deliveryId")
    fun getMessageByDeliveryId(deliveryId: String) : Message

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: Message)

    /**
     * Keyed by delivery_id rather than id, so every row sharing that delivery_id gets the same
     * values.
     */
    @Query("UPDATE messages SET message_id = :messageId, message_status = :messageStatus, message = :content, create_date = :createDate WHERE delivery_id = :id")
    suspend fun update(
        id: String,
        createDate: Long,
        content: String,
        messageStatus: MessageStatus,
        messageId: String
    )

    /**
     * Like update, but it also sets pii_message from piiContent.
     */
    @Query("UPDATE messages SET message_id = :messageId, message_status = :messageStatus, message = :content, createDate = :createDate, pii_message = :piiContent WHERE delivery_id = :id")
    suspend fun updateExtensionMessage(
        id: String,
        createDate: Long,
        content: String,
        piiContent: String,
        messageStatus: MessageStatus,
        messageId: String
    )

    /**
     * Clears is_last on every row, so calling it before saving a row flagged last leaves that row
     * as the only one with the flag.
     */
    @Query("UPDATE messages SET is_last = 0 WHERE is_last = 1")
    suspend fun updateOtherLastFlagToFalse()

    /**
     * Changes only read_status and leaves the content and status columns untouched.
     */
    @Query("UPDATE messages SET read_status = :readStatus WHERE delivery_id = :id")
    suspend fun updateReadStatusFlag(
        id: String,
        readStatus: ReadStatus
    )


    @Delete
    suspend fun delete(message: Message)

    @Query("DELETE FROM messages")
    suspend fun deleteAll()
}
