package app.onboarding

import com.torritra.cxfssummit.R

/**
 * Runs when a chosen offering item is removed: the label shows how many stay chosen, the count then
 * the SELECTED string, or is cleared when none stay.
 */
internal class OfferingSelectListener(private val fragment: LookingForFragment) : () -> Unit {
    override fun invoke() {
        val count = fragment.offeringAdapter?.itemCount ?: 0
        fragment.binding.offeringText.text =
            if (count > 0) "$count " + fragment.requireActivity().getString(R.string.SELECTED) else ""
    }
}
