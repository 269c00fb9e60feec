/*
 * Sorts Engagement items by ascending orderIndex, treating a null item or a null index as 0.
 */
package app.session.detail

import com.torritra.models.session.Engagement
import java.util.Comparator

class EngagementOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a: Engagement? = o1 as Engagement?
        val b: Engagement? = o2 as Engagement?
        return compareValues(a?.orderIndex ?: 0, b?.orderIndex ?: 0)
    }
}
