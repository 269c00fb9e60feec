package com.torritra.database

import com.torritra.models.notification.NotificationResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * None of these calls are nullable, and getAll yields a non-null response.
 */
interface NotificationDao {
    fun getAll(): b_2<NotificationResponse>

    fun insert(response: NotificationResponse): SingleFromCallable<Long>

    fun deleteAll(): SingleFromCallable<Int>
}
