/*
 * Loads gallery images or videos as content URIs, newest first, in pages of up to five per call.
 * The companion runs the MediaStore query, and countMedia reports the total row count. Each
 * loadImages call re-queries the store and reads only a window of positions. It then passes the
 * page to onResult. The window is kept in three fields that persist across calls.
 */
package app.viewmodels.handlers

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritra.models.GalleryPicture
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GalleryViewModel : ViewModel() {
    /**
     * These fields are shared by images and videos alike, so switching showImages continues from
     * the previous position rather than restarting.
     */
    private var startIndex = 0
    private var loadedCount = 0
    private var allLoaded = false

    companion object {
        /**
         * Only the row id and modification date are requested. Rows are sorted newest first, so
         * cursor position 0 is the most recent item.
         */
        private fun queryMediaCursor(context: Context, showImages: Boolean): Cursor? {
            val uri = if (showImages)
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_MODIFIED)
            return context.contentResolver.query(
                uri,
                projection,
                null,
                null,
                "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
            )
        }

        fun countMedia(context: Context, showImages: Boolean): Int {

            val cursor = queryMediaCursor(context, showImages)

            // The !! means a null cursor throws here instead of yielding zero.
            val count = cursor!!.use {
                it.count
            }
            return count
        }

    }

    fun loadImages(
        context: Context,
        showImages: Boolean,
        onResult: (List<GalleryPicture>) -> Unit
    ) {
        viewModelScope.launch {
            // The first call covers positions 0 to 4, or fewer when less media exists.
            val itemsOnPage = 5

            val flow = flow {
                val cursor = queryMediaCursor(context, showImages)

                val list = cursor?.use {
                    if (!allLoaded) {
                        val imageList = ArrayList<GalleryPicture>(it.count)

                        // This is computed before the loop, so the call that reaches the end still
                        // returns its last page. Only the next call returns nothing.
                        allLoaded = loadedCount == it.count
                        if (loadedCount < itemsOnPage) {
                            loadedCount = minOf(itemsOnPage, it.count)
                        }

                        // Each row id is appended to the matching base URI, so each item becomes a
                        // content URI string.
                        for (i in startIndex until loadedCount) {

                            it.moveToPosition(i)
                            val id = it.getColumnIndex(MediaStore.MediaColumns._ID)

                            if (showImages) {
                                // Get all images in the gallery in this case
                                val uriImages =
                                    ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        it.getString(id).toLong()
                                    )


                                imageList.add(GalleryPicture(uriImages.toString()))
                            } else {
                                // Get all videos in the gallery in this case
                                val uriVideos =
                                    ContentUris.withAppendedId(
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        it.getString(id).toLong()
                                    )
                                imageList.add(GalleryPicture(uriVideos.toString()))
                            }
                        }

                        startIndex = loadedCount

                        // Move the page window forward, clamped to the total count
                        if (itemsOnPage <= it.count && loadedCount < it.count) {
                            // Example with 12 items. The first call reads 0–4 and moves the window
                            // to 10. The second reads 5–9 and clamps the window to 12. The third
                            // reads 10–11. The fourth returns empty. With 3 items, the first call
                            // reads 0–2 and later calls return empty.
                            loadedCount =
                                if (it.count - loadedCount <= itemsOnPage) it.count else (loadedCount + itemsOnPage)
                        } else {
                            loadedCount = it.count
                        }

                        imageList
                    } else {
                        // This branch also applies when the query returns no cursor.
                        emptyList()
                    }
                } ?: emptyList()

                emit(list)

            }
            // On failure the trace is printed and onResult is not called.
            flow.catch {
                it.printStackTrace()
            }
                .collect {
                    onResult(it)
                }
        }
    }

}
