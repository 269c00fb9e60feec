package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import reactive.CallableSingle

/**
 * There is no delete method, and getAll gives one nullable response rather than a list.
 */
interface ExhibitorBookmarkDao {

    fun insert(response: ExhibitorBookmarkResponse): CallableSingle<Long>?

    fun getAll(): CallableSingle<ExhibitorBookmarkResponse?>

}
