package search

import android.view.View
import android.widget.RadioGroup
import com.torritra.ui.activity.search.SearchActivity

/**
 * The result-type radio group of a search screen; kind 0 is the default search screen, where
 * "All" shows the speaker and attendee sections together and any other choice shows the results
 * of one type only.
 */
class RadioAllCheckedChangeListener(private val kind: Int, private val target: Any) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val activity = target as SearchActivity
                val all = checkedId == activity.binding.radioOne.id
                activity.isAllResults = all
                activity.binding.linearOne.visibility = View.VISIBLE
                activity.binding.linearFive.visibility = View.VISIBLE
                if (!all) {
                    // The attendees' section stays for the delegate choice, the speakers' otherwise.
                    val checked = group.indexOfChild(group.findViewById(checkedId))
                    activity.selectedTab = if (checked > 1) 1 else 0
                    if (activity.selectedTab == 0) activity.binding.linearOne.visibility = View.GONE
                    else activity.binding.linearFive.visibility = View.GONE
                }
            }
        }
    }
}
