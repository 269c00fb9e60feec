package app.ui

/**
 * The interest picker's state: whether several interests may be picked at once. Each pick or
 * un-pick is told to an [InterestCallback] with the interest's title.
 */
class IntMulState {

    /** True when several interests may be picked; false picks one at a time. */
    var intMul: Boolean = false

    /** Hears each interest picked ([isAdded] true) or un-picked (false) by its [title]. */
    interface InterestCallback {
        fun onInterestToggled(title: String, isAdded: Boolean)
    }
}
