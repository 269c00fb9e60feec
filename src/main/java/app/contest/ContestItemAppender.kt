/*
 * Appends each non-empty batch to the fragment's contestItems list, whose value must be an
 * ArrayList or the cast throws.
 */
package app.contest

import kotlin.jvm.internal.Lambda

class ContestItemAppender(private val fragment: ContestCommentFragment) :
    Lambda<Unit>(1), Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        if (items.isNotEmpty()) {
            fragment.run {
                (contestItems.value as ArrayList<Any?>).addAll(items)
            }
        }
    }
}
