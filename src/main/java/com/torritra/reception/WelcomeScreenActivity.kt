/*
 * Greets the logged-in user: onCreate tints the status bar with the theme color, chooses light or
 * dark status bar icons from that color's luminance, then shows the stored name, event name and
 * avatar. However the activity is destroyed, onDestroy records a shown flag keyed by event and
 * user, then posts a WelcomeScreenEvent; the action button only calls finish.
 */
package com.torritra.reception

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.core.graphics.ColorUtils

import app.controls.listeners.BaseActivity

import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.utils.GlideHelper

import config.EventConfig
import events.WelcomeScreenEvent
import org.greenrobot.eventbus.EventBus
import app.databinding.LayoutWelcomeScreenActivityBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper

class WelcomeScreenActivity : BaseActivity<LayoutWelcomeScreenActivityBinding>() {

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val primaryColor = getString(R.string.MAIN_BACKGROUND_COLOR)
        // Window features must be requested before content is set, so this call comes before
        // bindLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = HDSThemeColorHelper.getThemeColor(baseContext ,primaryColor)
        //  apply lighter colour if theme colour is dark that is lower brightness value
        //false if light brightness value
        val isDarkFont: Boolean = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        // read this flag to know whether the font is light or dark
        // and set a flag based on that
        val decor = window.decorView
        var flags = decor.systemUiVisibility
        // The light-status-bar flag exists from API 23 on, and older versions keep the flags
        // unchanged. A black bar (luminance 0) clears the flag so icons draw light, and a white
        // bar (luminance 1) sets it so icons draw dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags =
                if (isDarkFont) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decor.systemUiVisibility = flags
        bindLayout(R.layout.layout_welcome_screen_activity)

        getBinding().actionButton.setOnClickListener {
            finish()
        }

        val appPreferences = AppPreferences.getInstance(this)
        // The Elvis fallbacks keep these strings non-null when no preferences instance is
        // returned.
        val loggedInUserFirstName = appPreferences?.getString("LoggedInUserFirstName", "") ?: ""
        val loggedInUserLasttName = appPreferences?.getString("LoggedInUserLastName", "") ?: ""
        val profileImageThumb = appPreferences?.getString("LoggedInUserProfileThumb", "") ?: ""
        val eventName = AppPreferences.getInstance(this)?.getString("EVENT_NAME", "")

        val fullName = "$loggedInUserFirstName $loggedInUserLasttName"
        val blankImage = MessageHelper.getInitials("$loggedInUserFirstName")
        getBinding().greetingText.text = "${resources.getString(R.string.HELLO)} $fullName"
        getBinding().eventNameText.text= "$eventName"
        GlideHelper.loadProfileImage(
            getBinding().profileImage, getBinding().profileImage.context,
            profileImageThumb, blankImage
        )
    }

    override fun onDestroy() {
        markWelcomeScreenShown()
        EventBus.getDefault().post(WelcomeScreenEvent("WelcomeScreenActivitydestroyed"))
        super.onDestroy()
    }

    fun markWelcomeScreenShown() {
        val loggedInUserMongoId = AppPreferences.getInstance(this)?.getString("LoggedInUSerMongoId", "")
        // The flag is scoped to both the event and the user, so event 42 and user abc give the key
        // 42_abc_IS_WELCOME_SCREEN_SHOWN.
        val key = "${EventConfig.getEventId()}_${loggedInUserMongoId}_IS_WELCOME_SCREEN_SHOWN"
        AppPreferences.getInstance(this)?.putBoolean(key, true)
    }
}
