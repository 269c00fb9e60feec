package vimeo

import android.app.Activity
import app.media.ProgressWebChromeClient

/** The chrome client of the Vimeo and Youku players: fullscreen as for the YouTube player. */
class VimeoChromeClient(activity: Activity) : ProgressWebChromeClient(activity)
