package com.torritra.application

import android.app.Application
import android.content.Context
import components.AppComponent
import components.ComponentHolder

class TorritraApplicationClass : Application(), ComponentHolder<Any> {

    private val component = AppComponent()

    /** The component that Hilt's activity and fragment managers build theirs from. */
    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        instance = this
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
