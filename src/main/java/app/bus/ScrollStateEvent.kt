package app.bus

/**
 * Posted on the event bus when a screen's scroll view starts or stops scrolling, or reaches or
 * leaves its bottom, so the host can show or hide its bottom bar.
 */
class ScrollStateEvent {
    /** True while the user scrolls. */
    var isScrolling: Boolean = false

    /** The opposite of isScrolling. */
    var idle: Boolean
        get() = !isScrolling
        set(value) {
            isScrolling = !value
        }

    /** True while the scroll view is away from its bottom. */
    var isLocked: Boolean = false
}
