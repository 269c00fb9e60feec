package com.torritra.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.controls.listeners.AboutEventPageListener
import app.controls.listeners.BaseActivity
import app.databinding.AboutEventBinding
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.models.statecall.EventDataItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.utils.GlideHelper

/**
 * About the event: the event's pictures from its state call ("STATECALL_RESPONSE"), one page each,
 * with previous and next buttons that hide at either end.
 */
class AboutEventActivity : BaseActivity<AboutEventBinding>("AboutEventActivity") {

    private var eventDataItems: List<EventDataItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.about_event)
        val response = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_STATE_CALL_RESPONSE, StateCallResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_STATE_CALL_RESPONSE) as? StateCallResponse
        }
        eventDataItems = response?.eventData.orEmpty().filter { !it.imgFileName.isNullOrEmpty() }
        val pager = getBinding().root.requireViewById<ViewPager>(R.id.aboutEventPager)
        pager.adapter = EventImagesAdapter(eventDataItems)
        val pageListener = AboutEventPageListener(this, eventDataItems)
        pager.addOnPageChangeListener(pageListener)
        getBinding().previousView.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        getBinding().nextView.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        if (eventDataItems.size > 1) {
            pageListener.onPageSelected(0)
        } else {
            getBinding().previousView.visibility = View.GONE
            getBinding().nextView.visibility = View.GONE
        }
    }

    /** One page per event picture. */
    private class EventImagesAdapter(private val items: List<EventDataItem>) : PagerAdapter() {

        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, value: Any): Boolean = view === value

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            val fileName = items[position].imgFileName.orEmpty()
            val url = if (fileName.startsWith("http")) fileName else Store.imageBaseUrl + fileName
            GlideHelper.loadImage(image, container.context, url)
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, value: Any) {
            container.removeView(value as View)
        }
    }

    companion object {
        const val EXTRA_STATE_CALL_RESPONSE = "STATECALL_RESPONSE"
    }
}
