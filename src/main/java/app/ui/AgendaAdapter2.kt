/*
 * Binds session cards for an agenda list: each row gets its title, date, time range, optional
 * location, banner, speaker list and a live-status area. Its card is then sized and given margins
 * according to columnWidth and cameFrom. onBindViewHolder fills text and visibility from the
 * AgendaItemItem and its AgendaInfo, then hands the status area to bindSessionStatus. That method
 * picks ended, upcoming or live by comparing the current time against the start and end epoch
 * strings. An upcoming session starts a SessionCountdownTimer kept in the timer view's tag, so the
 * next bind of a recycled card can cancel it, and AgendaViewHolder keeps the card's inflated
 * background so each bind can restore it before the status step may tint it.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holders.ItemClickListener
import app.common.AmPmClickListener
import config.EventConfig
import app.databinding.SessionInnerListItemBinding
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.events.AgendaCallback
import app.events.ReceptionFragment
import app.events.SearchResultsFragment
import app.click2.ClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.changeColorBackground
import com.torritra.hdscomponents.util.dpToPx
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.utils.GlideHelper
import java.util.ArrayList
import java.util.Calendar

/**
 * columnWidth is either RecyclerView.LayoutParams.MATCH_PARENT, for full-width cards, or a pixel
 * width from which each card's width is derived; cameFrom is compared against class simple names
 * and "SearchActivity" to choose the time text and the card sizing.
 */
