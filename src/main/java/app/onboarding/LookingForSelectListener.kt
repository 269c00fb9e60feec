package app.onboarding

import com.torritra.cxfssummit.R

/**
 * Runs when a chosen lookingFor item is removed: the label shows how many stay chosen, the count then
 * the SELECTED string, or is cleared when none stay.
 */
internal class LookingForSelectListener(private val fragment: LookingForFragment) : () -> Unit {
    override fun invoke() {
        val count = fragment.lookingForAdapter?.itemCount ?: 0
        fragment.binding.lookingForText.text =
            if (count > 0) "$count " + fragment.requireActivity().getString(R.string.SELECTED) else ""
    }
}
