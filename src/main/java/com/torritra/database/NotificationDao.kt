package com.torritra.database

import com.torritra.models.notification.NotificationResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll clears the table and yields the count; deleteAll reads the stored response.
 */
interface NotificationDao {

    fun getAll(): SingleFromCallable<Int>

    fun insert(response: NotificationResponse): MaybeFromCallable<Long>

    fun deleteAll(): MaybeFromCallable<NotificationResponse>
}