class AgendaAdapter2(
    val activity: Activity,


    val context: Context,
    private val columnWidth: Int,
    val agendaItems: ArrayList<AgendaItemItem>,
    val cameFrom: String,
    val callback: AgendaCallback? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return agendaItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder below, which only ever creates AgendaViewHolder.
        val viewHolder = holder as AgendaViewHolder
        val resources = activity.resources
        val agendaItem = agendaItems[position]
        val agendaInfo = agendaItem.agendaInfo

        // A null or empty title clears txtSessionTitle.
        viewHolder.binding.txtSessionTitle.text = ""
        agendaItem.title?.let {
            if (it.isNotEmpty()) {
                viewHolder.binding.txtSessionTitle.text = agendaItem.title
            }
        }

        // Restores the background captured at inflation, because bindSessionStatus may replace it
        // with a tinted drawable for a CEP-enabled session and a recycled card would otherwise
        // keep that tint.
        viewHolder.binding.layoutSessionCard.background = viewHolder.defaultCardBackground
        // When agendaInfo is null, none of the location, date, time, banner, status or speaker
        // views are touched here; only the card layout and the click listener below are set.
        agendaInfo?.let { agendaInfo1 ->
            // The location is shown only for on-site events that are hybrid or in person
            if (AppPreferences.getInstance(activity)?.getBoolean("IS_ON_SITE", false) == true && (
                    AppPreferences.getInstance(activity)?.getBoolean("IS_HYBRID", false) == true ||
                        AppPreferences.getInstance(activity)?.getBoolean("IS_IN_PERSON", false) == true)
            ) {
                if (!agendaInfo1.location.isNullOrEmpty()) {
                    viewHolder.binding.layoutLocation.visibility = View.VISIBLE
                    viewHolder.binding.txtLocation?.text = agendaInfo1.location
                } else {
                    viewHolder.binding.layoutLocation.visibility = View.GONE
                }
            } else {
                viewHolder.binding.layoutLocation.visibility = View.GONE
            }

            // Date and time text are set only when a start time exists; start and end are epoch
            // milliseconds held as strings and parsed with toLong, so a non-numeric value throws
            // NumberFormatException.
            if (!agendaInfo1.startTimeMilli.isNullOrEmpty()) {
                val startTimeEpoch: String = agendaInfo1.startTimeMilli
                val startTimeOfSession = startTimeEpoch
                val endTimeOfSession = agendaInfo1.endTimeMilli

                // The same-day check formats both the current time and the start time as "dd MMMM
                // yyyy" strings, so two instants on the same calendar day produce equal strings
                // and the TODAY_SESSION_DATE wording is used; otherwise the bare "dd MMMM" date is
                // shown.
                if (DateTimeUtils.formatTimestamp(
                        Calendar.getInstance().time.time, context, "dd MMMM yyyy", true
                    ) == DateTimeUtils.formatTimestamp(
                        startTimeEpoch.toLong(), context, "dd MMMM yyyy", true
                    )
                ) {
                    viewHolder.binding.txtSessionDate.text = resources.getString(
                        R.string.TODAY_SESSION_DATE, DateTimeUtils.formatTimestamp(
                            startTimeEpoch.toLong(),
                            context,
                            "dd MMMM",
                            true
                        )
                    )

                } else {
                    viewHolder.binding.txtSessionDate.text =
                        DateTimeUtils.formatTimestamp(
                            startTimeEpoch.toLong(),
                            context,
                            "dd MMMM",
                            true
                        )
                }


                // Cards shown from ReceptionFragment prefix the time range with the start day in
                // "d MMM" form followed by ", "; other screens show only the range. In both cases
                // any lowercase "am" or "pm" in the text from formatTime becomes uppercase.
                if (cameFrom == ReceptionFragment::class.java.simpleName) {
                    viewHolder.binding.txtSessionTime.text =
                        DateTimeUtils.formatTimestamp(
                            startTimeEpoch.toLong(),
                            context,
                            "d MMM",
                            true
                        ) + ", " + resources.getString(
                            R.string.SESSION_START_END_TIME,
                            DateTimeUtils.formatTime(
                                startTimeOfSession.toLong(),
                                context,
                                12
                            ).replace("am", "AM").replace("pm", "PM"),
                            DateTimeUtils.formatTime(
                                endTimeOfSession!!.toLong(),
                                context,
                                12
                            ).replace("am", "AM").replace("pm", "PM")
                        )

                } else {
                    viewHolder.binding.txtSessionTime.text = resources.getString(
                        R.string.SESSION_START_END_TIME,
                        DateTimeUtils.formatTime(
                            startTimeOfSession.toLong(),
                            context,
                            12
                        ).replace("am", "AM").replace("pm", "PM"),
                        DateTimeUtils.formatTime(
                            endTimeOfSession!!.toLong(),
                            context,
                            12
                        ).replace("am", "AM").replace("pm", "PM")
                    )
                }
            }

            // The participation area is hidden on every card that has agendaInfo.
            viewHolder.binding.layoutParticipation.visibility = View.GONE


            // The banner URL concatenates Store.imageBaseUrl, "sessionbanner/",
            // EventConfig.eventId, "/" and the image name. With a banner shown, bindSessionStatus
            // is told the image is present, which hides the timer text and heading; without one,
            // they are shown.
            if (!agendaInfo1.agendaImage.isNullOrEmpty()) {
                GlideHelper.loadImage(
                    viewHolder.binding.imgSessionBanner,
                    viewHolder.binding.imgSessionBanner.context,
                    Store.imageBaseUrl + "sessionbanner/" + EventConfig.eventId + "/" + agendaInfo1.agendaImage,
                    null
                )
                viewHolder.binding.imgSessionBanner.visibility = View.VISIBLE
                bindSessionStatus(
                    this,
                    agendaInfo1,
                    viewHolder.binding,
                    false
                )

            } else {
                bindSessionStatus(
                    this,
                    agendaInfo1,
                    viewHolder.binding,
                    true
                )
                viewHolder.binding.imgSessionBanner.visibility = View.GONE
            }
            val speaker = agendaItem?.speakers
            if (!speaker.isNullOrEmpty()) {
                viewHolder.binding.rvSpeakers.visibility = View.VISIBLE
                // A new speaker adapter is created on each bind; it receives the item looked up
                // again through absoluteAdapterPosition, along with that item's agendaId, or 0
                // when the agendaId is null.
                viewHolder.binding.rvSpeakers.adapter = PeopleProfileScreen(
                    activity,
                    context,
                    emptyList(),
                    speaker, AgendaAdapter2::class.java.simpleName,
                    emptyList(),
                    SpeakerActionHandler(),
                    "",
                    agendaItems[viewHolder.absoluteAdapterPosition]?.agendaId ?: 0,
                    agendaItems[viewHolder.absoluteAdapterPosition]
                )


                // Tapping the speaker section goes to an AmPmClickListener built with this adapter
                // and the holder.
                viewHolder.binding.layoutSpeakers.setOnClickListener(
                    AmPmClickListener(
                        10, this, holder
                    )
                )
            } else {
                // INVISIBLE rather than GONE keeps the space the speaker list occupies in the
                // layout.
                viewHolder.binding.rvSpeakers.visibility = View.INVISIBLE
            }
        }
        // The cast requires the card's parent in the item layout to be a RelativeLayout. The same
        // params object is edited in place, and every branch below sets both horizontal margins,
        // overwriting values left by a previous bind.
        val params = viewHolder.binding.layoutSessionCard.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = context.resources.dpToPx(8)
        params.bottomMargin = context.resources.dpToPx(8)


        // Full-width mode, used when columnWidth equals MATCH_PARENT, leaves the card's width
        // unchanged and gives it 12 dp on both sides.
        if (columnWidth == RecyclerView.LayoutParams.MATCH_PARENT) {
            params.marginStart = context.resources.dpToPx(12)
            params.marginEnd = context.resources.dpToPx(12)
        } else if (itemCount == 1 || cameFrom == "SearchActivity") {
            params.width = columnWidth - context.resources.dpToPx(24)
            params.marginStart = context.resources.dpToPx(12)
            params.marginEnd = context.resources.dpToPx(12)
        } else if (itemCount == 1 || cameFrom == SearchResultsFragment::class.java.simpleName) {
            params.width = columnWidth - context.resources.dpToPx(24)
            params.marginStart = context.resources.dpToPx(12)
            params.marginEnd = context.resources.dpToPx(12)
        } else {
            // Other cards form a row in which each card is 50 dp narrower than the column, with 12
            // dp on the outer edges and 6 dp between cards. For example, in a row of three the
            // first gets 12/6, the middle 6/6 and the last 6/12, so neighbours sit 12 dp apart.
            params.width = columnWidth - context.resources.dpToPx(50)
            if (position == 0) {
                params.marginStart = context.resources.dpToPx(12)
                params.marginEnd = context.resources.dpToPx(6)
            } else if (position == itemCount - 1) {
                params.marginStart = context.resources.dpToPx(6)
                params.marginEnd = context.resources.dpToPx(12)
            } else {
                params.marginStart = context.resources.dpToPx(6)
                params.marginEnd = context.resources.dpToPx(6)
            }
        }


        // The live badge's background is rebuilt on each bind from the theme's SEMANTIC_ERROR_RED
        // colour, with the _6sdp dimension passed to changeColorBackground.
        viewHolder.binding.txtSessionLive?.let {
            it.background = HDSThemeColorHelper.getThemeColor(
                context, context.resources.getString(R.string.SEMANTIC_ERROR_RED)
            ).changeColorBackground(
                HDSThemeColorHelper.getThemeColor(
                    context, context.resources.getString(R.string.SEMANTIC_ERROR_RED)
                ), 0, context.resources.getDimension(R.dimen._6sdp), 0
            )
        }

        // A click on the whole row goes to an ItemClickListener holding this adapter, the bound
        // position and the holder.
        holder.itemView.setOnClickListener(
            ItemClickListener(
                this, position, holder, 6
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so layout_ attributes on the item's root view are not applied
        // and RecyclerView assigns default layout params.
        val binding = SessionInnerListItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return AgendaViewHolder(binding)
    }

    class AgendaViewHolder(val binding: SessionInnerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at creation, before any bind can swap in a tinted drawable, so that
         * onBindViewHolder can reset the card to it.
         */
        val defaultCardBackground = binding.layoutSessionCard.background
        companion object {
            const val DEFAULT_ID = 0
        }


    }

    companion object {
        /**
         * Hides layoutSessionStatus unless both start and end times are present.
         * didHideImage is true when the card has no banner.
         */
        private fun bindSessionStatus(
            adapter: AgendaAdapter2,
            agendaInfo: AgendaInfo,
            binding: SessionInnerListItemBinding,
            didHideImage: Boolean
        ) {
            // A recycled card stops the countdown that it ran for the session it showed before.
            (binding.txtSessionTimer.tag as? SessionCountdownTimer)?.cancel()
            if (!agendaInfo.startTimeMilli.isNullOrEmpty() && !agendaInfo.endTimeMilli.isNullOrEmpty()) {
                binding.layoutSessionStatus.visibility = View.VISIBLE
                val startTime = agendaInfo.startTimeMilli.toString()
                val endTime = agendaInfo.endTimeMilli.toString()
                // CEP-enabled sessions get an accent-tinted rounded background. Calling mutate()
                // before wrapping gives this card its own drawable state, so setting the tint does
                // not change other drawables loaded from the same resource.
                if (agendaInfo.isCepEnabled == true) {
                    binding.layoutCep.visibility = View.VISIBLE
                    val tintColor = HDSThemeColorHelper.getAccentColor(adapter.activity, 20)
                    val unwrappedDrawable = AppCompatResources.getDrawable(
                        adapter.activity, R.drawable.rounded_corners_with_radius22
                    )
                    val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!.mutate())
                    DrawableCompat.setTint(wrappedDrawable, tintColor)
                    binding.layoutSessionCard.background = wrappedDrawable
                    binding.imgCep.imageTintList = ColorStateList.valueOf(
                        HDSThemeColorHelper.getThemeColor(
                            adapter.context,
                            adapter.context.getString(R.string.ACCENT_COLOR),
                            10
                        )
                    )
                    // A click on the CEP area goes to a ClickDispatcher that holds this AgendaInfo
                    // and the adapter.
                    binding.layoutCep.setOnClickListener(
                        ClickDispatcher(
                            8,
                            agendaInfo,
                            adapter
                        )
                    )
                    binding.layoutCepInfo.visibility = View.VISIBLE
                } else {
                    binding.layoutCep.visibility = View.GONE
                    binding.layoutCepInfo.visibility = View.GONE
                }

                // The session counts as ended when the current time is past both its start and its
                // end.
                if ((Calendar.getInstance().time.time > startTime.toLong()) && (Calendar.getInstance().time.time > endTime.toLong())) {
                    binding.txtSessionTimerHeading.text = adapter.activity.resources.getText(R.string.SESSION_ENDED)
                    binding.txtSessionLive.visibility = View.GONE
                    binding.txtSessionTimer.visibility = View.GONE
                } else if (startTime.toLong() > Calendar.getInstance().time.time) {
                    binding.txtSessionTimerHeading.text =
                        adapter.activity.resources.getText(R.string.SESSION_WILL_START_IN)
                    val sessionCountdownTimer = SessionCountdownTimer(
                        startTime.toLong() - Calendar.getInstance().time.time,
                        adapter,
                        binding.txtSessionTimer,
                        binding.txtSessionTimerHeading,
                        binding.txtSessionLive
                    )
                    sessionCountdownTimer.start()
                    // Storing the timer in the tag lets the cancel at the top of this method stop
                    // it when the card is bound again.
                    binding.txtSessionTimer.tag = sessionCountdownTimer
                    binding.txtSessionLive.visibility = View.GONE
                    binding.txtSessionTimer.visibility = View.VISIBLE
                } else if (startTime.toLong() <= Calendar.getInstance().time.time && Calendar.getInstance().time.time <= endTime.toLong()) {

                    binding.txtSessionTimerHeading.text = adapter.activity.resources.getText(R.string.SESSION_STARTED)
                    binding.txtSessionLive.visibility = View.VISIBLE
                    binding.txtSessionTimer.visibility = View.GONE
                } else {
                    binding.txtSessionLive.visibility = View.GONE
                    binding.txtSessionTimer.visibility = View.GONE
                }


                // This final step overrides the visibility set above. With no banner, the timer
                // and heading are always visible, even for an ended or live session; with a
                // banner, both are hidden.
                if (didHideImage) {
                    binding.txtSessionTimer.visibility = View.VISIBLE
                    binding.txtSessionTimerHeading.visibility = View.VISIBLE
                } else {
                    binding.txtSessionTimer.visibility = View.GONE
                    binding.txtSessionTimerHeading.visibility = View.GONE
                }
            } else {
                binding.layoutSessionStatus.visibility = View.GONE
                binding.txtSessionTimer.visibility = View.GONE
            }
        }
    }
}
