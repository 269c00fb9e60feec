/*
 * Shows a row of session days as selectable date chips, each stored as a yyyy-MM-dd string.
 * updateDates replaces the whole list and the selected date, rebinds every row and asks
 * dateListener to scroll to the selected date. updateSelection moves the highlight by rebinding
 * only the old and new rows. The highlighted row is the one whose string equals selectedDate, so
 * selectedPosition and previousPosition only decide which rows get refreshed. dateListener should
 * be set before holders are created, because onCreateViewHolder passes its current value to each
 * holder.
 */
package session.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.DateClickListener
import app.adapter.holders.SessionDateHolder
import app.databinding.SessionDateItemBinding
import app.datetime.DateTimeUtils
import app.time.TimeFormatter
import com.torritra.cxfssummit.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class SessionDateAdapter(private val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dates: ArrayList<String>? = ArrayList()
    var dateListener:DateSelectionListener? = null
    /**
     * Compared by string equality with each bound date to choose the highlighted row.
     */
    private var selectedDate: String? = ""
    var previousPosition = 0
    var selectedPosition = 0
    override fun getItemCount(): Int {
        return dates?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SessionDateHolder){
            val date = dates?.get(position)?:""
            // When this yields null, the let below also yields null and the weekday text is set to
            // null.
            val parsedDate: Date? = TimeFormatter.parseDate(holder.context, date, "yyyy-MM-dd")
            // Weekday on the first line, day and month on the second
            holder.binding.tvWeekDay.text = parsedDate?.let {
                // Formats in the user's time zone rather than the device default, so the shown day
                // follows that zone's calendar.
                val sdf: DateFormat = SimpleDateFormat("EEE\ndd MMM")
                sdf.timeZone = DateTimeUtils.getUserTimeZone(holder.context)
                sdf.format(it)
            }
            // The selected row gets an accent fill and stroke with the tertiary font colour. Every
            // other row is reset to the main background and primary font, which clears an old
            // highlight from a reused holder.
            if(selectedDate==date){
                holder.binding.defaultDate.setBackgroundColorAndStrokeColor(holder.context.getString(R.string.ACCENT_COLOR), holder.context.getString(R.string.ACCENT_COLOR), holder.context.resources.getDimension(R.dimen._6sdp))
                holder.binding.tvWeekDay.setFontColor(holder.context.getString(R.string.TERTIARY_FONT_COLOR))
            }else {
                holder.binding.defaultDate.setBackgroundColorAndStrokeColor(holder.context.getString(R.string.MAIN_BACKGROUND_COLOR), holder.context.getString(R.string.MAIN_BACKGROUND_COLOR), holder.context.resources.getDimension(R.dimen._6sdp))
                holder.binding.tvWeekDay.setFontColor(holder.context.getString(R.string.PRIMARY_FONT_COLOR))
            }

            holder.binding.defaultDate.setOnClickListener(DateClickListener(holder,position,date,0))

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val dateBinder = DataBindingUtil.inflate<SessionDateItemBinding>(inflater, R.layout.layout_session_date_item,parent,false)
        return SessionDateHolder(dateBinder,context,dateListener)
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position
    }

    /**
     * Fills the existing list in place, stores the selection with null turned into an empty
     * string, and rebinds everything. The scroll index comes from newList and is -1 when
     * selectedDate is not in it.
     */
    fun updateDates(selectedDate:String?,newList: List<String>?){
        dates?.clear()
        if(newList!=null) {
            dates?.addAll(newList)
        }
        this.selectedDate = selectedDate?:""
        notifyDataSetChanged()

        val index = newList?.indexOf(selectedDate)
        if (index != null) {
            dateListener?.onScrollToDate(index)
        }


    }
    /**
     * Saves the old position before overwriting it so both rows rebind. For example, moving from 2
     * to 5 rebinds row 5 to add the highlight and row 2 to remove it.
     */
    fun updateSelection(newPosition: Int,date:String) {
        previousPosition = selectedPosition
        selectedPosition = newPosition
        selectedDate = date


        notifyItemChanged(selectedPosition)
        notifyItemChanged(previousPosition)
    }

    interface DateSelectionListener{
        fun onDateSelected(position:Int,date:String)

        fun onScrollToDate(index: Int)
    }

}
