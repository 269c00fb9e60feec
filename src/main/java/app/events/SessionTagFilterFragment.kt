package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.datetime.AppPreferences
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * The session tags as a single choice: one radio button per tag (its tag is the tag's name). The
 * tag picked is kept in [selectedTag] and saved for the event's sessions by [saveSelection].
 */
class SessionTagFilterFragment : HiltBaseFragmentG() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val ARG_TAGS = "SESSION_TAGS"
        const val KEY_SELECTED_TAG = "SESSION_SELECTED_TAG"
        const val KEY_SELECTED_ANSWER = "SESSION_SELECTED_TAG_ANSWER"

        @JvmStatic
        fun newInstance(tags: ArrayList<String>): SessionTagFilterFragment =
            SessionTagFilterFragment().apply {
                arguments = Bundle().apply { putStringArrayList(ARG_TAGS, tags) }
            }
    }

    /** The id of the radio button checked before the current one. */
    @JvmField
    var previousId = View.NO_ID
    @JvmField
    var lastAnswer = "NO"
    @JvmField
    var selectedTag = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_session_tag_filter, container, false)
        val group = root.requireViewById<RadioGroup>(R.id.sessionTagGroup)
        val savedTag = AppPreferences.getInstance(inflater.context)?.getString(KEY_SELECTED_TAG, "").orEmpty()
        arguments?.getStringArrayList(ARG_TAGS).orEmpty().forEach { tag ->
            val button = RadioButton(group.context)
            button.id = View.generateViewId()
            button.text = tag
            button.tag = tag
            group.addView(button)
            val checked = tag == savedTag
            updateButtonState(button, checked)
            if (checked) {
                selectedTag = tag
                previousId = button.id
            }
        }
        return root
    }

    /** Checks or clears [button], in the theme's accent colour when checked. */
    fun updateButtonState(button: RadioButton, checked: Boolean) {
        button.isChecked = checked
        val colorKey = getString(if (checked) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)
        button.setTextColor(HDSThemeColorHelper.getColor(button.context, colorKey))
        if (checked) previousId = button.id
    }

    /** Saves [tag] as the tag picked, with [answer] ("YES" or "NO"). */
    fun saveSelection(tag: String, answer: String) {
        val preferences = AppPreferences.getInstance(requireContext()) ?: return
        preferences.putString(KEY_SELECTED_TAG, tag)
        preferences.putString(KEY_SELECTED_ANSWER, answer)
    }
}
