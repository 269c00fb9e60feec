package com.torritra.database

import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * All results are non-null, and getAll yields a single speaker response.
 */
interface SpeakerDao {
    fun getAll(): b_2<SpeakerResponse>

    fun insert(response: SpeakerResponse): CallableSingle<Long>

    fun deleteAll(): CallableSingle<Int>

}
