/*
 * Binds a person's agenda sessions into RecyclerView rows. Each row shows the session's day, start
 * and end time, name, an optional location, a live badge while the session runs, and a strip of up
 * to four speaker avatars followed by a "+N" label for the rest. onCreateViewHolder only inflates
 * the row binding. onBindViewHolder fills every view from agendaItems on each bind, reading the
 * display preferences and the night-mode flag afresh each time. Row taps are handed to
 * DuplicateListener together with the bound position.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSCountTextView
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.people.AgendasItem
import com.torritra.utils.GlideHelper
import app.databinding.PeopleProfileSessionItemBinding
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.controls.listeners.BaseActivity
import java.util.ArrayList
import java.util.Date

class AgendaAdapter(activity: FragmentActivity, private val context: Context, val agendaItems: ArrayList<AgendasItem>) : RecyclerView.Adapter<AgendaAdapter.AgendaViewHolder>()
{
    /**
     * Kept as a plain Activity so that bind can test it against BaseActivity for night mode and
     * pass it to AppPreferences when reading IS_ON_SITE.
     */
    private val activity: Activity = activity

    inner class AgendaViewHolder(binding: PeopleProfileSessionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: PeopleProfileSessionItemBinding? = binding
    }
    override fun getItemCount(): Int  = agendaItems.size
    /**
     * Holds the pattern from DateTimeUtils.getTimePattern. It is refreshed at the start of every
     * bind and passed to both formatTimestamp calls, and it stays empty until the first bind.
     */
    private var timeZone = ""
    override fun onCreateViewHolder( view: ViewGroup, viewType: Int): AgendaViewHolder
    {
        val inflater = LayoutInflater.from(view.context)
        val binding = PeopleProfileSessionItemBinding.inflate(inflater, view, false)
        return AgendaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AgendaViewHolder, position: Int)
    {
        timeZone = DateTimeUtils.getTimePattern(context)
        // Tells RecyclerView not to reuse this holder's views for other positions, so the avatar
        // and label views built for a row stay with that row.
        holder.setIsRecyclable(false)
        val data = agendaItems[position]
        // A missing start time becomes epoch 0. Commas are stripped from the formatted day, so a
        // result like "Mon, 05 Jun" shows as "Mon 05 Jun".
        holder.binding?.tvDate?.text = DateTimeUtils.formatRelativeDay(context, "E, dd MMM", Date(data.getStartTimeMilli()?.toLong() ?: 0L)).replace(",", "")
        // Both ends use the same pattern and are joined with " - ". A missing start or end falls
        // back to 0.
        holder.binding?.tvTime?.text = DateTimeUtils.formatTimestamp(data.getStartTimeMilli()?.toLong() ?: 0, context, timeZone!!, true) + " - " + DateTimeUtils.formatTimestamp(data.getEndTimeMilli()?.toLong() ?: 0, context, timeZone!!, true)
        holder.binding?.tvSessionName?.text = data.getName()

        // Location appears only when IS_ON_SITE is true, at least one of IS_HYBRID or IS_IN_PERSON
        // is true, and the session has a non-empty location. Otherwise the whole location block is
        // removed from the layout.
        if (AppPreferences.getInstance(activity)?.getBoolean("IS_ON_SITE", false) == true && (AppPreferences.getInstance(context)?.getBoolean("IS_HYBRID", false) == true || AppPreferences.getInstance(context)?.getBoolean("IS_IN_PERSON", false) == true) && !data.getLocation().isNullOrEmpty())
        {
            holder.binding?.layoutLocation?.visibility = View.VISIBLE
            holder.binding?.tvLocation?.text = data.getLocation()
        }
        else
        {
            holder.binding?.layoutLocation?.visibility = View.GONE
        }
        // The live badge and the accent strip are rebuilt on every bind as rectangles filled and
        // bordered in a single theme color, with 3sdp and 500sdp corner radii.
        holder.binding?.viewLive?.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(HDSThemeColorHelper.getColor(context, context.resources.getString(R.string.SEMANTIC_ERROR_RED)), context.resources.getDimension(R.dimen._3sdp), 0, HDSThemeColorHelper.getColor(context, context.resources.getString(R.string.SEMANTIC_ERROR_RED)), 0)
        holder.binding?.viewAccentBackground?.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(HDSThemeColorHelper.getColor(context, context.resources.getString(R.string.ACCENT_COLOR)), context.resources.getDimension(R.dimen._500sdp), 0, HDSThemeColorHelper.getColor(context, context.resources.getString(R.string.ACCENT_COLOR)), 0)
        // Light defaults. They are replaced by the theme's dark background and border colors only
        // when the activity is a BaseActivity that reports night mode.
        var backgroundColorPrimary = ContextCompat.getColor(context, R.color.white)
        var borderColorPrimary = ContextCompat.getColor(context, R.color.color_e0e0e0)
        if (activity is BaseActivity<*>) {
        val systemNight: Boolean = (activity as BaseActivity<*>).isNightMode()
            if (systemNight) {
                backgroundColorPrimary = HDSThemeColorHelper.getDarkBackgroundColor(context)
                borderColorPrimary = HDSThemeColorHelper.getDarkBorderColor(context)
            }
        }
        holder.binding?.viewOutlinedBackground?.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(backgroundColorPrimary, context.resources.getDimension(R.dimen._500sdp), 1, borderColorPrimary, 0)
        // the live badge is shown only while the session is running
        if (System.currentTimeMillis() > agendaItems[position].getStartTimeMilli()?.toDouble() ?: 0.0 && System.currentTimeMillis() < agendaItems[position].getEndTimeMilli()?.toDouble() ?:0.0) holder.binding?.viewLive?.visibility = View.VISIBLE else holder.binding?.viewLive?.visibility = View.GONE
        // Speaker views are cleared first so that a rebind does not stack new avatars onto earlier
        // ones.
        holder.binding?.layoutSpeakers?.removeAllViews()
        var leftMarginInDPForFirstImage = 0
        var leftMarginInDPForRest = 2
        var speakers = data.getSpeakers()

        val imageSizeInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics)
        // The first avatar gets a 0dp start margin, and later avatars and the count label get 2dp,
        // each converted to pixels for the screen density.
        val left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginInDPForFirstImage.toFloat(), context.resources.displayMetrics).toInt()
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = 0
        layoutParams.bottomMargin = 0
        layoutParams.marginEnd = 0
        layoutParams.marginStart = left

        val left1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginInDPForRest.toFloat(), context.resources.displayMetrics).toInt()
        val layoutParamsNext = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParamsNext.topMargin = 0
        layoutParamsNext.bottomMargin = 0
        layoutParamsNext.marginEnd = 0
        layoutParamsNext.marginStart = left1

        val left2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginInDPForRest.toFloat(), context.resources.displayMetrics).toInt()
        val layoutParamsWithRest = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParamsWithRest.topMargin = 0
        layoutParamsWithRest.bottomMargin = 0
        layoutParamsWithRest.marginEnd = 0
        layoutParamsWithRest.marginStart = left2

        // With 6 speakers, indices 0 to 3 add avatars and index 4 adds a "+2" label, then the loop
        // breaks. With 4 or fewer speakers no label appears, and null speakers add nothing.
        for (i in 0 until (speakers?.size ?: 0)) {
            if (i < 4) {
                val dynamicImageView = HDSCustomAvatarCircularImageView(context, null)
                dynamicImageView.setAvatarType(0)
                dynamicImageView.setInnerPadding(0, 0)
                dynamicImageView.setId(i)
                dynamicImageView.setStrokeWidth(context.resources.getDimension(R.dimen._1sdp))
                dynamicImageView.setStrokeColor(context.resources.getString(R.string.PRIMARY_COLOR))
                // Passes the speaker's profile image together with initials built from the name as
                // the fallback argument.
                GlideHelper.loadProfileImage(dynamicImageView, context, speakers?.get(i)?.getProfileImg(), MessageHelper.getInitials(speakers?.get(i)?.getName().toString()))

                // Every avatar after the first shares the single layoutParamsNext instance.
                if (i >= 1) {
                    dynamicImageView.setLayoutParams(layoutParamsNext)
                } else {
                    dynamicImageView.setLayoutParams(layoutParams)
                }
                holder.binding?.layoutSpeakers?.addView(dynamicImageView)

                // if reached the limit to show image and still there are more images remaining
            } else {

                // now add text showing number of remaining images like +1, +2 etc
                val textView = HDSCountTextView(context)
                // Inside the loop the list is non-null, so the count is always the list size minus
                // 4.
                textView.setText(StringBuilder().append('+').append(((speakers?.size ?: 4) - 4)).toString())
                textView.setBackgroundColorKey(context.getString(R.string.PRIMARY_COLOR), false)
                textView.setStrokeColorKey(context.getString(R.string.STATE_STROKE_80), false)
                textView.setTextColorKey(context.getString(R.string.PRIMARY_FONT_COLOR), false)
                textView.setLayoutParams(layoutParamsWithRest)
                holder.binding?.layoutSpeakers?.addView(textView)
                break
            }
        }

        // Hands row taps to DuplicateListener with the adapter, the holder, the bound position and
        // the value 3.
        holder.binding?.layoutSessionItem?.setOnClickListener(DuplicateListener(this, holder, position, 3))
    }
}
