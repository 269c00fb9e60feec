package network

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError

/** The error side of a video status request: a failed request is logged and otherwise left alone. */
class RetryPolicy : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        Log.e("RetryPolicy", "Request failed: " + (error?.networkResponse?.statusCode ?: error?.message))
    }
}
