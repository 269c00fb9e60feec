// A small local stand-in for primedatepicker's TouchControllableRecyclerView
// (com.aminography.primedatepicker.calendarview.other), written from the app's calls.
package com.aminography.primedatepicker.calendarview.other

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView whose fling speed is scaled by a factor. */
class TouchControllableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var speedFactor = 1f

    fun setSpeedFactor(factor: Float) {
        speedFactor = factor
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * speedFactor).toInt(), (velocityY * speedFactor).toInt())
}
