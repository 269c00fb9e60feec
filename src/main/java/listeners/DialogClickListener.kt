package listeners

interface DialogClickListener {
    fun onPositiveClick()

    fun onNegativeClick()
}
