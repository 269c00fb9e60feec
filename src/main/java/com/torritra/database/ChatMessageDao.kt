package com.torritra.database

import com.torritra.filter.models.FilterMeta

interface ChatMessageDao {

    /**
     * Moves the rows whose sNo is listed to one event, section and module.
     */
    fun insert(eventId: String, section: String, module: String, sNos: List<Long>)

    fun getMessages(module: String, eventId: String, section: String): ArrayList<FilterMeta>

    fun observeMessages(messages: List<FilterMeta>): List<Long>

    fun deleteAll()

}
