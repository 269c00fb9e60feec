package vimeo

import android.app.Activity
import youtube.ProgressWebChromeClient

/** The chrome client of the Vimeo and Youku players: fullscreen as for the YouTube player. */
class VimeoChromeClient(activity: Activity) : ProgressWebChromeClient(activity)
