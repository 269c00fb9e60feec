/*
 * Declares deferred RxJava sources over exhibitor active-user analytics responses. Every return
 * type here is nullable, so callers null-check before subscribing.
 */
package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface ExhibitorActiveUserDao {

    fun insert(response: ExhibitorAnalyticsActiveUserResponse): MaybeFromCallable<Long>?

    fun getAll(): SingleFromCallable<Int>?

    fun deleteAll(): MaybeFromCallable<ExhibitorAnalyticsActiveUserResponse>?
}
