/*
 * Builds a time picker from two snapping RecyclerViews, one for hours and one for minutes, plus AM
 * and PM labels. The second init block reads the styled attributes, then draws the backgrounds and
 * fills both lists. When scrolling stops, the scroll listeners color the centered item and record
 * it as the selected hour or minute. Colors are kept as strings and resolved on every read, and
 * scrollToSavedValue turns the saved values back into list positions.
 */
package com.torritra.hdscomponents.timepicker.core.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

import app.ticker.TimeAdapter

import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.timepicker.core.adapter.ZoomCenterItemLayoutManager
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper

import databinding.TickerBinding

class Ticker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: TickerBinding

  init {
    // The view is inflated without attaching and then added, so the binding exists before the
    // later init block touches its views.
    val root = LayoutInflater.from(context).inflate(R.layout.layout_ticker, this, false)
    addView(root)

    binding = TickerBinding.bind(root)
  }

  private var shouldBeIn12HourFormat = true
  private var isAmSelected = true
  private var selectedHour = ""
  private var selectedMinute = ""
  private val hoursAdapter by lazy {
    TimeAdapter(getUnSelectedTimerColor())
  }
  private val minutesAdapter by lazy {
    TimeAdapter(getUnSelectedTimerColor())
  }
  private var minutesInterval = 1

  /**
   * The matching IsHex flag decides whether a getter parses the string as a hex color or looks it
   * up as a theme color name.
   */
  private var selectedBGColor: String? = null
  private var selectedTimeColor: String? = null
  private var unSelectedTimeColor: String? = null
  private var selectedBGColorIsHex = false
  private var selectedTimeColorIsHex = false
  private var unSelectedTimeColorIsHex = false

  /**
   * The color is resolved again on each call, so later setter calls reach scroll and AM/PM click
   * coloring but not drawables already built.
   */
  private fun getSelectedTimerColor(): Int {
    if (!selectedTimeColor.isNullOrEmpty()) {
      return if (selectedTimeColorIsHex) Color.parseColor(selectedTimeColor) else HDSThemeColorHelper.getColor(
          context,
          selectedTimeColor!!,
          0
      )
    }
    return ContextCompat.getColor(context, R.color.red200)
  }

  fun getSelectedBGColor(): Int {
    if (!selectedBGColor.isNullOrEmpty()) {
      return if (selectedBGColorIsHex) Color.parseColor(selectedBGColor) else HDSThemeColorHelper.getColor(context, selectedBGColor!!, 0)
    }
    return ContextCompat.getColor(context, R.color.brown900)
  }

  fun getUnSelectedTimerColor(): Int {
    if (!unSelectedTimeColor.isNullOrEmpty()) {
      return if (unSelectedTimeColorIsHex) Color.parseColor(unSelectedTimeColor) else HDSThemeColorHelper.getColor(
          context,
          unSelectedTimeColor!!,
          0
      )
    }
    return ContextCompat.getColor(context, R.color.black)
  }

  init {
    context.theme.obtainStyledAttributes(attrs, R.styleable.Ticker, defStyleAttr, 0).apply {
      try {
        // Attribute index 0 gives 12-hour format only when it is 12 or missing; any other value
        // gives the 0..23 list.
        shouldBeIn12HourFormat = getInt(0, 12) == 12
        // The interval is clamped to 1 because it is a range step in setupPickers and a divisor in
        // scrollToSavedValue, and 0 would throw in both.
        minutesInterval = getInt(1, 1).coerceAtLeast(1)
        isAmSelected = getBoolean(4, true)
        selectedBGColor = getString(2).orEmpty()
        selectedTimeColor = getString(3).orEmpty()
        unSelectedTimeColor = getString(5).orEmpty()

        // These calls re-store the same strings with isHex left false, so attribute colors are
        // always theme names. Empty strings make the getters use their resource fallbacks.
        setSelectedTimeColor(selectedTimeColor)
        setSelectedBGColor(selectedBGColor)
        setUnSelectedTimeColor(unSelectedTimeColor)
        setupAmPmBackgrounds()
        setupPickers()
      } finally {
        recycle()
      }
    }
  }

  /**
   * This setter only stores the value; colors already applied stay until a scroll, a click or a
   * setup reads it again.
   */
  fun setSelectedTimeColor(
    value: String?,
    isHex: Boolean = false
  ) {
    selectedTimeColor = value
    selectedTimeColorIsHex = isHex
  }

  fun setSelectedBGColor(
    value: String?,
    isHex: Boolean = false
  ) {
    selectedBGColor = value
    selectedBGColorIsHex = isHex
  }

  fun setUnSelectedTimeColor(
    value: String?,
    isHex: Boolean = false
  ) {
    unSelectedTimeColor = value
    unSelectedTimeColorIsHex = isHex
  }

  /**
   * Call this method in order to set initial data, this is useful in when Ticker is used for choosing default time
   * @param initialTime = the initial time, in format as such: "12:45 am" or "04:58 PM"
   * */
  fun setInitialSelectedTime(initialTime: String) {
    // For example, "04:58 PM" splits into "04:58" and "PM", giving selectedHour "04" and
    // selectedMinute "58". In 12-hour format the hours scroll to position 3, and with interval 5
    // the minutes scroll to 58 / 5 = 11, the item 55.
    val hoursAndMinutes = initialTime.split(" ")
    if (hoursAndMinutes.size < 2) return

    val hoursList = hoursAndMinutes[0].split(":")
    // Input without a colon, like input without a space, leaves the previous selection untouched.
    if (hoursList.size >= 2) {
      selectedHour = hoursList[0]
      selectedMinute = hoursList[1]

      val amOrPm = hoursAndMinutes[1]
      // The suffix is compared with the localized am string, ignoring case, and anything else
      // counts as PM.
      isAmSelected = amOrPm.equals(context.resources.getString(R.string.am), true)

      (if (isAmSelected) binding.tvAm else binding.tvPm).performClick()

      scrollToSavedValue(binding.rvHours, true)
      scrollToSavedValue(binding.rvMinutes, false)
    }
  }

  fun setIsAmSelected(isAmSelected: Boolean) {
    this.isAmSelected = isAmSelected
  }


  /**
   * Only the field is stored; lists already built keep their items, but the next
   * scrollToSavedValue divides by the new value.
   */
  fun setMinutesInterval(minutesInterval: Int = 1) {
    this.minutesInterval = minutesInterval.coerceAtLeast(1)
  }

  fun setShouldBeIn12HourFormat(shouldBeIn12HourFormat: Boolean) {
    this.shouldBeIn12HourFormat = shouldBeIn12HourFormat
  }

  private fun setupPickers() {
    // With interval 15 this gives 0, 15, 30, 45, so position i holds minute i * minutesInterval.
    val minutes = (0 until 60 step minutesInterval).toList()
    val hours = if (shouldBeIn12HourFormat) (1..12) else (0..23)

    // LinearSnapHelper.attachToRecyclerView throws if a fling listener is already set, so clearing
    // it lets setup run again.
    binding.rvHours.onFlingListener = null
    binding.rvMinutes.onFlingListener = null

    setupRecycler(binding.rvHours, TimeAdapter(getUnSelectedTimerColor()), hours.toList(), true)
    setupRecycler(binding.rvMinutes, TimeAdapter(getUnSelectedTimerColor()), minutes, false)

    // This fires on the first layout pass and then removes itself, so both pickers start at the
    // saved values.
    binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        scrollToSavedValue(binding.rvMinutes, false)
        scrollToSavedValue(binding.rvHours, true)
      }
    })
  }

  private fun setupRecycler(
    rvHours: RecyclerView,
    hoursAdapter: TimeAdapter,
    items: List<Int>,
    isHours: Boolean
  ) {
    rvHours.apply {
      layoutManager = ZoomCenterItemLayoutManager(context)
      adapter = hoursAdapter
      // The snap helper pulls the nearest item to the center, and its findSnapView is what the
      // listener treats as the selection.
      val snapHelper = LinearSnapHelper()
      snapHelper.attachToRecyclerView(this)
      println("layout manager = $layoutManager")
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // This colors the snapped item and passes its text on; storeSelectedValue keeps the text
        // only for the selected color.
        fun updateCenterItem(rv: RecyclerView, newColor: Int, b: Boolean) {
          val snapped = snapHelper.findSnapView(rv.layoutManager)
          snapped?.let {
            val vh = rvHours.getChildViewHolder(it)
            if (vh is TimeAdapter.TimeViewHolder) {
              (vh.binding.root as TextView).setTextColor(newColor)
              val text = (vh.binding.root as TextView).text.toString()
              storeSelectedValue(b, text, newColor)
            }
          }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
          println("Scrolling")
          if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Snapped
            updateCenterItem(recyclerView, getSelectedTimerColor(), isHours)
          } else {
            // Moving to new position (unselected)
            updateCenterItem(recyclerView, getUnSelectedTimerColor(), isHours)
          }
        }
      })

      // The first scroll attempt happens here, before layout, and the global layout listener
      // repeats it afterwards.
      hoursAdapter.submitList(items)
      scrollToSavedValue(this, isHours)
    }
  }

  private fun storeSelectedValue(
    isHour: Boolean,
    text: String,
    newColor: Int
  ) {
    // The color doubles as the idle signal: while moving, the unselected color arrives and nothing
    // is stored. If both colors resolve to the same value, moving items are stored too.
    if (newColor == getSelectedTimerColor()) {
      if (isHour)
        selectedHour = text
      else
        selectedMinute = text
    }
  }

  private fun setupAmPmBackgrounds() {
    // These are two rectangles in the selected background color that differ only in dimension. The
    // _12sdp one backs selectionBGView, and the _6sdp one marks the chosen label.
    val amPmSelectedBg = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
        getSelectedBGColor(),
        resources.getDimension(R.dimen._12sdp),
        0,
        getSelectedBGColor(),
        0
    )

    val amPmSelectedBgDp6 = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
        getSelectedBGColor(),
        resources.getDimension(R.dimen._6sdp),
        0,
        getSelectedBGColor(),
        0
    )

    binding.tvAm.isVisible = shouldBeIn12HourFormat
    binding.tvPm.isVisible = shouldBeIn12HourFormat

    binding.selectionBGView.background = amPmSelectedBg
    // mutate() gives this view its own drawable state, so recoloring the dots leaves other uses of
    // the resource unchanged.
    val separatorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_time_separating_colons)?.mutate() as LayerDrawable
    (separatorDrawable.findDrawableByLayerId(R.id.topDot) as GradientDrawable).setColor(getSelectedTimerColor())
    (separatorDrawable.findDrawableByLayerId(R.id.bottomDot) as GradientDrawable).setColor(getSelectedTimerColor())
    binding.view.background = separatorDrawable

    binding.tvAm.setOnClickListener {
      isAmSelected = true
      binding.tvAm.setTextColor(getSelectedTimerColor())
      binding.tvPm.setTextColor(getUnSelectedTimerColor())
      binding.tvAm.background = amPmSelectedBgDp6
      binding.tvPm.background = null
    }
    binding.tvPm.setOnClickListener {
      isAmSelected = false
      binding.tvPm.setTextColor(getSelectedTimerColor())
      binding.tvAm.setTextColor(getUnSelectedTimerColor())
      binding.tvPm.background = amPmSelectedBgDp6
      binding.tvAm.background = null
    }

    // performClick runs the listener just set, which applies the initial AM/PM colors and
    // background.
    if (isAmSelected) binding.tvAm.performClick()
    else
      binding.tvPm.performClick()
  }

  private fun scrollToSavedValue(
    recyclerView: RecyclerView,
    isHours: Boolean
  ) {
    // The saved value is read now; only the scroll itself is delayed
    val runnable = if (isHours) {
      // 12-hour lists start at 1, so hour 12 maps to position 11 and hour 1 to 0; in 24-hour lists
      // the hour is the position. A missing or non-numeric value scrolls to position 11.
      selectedHour.toIntOrNull()?.let { hour ->
        Runnable { recyclerView.scrollToPosition(if (shouldBeIn12HourFormat) hour - 1 else hour) }
      } ?: Runnable { recyclerView.scrollToPosition(11) }
    } else {
      selectedMinute.toIntOrNull()?.let { minute ->
        Runnable { recyclerView.scrollToPosition(minute / minutesInterval) }
      } ?: Runnable { recyclerView.scrollToPosition(11) }
    }
    // The scroll is posted with a 100 ms delay instead of running now, so it happens after the
    // current call returns.
    recyclerView.postDelayed(runnable, 100)
  }


}
