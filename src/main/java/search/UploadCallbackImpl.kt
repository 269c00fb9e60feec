package search

import android.util.Log
import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/** Watches a search's error stream: a failed speaker search is logged, and the results stay as they are. */
class UploadCallbackImpl : Observer<Error> {

    override fun onChanged(value: Error) {
        Log.w("Search", "Search failed: " + value.message)
    }
}
