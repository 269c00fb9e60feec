package com.torritra.database

import com.torritra.models.welcomevideo.WelcomeModel
import reactive.CallableSingle

interface WelcomeVideoDao {
    fun insert(welcomeModel: WelcomeModel): CallableSingle<Long>

    /**
     * Unlike insert, this read is synchronous and returns a plain list for one event.
     */
    fun getByEvent(eventId: String): ArrayList<WelcomeModel>

}
