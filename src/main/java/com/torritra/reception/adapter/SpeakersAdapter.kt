/*
 * Binds speaker cards in one of two modes chosen at construction. speakerType picks the list
 * getItemCount reads and the single view type used for all positions, which decides whether
 * onCreateViewHolder builds a profile-header holder or a session-item holder. onBindViewHolder
 * branches on the holder's class, first blanks the texts and avatar, then fills the name, short
 * description and avatar, with initials from the name as placeholder. Reception mode also sets
 * edge margins by position. Session rows take speakers from updateList and report taps to the
 * OnSpeakerClickListener.
 */
package com.torritra.reception.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.session.SpeakersItemDetail
import com.torritra.models.speakers.SpeakersItem
import com.torritra.utils.GlideHelper

import config.EventConfig
import app.databinding.LayoutSpeakerSessionSingleItemBinding
import app.databinding.ProfileHeaderBinding
import app.click.ItemViewHolder
import app.adapter.holders.BindingHolder
import app.datetime.MessageHelper

class SpeakersAdapter constructor(
    owner: FragmentActivity,
    val context: Context,
    val listener: OnSpeakerClickListener,
    val speakerType: SpeakerType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs RECEPTION mode and is indexed by position in onBindViewHolder.
     */
    val receptionSpeakers = arrayListOf<SpeakersItem>()
    /**
     * Backs SESSION mode and is replaced wholesale by updateList.
     */
    val sessionSpeakers = arrayListOf<SpeakersItemDetail>()

    enum class SpeakerType {
        RECEPTION,
        SESSION
    }

    /** Shows [items] as the session's speakers, in place of those shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(items: List<SpeakersItemDetail>?) {
        // A null list empties the speakers through orEmpty, and notifyDataSetChanged then rebinds
        // all rows.
        sessionSpeakers.clear()
        sessionSpeakers.addAll(items.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (speakerType == SpeakerType.RECEPTION) receptionSpeakers.size else sessionSpeakers.size

    /**
     * This value is constant per adapter: 0 makes onCreateViewHolder build an ItemViewHolder, 1 a
     * BindingHolder.
     */
    override fun getItemViewType(position: Int): Int = if (speakerType == SpeakerType.RECEPTION) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val itemCount = getItemCount()
            val item = receptionSpeakers[position]
            holder.binding?.apply {
                // Blanking the texts and loading a transparent color first clears what a recycled
                // card showed, so the previous speaker's name and photo do not stay while the new
                // image loads.
                headingTwo.text = ""
                headingOne.text = ""
                captionText.text = ""
                val imageContext = avatarImage.context
                if (imageContext != null) {
                    Glide.with(imageContext).load(R.color.color_transparent).into(avatarImage)
                }
            }

            // Margins follow the same pattern as the booth cards: 20dp at the outer start of the
            // first card and the outer end of the last, 10dp elsewhere. A single card takes the
            // first-card values.
            val param = holder.binding?.themeLinearLayout?.layoutParams as RecyclerView.LayoutParams
            param.topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            param.bottomMargin =
                HelperFunctionality.dpToPx(holder.context.resources, 0)
            when (holder.bindingAdapterPosition) {
                0 -> {
                    param.marginStart =
                        HelperFunctionality.dpToPx(holder.context.resources, 20)
                    param.marginEnd =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                }
                itemCount - 1 -> {
                    param.marginStart =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                    param.marginEnd =
                        HelperFunctionality.dpToPx(holder.context.resources, 20)
                }
                else -> {
                    param.marginStart =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                    param.marginEnd =
                        HelperFunctionality.dpToPx(holder.context.resources, 10)
                }
            }

            holder.binding?.apply {
                // A null name shows as empty text and gives initials from an empty string, and the
                // caption always stays blank.
                headingTwo.text = item?.getName() ?: ""
                headingOne.text = item?.getShortDesc()
                captionText.text = ""
                val imagePlaceholderText: String = MessageHelper.getInitials(item?.getName() ?: "")
                if (!item?.getProfileImg().isNullOrEmpty()) {
                    // The URL is baseUrl + speaker/ + event id + /150/ + image name, with the
                    // name's initials passed as GlideHelper's placeholder argument.
                    val imagePath = "${Store.baseUrl}speaker/${EventConfig.eventId}/150/${item?.getProfileImg()}"
                    GlideHelper.loadImage(avatarImage, avatarImage.context, imagePath, imagePlaceholderText)
                } else {
                    val imageContext = avatarImage.context
                    if (imageContext != null) {
                        Glide.with(imageContext).load(imagePlaceholderText)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarImage)
                    }
                }
            }

            holder.binding?.apply {
                themeLinearLayout.setOnClickListener {
                    // Reception taps go to the holder, not to the adapter's listener.
                    holder.onSpeakerClick(item)
                }
            }
        } else if (holder is BindingHolder) {
            // Session cards get no margin adjustment, and their speaker fields sit inside the
            // included profileHeader binding.
            val item = sessionSpeakers[position]
            holder.binding?.profileHeader?.apply {
                headingTwo.text = ""
                headingOne.text = ""
                captionText.text = ""
                val imageContext = avatarImage.context
                if (imageContext != null) {
                    Glide.with(imageContext).load(R.color.color_transparent).into(avatarImage)
                }
            }

            holder.binding?.profileHeader?.apply {
                headingTwo.text = item?.getName() ?: ""
                headingOne.text = item?.getShortDesc()
                captionText.text = ""
                val imagePlaceholderText: String = MessageHelper.getInitials(item?.getName() ?: "")
                if (!item?.getProfileImg().isNullOrEmpty()) {
                    val imagePath = "${Store.baseUrl}speaker/${EventConfig.eventId}/150/${item?.getProfileImg()}"
                    GlideHelper.loadImage(avatarImage, avatarImage.context, imagePath, imagePlaceholderText)
                } else {
                    val imageContext = avatarImage.context
                    if (imageContext != null) {
                        Glide.with(imageContext).load(imagePlaceholderText)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarImage)
                    }
                }

                themeLinearLayout.setOnClickListener {
                    // Session taps hand the tapped SpeakersItemDetail to the listener from the
                    // constructor.
                    listener.onSpeakerClick(item!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 0) {
            // Both holders inflate their layouts unattached to parent, leaving RecyclerView to
            // attach them. Any type other than 0 yields the session holder.
            return ItemViewHolder(
                context, ProfileHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            return BindingHolder(
                context, LayoutSpeakerSessionSingleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    /**
     * Receives the tapped speaker in SESSION mode.
     */
    interface OnSpeakerClickListener {
        fun onSpeakerClick(speakerSessionItem: SpeakersItemDetail)
    }
}
