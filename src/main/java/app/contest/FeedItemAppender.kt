/*
 * Appends each non-empty batch to the fragment's feedItems list; an empty batch changes nothing,
 * and a non-ArrayList value makes the cast throw.
 */
package app.contest

import kotlin.jvm.internal.Lambda

class FeedItemAppender(private val fragment: ContestCommentFragment) :
    Lambda<Unit>(1), Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        if (items.isNotEmpty()) {
            fragment.run {
                (feedItems.value as ArrayList<Any?>).addAll(items)
            }
        }
    }
}
