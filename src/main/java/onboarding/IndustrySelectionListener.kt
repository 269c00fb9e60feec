/*
 * Acts as both the industry selection callback and an upload callback. Selections update the
 * profile settings' industry list, notify the adapter of inserts or removals, and refresh the
 * label and empty-state error. Upload errors are shown as messages, and successes go to
 * onProfilePictureUploaded on the UI thread.
 */
package onboarding

import android.view.View
import app.callback.SelectionCallback
import callbacks.UploadCallback
import com.torritra.cxfssummit.R
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.datetime.MessageHelper

class IndustrySelectionListener(private val activity: OnBoardingActivity) : UploadCallback, SelectionCallback {
    override fun onSelected(result: Any?) {
        // Multi-select applies only when the setting allows it and the result is a String;
        // otherwise the list is replaced by the single choice.
        if (result is String && activity.profileSettingResponse?.getSettings()?.isIndMul() == true) {
            // singleOrNull also returns null when the value appears more than once, so a
            // duplicated entry is added again rather than removed.
            val selectedItem = activity.profileSettingResponse?.getIndustry()?.singleOrNull {
                it == result
            }
            if (selectedItem.isNullOrEmpty()) {
                activity.profileSettingResponse?.getIndustry()?.add(result)
                if ((activity.profileSettingResponse?.getIndustry()?.size ?: -1) - 1 > -1)
                    // The new item sits at the last index, so a list that has grown to size 3
                    // notifies position 2.
                    activity.industryAdapter?.notifyItemInserted((activity.profileSettingResponse?.getIndustry()?.size ?: -1) - 1)
            } else {
                // The index is read before removal so the adapter is told the position the item
                // held.
                val selectedIndex = activity.profileSettingResponse?.getIndustry()?.indexOf(result) ?: -1
                activity.profileSettingResponse?.getIndustry()?.remove(result)
                if (selectedIndex > -1)
                    activity.industryAdapter?.notifyItemRemoved(selectedIndex)
            }
            if (activity.industryAdapter?.getItemCount() ?: 0 > 0) {
                activity.binding.tvIndustry.text =
                    "${activity.industryAdapter?.getItemCount()} ${activity.getString(R.string.SELECTED)}"
            } else {
                activity.binding.tvIndustry.text = activity.getString(R.string.INDUSTRY)
            }
        } else {
            activity.profileSettingResponse?.getIndustry()?.clear()
            activity.profileSettingResponse?.getIndustry()?.add(result.toString())
            activity.binding.tvIndustry.text = result.toString()
            activity.binding.emptyText.visibility = View.GONE
            activity.binding.leftIconInputLayout.error = ""
        }

        if (activity.profileSettingResponse?.getIndustry()?.size ?: 0 > 0) {
            activity.binding.emptyText.visibility = View.GONE
            activity.binding.leftIconInputLayout.error = ""
        }
    }

    override fun onUploadError(message: String?) {
        MessageHelper.showError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        activity.runOnUiThread { activity.onProfilePictureUploaded(urlData) }
    }
}
