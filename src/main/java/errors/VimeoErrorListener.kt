package errors

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError

/** Logs a failed video status call; [source] names the screen that made it. */
class VimeoErrorListener(private val source: Int) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        Log.w("VimeoStatus", "Status call of screen $source failed: ${error?.message}", error)
    }
}
