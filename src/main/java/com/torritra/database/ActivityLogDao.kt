package com.torritra.database

import reactive.CallableSingle

/**
 * Only clearing is declared here, with no insert or read for log entries.
 */
interface ActivityLogDao {

    fun deleteAll(): CallableSingle<Int>
}
