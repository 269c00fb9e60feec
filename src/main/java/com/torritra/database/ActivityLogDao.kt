package com.torritra.database

import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Only clearing is declared here, with no insert or read for log entries.
 */
interface ActivityLogDao {

    fun deleteAll(): SingleFromCallable<Int>
}
