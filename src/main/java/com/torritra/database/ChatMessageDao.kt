package com.torritra.database

import streams.DataStream

interface ChatMessageDao {

    /**
     * Messages are stored per user, room and event, so getMessages needs the same three keys.
     */
    fun insert(userId: String, roomId: String, eventId: String, messages: List<ChatMessageEntity?>)

    fun getMessages(userId: String, roomId: String, eventId: String): ArrayList<ChatMessageEntity?>

    fun observeMessages(messages: List<ChatMessageEntity?>): DataStream<List<ChatMessageEntity?>?>?

    fun deleteAll()

}
