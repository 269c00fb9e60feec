/*
 * Saves the chat tagging setting from a response under the TAGGING_ENABLED preference key. Nothing
 * is written when AppPreferences.getInstance returns null.
 */
package app.main

import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Lambda
import app.datetime.AppPreferences

class ChatTaggingHandler(private val activity: MainActivity) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit>{
    override fun invoke(res: CommonResponse<*>) {
        val preferences = AppPreferences.getInstance(activity)
        if (preferences != null) {
            // error is never checked here, so a response without data, an error response included,
            // writes false.
            val taggingEnabled: Boolean = res.success?.data?.let{d -> (d as TagSettingsResponse).isChatTagging} ?: false
            preferences.putBoolean("TAGGING_ENABLED", taggingEnabled)
        }
    }
}
