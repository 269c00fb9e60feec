package app.listener

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Click listener for the tooltip position buttons; [kind] picks the action that runs on [target].
 * Kind 5 puts the tooltip's position, held in a shared Ref.IntRef, back at 0.
 */
class ClickDispatcher2(
  val kind: Int,
  val target: Any?,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      5 -> { val b = target as Ref.IntRef
        b.element = 0
      }
    }
  }
}
