package com.torritra.application

import android.app.Application
import android.content.Context
import app.datetime.AppPreferences
import components.AppComponent
import components.ComponentHolder
import config.EventConfig

class TorritraApplicationClass : Application(), ComponentHolder<Any> {

    private val component = AppComponent()

    /** The component that Hilt's activity and fragment managers build theirs from. */
    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The event that the last process showed (BaseActivity.navigateToEvent keeps it).
        AppPreferences.getInstance(this)?.let { EventConfig.eventId = it.getInt(EventConfig.eventId, "EVENT_ID") }
    }

    companion object {
        private lateinit var instance: TorritraApplicationClass

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        @JvmStatic
        fun getContext(): Context = getAppContext()

        @JvmStatic
        fun appContext(): Context = getAppContext()
    }
}
