/*
 * A (Boolean) -> Unit callback that ignores its argument; its only effect is calling
 * requireActivity on the fragment, which throws when the fragment is detached.
 */
package app.events

internal class ActivityCallback(
    private val _self: ReceptionFragment
) : (Boolean) -> Unit {
            override fun invoke(it: Boolean) {
                _self.requireActivity()
            }
        }
