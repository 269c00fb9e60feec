package listeners

/** Told the reason that the user gave in a reason sheet (BottomSheetContainer). */
interface OnReasonSubmitListener {
    fun onReasonSubmitted(reason: String)
}
