/*
 * Binds exhibitor booth cards in one of two modes fixed at construction. boothType chooses which
 * list getItemCount reads and the view type getItemViewType reports for every position, and so
 * which holder onCreateViewHolder builds. onBindViewHolder then branches on the holder's class,
 * sets edge margins by position, loads the exhibitor image or a default one, and wires the card's
 * click. Session booths arrive through updateList. Reception clicks go to the holder, and session
 * clicks go to the OnBoothClickListener passed in.
 */
package com.torritra.reception.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.session.ExhibitorsItemDetail
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.utils.GlideHelper

import config.EventConfig
import app.databinding.LayoutBoothSingleItemBinding
import app.click.BoothViewHolder
import app.adapter.holders.BoothSessionViewHolder

class BoothsAdapter constructor(
    owner: FragmentActivity,
    val context: Context,
    val listener: OnBoothClickListener,
    val boothType: BoothType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs RECEPTION mode: getItemCount reports its size and onBindViewHolder indexes it by
     * position.
     */
    val receptionBooths = arrayListOf<ExhibitorsItem>()
    /**
     * Backs SESSION mode and is replaced wholesale by updateList.
     */
    val sessionBooths = arrayListOf<ExhibitorsItemDetail>()

    enum class BoothType {
        RECEPTION,
        SESSION
    }

    /** Shows [items] as the session's booths, in place of those shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(items: List<ExhibitorsItemDetail>?) {
        // A null list empties the booths through orEmpty, and notifyDataSetChanged rebinds every
        // row because no per-item change is computed.
        sessionBooths.clear()
        sessionBooths.addAll(items.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (boothType == BoothType.RECEPTION) receptionBooths.size else sessionBooths.size

    /**
     * The type depends only on the mode, never on position, so one adapter produces a single
     * holder class: 0 for BoothViewHolder, 1 for BoothSessionViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (boothType == BoothType.RECEPTION) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BoothViewHolder) {
            val itemCount = getItemCount()
            val item = receptionBooths[position]
            // Top and bottom margins are reset, and every branch sets both start and end, so a
            // recycled card never keeps margins from its previous position.
            val param = holder.binding?.boothLayout?.layoutParams as RecyclerView.LayoutParams
            param.topMargin = HelperFunctionality.dpToPx(holder.context.resources, 0)
            param.bottomMargin =
                HelperFunctionality.dpToPx(holder.context.resources, 0)
            // The first card gets 20dp at its start and 10dp at its end, the last card 10dp and
            // 20dp, and the rest 10dp on both sides. With one card, position 0 matches first and
            // gets 20dp start and 10dp end. With three cards, position 2 gets 10dp start and 20dp
            // end.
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
                var path: String = ""
                // The URL is baseUrl + exhibitor/ + event id + /300/ + image name. A null or empty
                // image name leaves path empty, which sends the bind to the default-image branch.
                if (!item.getProfileImg().isNullOrEmpty()) {
                    path = "${Store.baseUrl}exhibitor/${EventConfig.eventId}/300/${item.getProfileImg()}"
                }
                if (path.isNotEmpty()) {
                    // GlideHelper receives the default exhibitor image URL as its fallback
                    // argument.
                    GlideHelper.loadImage(
                        avatarImage, avatarImage.context,
                        path, "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    val imageContext = avatarImage.context
                    val defaultImage = "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    if (imageContext != null) {
                        // DiskCacheStrategy.ALL keeps the default image on disk, so repeated binds
                        // of imageless booths reuse it.
                        Glide.with(imageContext).load(defaultImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarImage)
                    }
                }
            }

            holder.binding?.apply {
                boothLayout.setOnClickListener {
                    // Reception taps go through the holder rather than the adapter's listener.
                    holder.onBoothClick(item)
                }
            }
        } else if (holder is BoothSessionViewHolder) {
            val itemCount = getItemCount()
            val item = sessionBooths[position]
            val param = holder.binding?.boothLayout?.layoutParams as RecyclerView.LayoutParams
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
                // Both modes inflate the same booth layout, and session cards always hide its
                // featured chip.
                chipFeatured.visibility = View.GONE
                var path: String = ""
                if (!item?.getProfileImg().isNullOrEmpty()) {
                    path = "${Store.baseUrl}exhibitor/${EventConfig.eventId}/300/${item?.getProfileImg()}"
                }
                if (path.isNotEmpty()) {
                    GlideHelper.loadImage(
                        avatarImage, avatarImage.context,
                        path, "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    )
                } else {
                    val imageContext = avatarImage.context
                    val defaultImage = "${Store.baseUrl}comm_v2/images/profile/exhibitor_default.png"
                    if (imageContext != null) {
                        Glide.with(imageContext).load(defaultImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(avatarImage)
                    }
                }
            }

            holder.binding?.apply {
                boothLayout.setOnClickListener {
                    // Session taps hand the tapped ExhibitorsItemDetail to the listener given at
                    // construction.
                    listener.onBoothClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 builds the session holder. Both holders inflate the same layout
        // unattached to parent, leaving RecyclerView to attach it.
        if (viewType == 0) {
            return BoothViewHolder(
                context, LayoutBoothSingleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            return BoothSessionViewHolder(
                context, LayoutBoothSingleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    /**
     * Receives the tapped booth in SESSION mode.
     */
    interface OnBoothClickListener {
        fun onBoothClick(boothSessionItem: ExhibitorsItemDetail)
    }
}
