package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getCount clears the table and yields the count; getExhibitorTeamMembers reads it.
 */
interface ExhibitorTeamMemberDao {

    fun getCount(): SingleFromCallable<Int>

    fun insert(response: ExhibitorTeamMemberResponse): MaybeFromCallable<Long>

    fun getExhibitorTeamMembers(): MaybeFromCallable<ExhibitorTeamMemberResponse>
}
