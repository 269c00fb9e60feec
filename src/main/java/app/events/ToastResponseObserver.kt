/*
 * Observes LiveData results for ContestFragment actions and reports them to the user, with kind 0
 * and any other value taking separate paths. The value is cast to CommonResponse once before
 * branching, so null or another type throws for every kind. Success shows a toast for a non-empty
 * message; errors go through f_2.f and MessageHelper at the top of the decor view.
 */
package app.events

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.f_2
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse

class ToastResponseObserver(val owner: ContestFragment, val kind: Int) : Observer<Any> {

    override fun onChanged(response: Any?) {
        val contestResponse = response as CommonResponse<*>

        when (kind) {
            0 -> {
                val contestFragment = owner
                // This branch expects the fragment to be attached, since requireActivity() throws
                // otherwise.
                if (contestResponse.error == null) {
                    // Show toast message if contestStatus is not 4
                    if (contestResponse.success?.message != null && contestResponse.success!!.message!!.length > 0 && contestFragment.contestStatus != 4) {
                        Toast.makeText(contestFragment.requireActivity(), contestResponse.success!!.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Format and show error message
                    val errorMessage = f_2.f(contestResponse)
                    val rootView = contestFragment.requireActivity().window.decorView as ViewGroup
                    MessageHelper.showMessage(contestFragment.requireActivity(), errorMessage, rootView, 3000, false, Gravity.TOP)
                }
            }
            else -> {
                val contestFragment = owner
                if (contestFragment.isAdded) {
                    if (contestResponse.error == null) {
                        // reloadQuestions() runs on every success, whether or not a toast follows;
                        // responses arriving while the fragment is not added are ignored.
                        contestFragment.reloadQuestions()
                        if (contestResponse.success?.message != null && contestResponse.success!!.message!!.length > 0) {
                            Toast.makeText(contestFragment.requireActivity(), contestResponse.success!!.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Format and show error message
                        val errorMessage = f_2.f(contestResponse)
                        val rootView = contestFragment.requireActivity().window.decorView as ViewGroup
                        MessageHelper.showMessage(contestFragment.requireActivity(), errorMessage, rootView, 3000, false, Gravity.TOP)
                    }
                }
            }
        }
    }
}
