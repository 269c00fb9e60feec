/*
 * Shows a non-null Error on the fragment's activity through MessageHelper with an empty message; a
 * null error does nothing.
 */
package session.ui

import app.datetime.MessageHelper
import com.torritra.models.error.Error

internal class ErrorHandler(private val fragment: SessionsFragment) : (Error?) -> Unit {
	override fun invoke(it: Error?) {
		it?.let {
			MessageHelper.showError(fragment.requireActivity(), it, "", false)
		}
	}
}
