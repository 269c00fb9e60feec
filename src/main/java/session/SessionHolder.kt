package session

import android.content.Context
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import media.MediaPlayerController
import java.io.File

/** Holds the app's one queue of video status calls, made on first use and started at once. */
class SessionHolder private constructor(context: Context) {

    private val queue: MediaPlayerController by lazy {
        MediaPlayerController(
            DiskBasedCache(File(context.cacheDir, "video-status")),
            BasicNetwork(HurlStack())
        ).also { it.start() }
    }

    fun getMediaController(): MediaPlayerController = queue

    fun getController(): MediaPlayerController = queue

    companion object {
        @Volatile
        private var instance: SessionHolder? = null

        @JvmStatic
        fun getInstance(context: Context): SessionHolder? =
            instance ?: synchronized(this) {
                instance ?: SessionHolder(context.applicationContext).also { instance = it }
            }
    }
}
