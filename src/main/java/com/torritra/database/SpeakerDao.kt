package com.torritra.database

import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * All results are non-null: getAll clears the table and deleteAll reads the stored response.
 */
interface SpeakerDao {

    fun getAll(): SingleFromCallable<Int>

    fun insert(response: SpeakerResponse): MaybeFromCallable<Long>

    fun deleteAll(): MaybeFromCallable<SpeakerResponse>
}
