package com.torritra.database

import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * All results are non-null, and getAll yields a single speaker response.
 */
interface SpeakerDao {
    fun getAll(): b_2<SpeakerResponse>

    fun insert(response: SpeakerResponse): SingleFromCallable<Long>

    fun deleteAll(): SingleFromCallable<Int>

}
