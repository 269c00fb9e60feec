package app.torritra.listeners

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import bn.ItemCallback
import com.torritra.cxfssummit.R
import java.util.Calendar

/**
 * A month-and-year picker. Done hands the picked year and month (1 to 12) to [listener]
 * (ViewClickHandler case 0) and closes the picker; it opens on the current month and year.
 */
class ViewBindingActivity(context: Context, private val listener: ItemCallback<Int>?) : Dialog(context) {

    val monthNumberPicker = NumberPicker(context)
    val yearNumberPicker = NumberPicker(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val now = Calendar.getInstance()
        monthNumberPicker.minValue = 1
        monthNumberPicker.maxValue = 12
        monthNumberPicker.value = now.get(Calendar.MONTH) + 1
        yearNumberPicker.minValue = now.get(Calendar.YEAR) - 50
        yearNumberPicker.maxValue = now.get(Calendar.YEAR) + 50
        yearNumberPicker.value = now.get(Calendar.YEAR)
        val done = Button(context).apply { text = context.getString(R.string.MONTH_YEAR_PICKER_DONE) }
        done.setOnClickListener { view ->
            ViewClickHandler(0, this, listener).onClick(view)
            dismiss()
        }
        val pickers = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(monthNumberPicker)
            addView(yearNumberPicker)
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pickers)
            addView(done)
        })
    }
}
