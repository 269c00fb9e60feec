package app.datetime

import android.content.Context
import android.os.Environment
import app.util.ErrorHandler
import com.torritra.application.TorritraApplicationClass
import config.EventConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TempMediaFiles {

    /**
     * Creates a temporary file for camera capture (image or video).
     * Generates a unique filename with timestamp in user's timezone.
     *
     * @param context The application context
     * @return File object for the temporary media file
     * @throws Exception if file creation fails
     */
    fun createMediaFile(context: Context, isImage: Boolean): File {
        // Locale saved for the current event, "EN" when no preferences are available
        val eventId = EventConfig.getEventId()
        val preferences = AppPreferences.getInstance(TorritraApplicationClass.getAppContext())
        val localeCode = if (preferences != null) {
            ErrorHandler.getEventValue("LOCALE_BY_EVENT_", eventId, preferences, "EN")
        } else {
            "EN"
        }
        // The timestamp uses the event's locale and the user's time zone, so the name reflects the
        // user's local wall-clock time, in the form yyyyMMdd_HHmmss.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale(localeCode)).apply {
            timeZone = DateTimeUtils.getUserTimeZone(context)
        }.format(Date())
        val fileName = if (isImage) "Image_${timeStamp}_" else "Video_${timeStamp}_"
        val ext = if (isImage) ".jpg" else ".mp4"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique part between prefix and suffix, so two captures in the
        // same second still get distinct files. If getExternalFilesDir returns null, the default
        // temp directory is used instead.
        return File.createTempFile(fileName, ext, storageDir)
    }

}
