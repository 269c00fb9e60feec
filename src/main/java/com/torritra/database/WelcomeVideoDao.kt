/*
 * Stores welcome models through a deferred Maybe, while getByEvent returns its list directly on
 * the calling thread.
 */
package com.torritra.database

import com.torritra.models.welcomevideo.WelcomeModel
import io.reactivex.internal.operators.maybe.MaybeFromCallable

interface WelcomeVideoDao {
    fun insert(welcomeModel: WelcomeModel): MaybeFromCallable<Long>

    fun getByEvent(eventId: String): ArrayList<WelcomeModel>

}
