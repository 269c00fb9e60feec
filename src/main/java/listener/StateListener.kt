package listener

/** Told when a screen's on/off state changes, e.g. a control that is enabled again. */
interface StateListener {
    fun onStateChanged(isOn: Boolean)
}
