package app.meeting.scheduling

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SelectionCallback
import app.databinding.LayoutBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.onboarding.Gender

/**
 * A sheet that lists options under a title. In single-select mode a tap picks an option and
 * closes the sheet; in multi-select mode each tap checks or unchecks one, and the button closes
 * the sheet. Each pick or toggle hands the option's name to [callback].
 */
class OptionPickerDialog : BottomSheetDialogFragment() {

    var callback: SelectionCallback? = null

    /** The callback that takes the picks instead of [callback] while [isAlternateMode] is set. */
    var secondaryCallback: SelectionCallback? = null

    /** When set, picks go to [secondaryCallback] (if there is one) rather than [callback]. */
    var isAlternateMode = false

    private val pickCallback: SelectionCallback?
        get() = if (isAlternateMode) secondaryCallback ?: callback else callback

    lateinit var layoutBottomSheetBinding: LayoutBottomSheetBinding

    private var options: ArrayList<Gender> = ArrayList()
    private var isMultiSelect = false

    /** Closes the sheet once it is dragged away. */
    inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(SheetCallback())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_option_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.optionPickerTitle).text = args.getString(ARG_TITLE)
        isMultiSelect = args.getBoolean(ARG_MULTI_SELECT)
        val selected = args.getString(ARG_SELECTED)
        if (!isMultiSelect && options.none { it.isChecked }) {
            options.firstOrNull { it.name == selected }?.isChecked = true
        }
        layoutBottomSheetBinding = LayoutBottomSheetBinding.bind(view.requireViewById(R.id.optionPickerList))
        layoutBottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        layoutBottomSheetBinding.recyclerView.adapter = OptionsAdapter()
        layoutBottomSheetBinding.submitButton.setText(R.string.OK)
        layoutBottomSheetBinding.submitButton.visibility = if (isMultiSelect) View.VISIBLE else View.GONE
        layoutBottomSheetBinding.submitButton.setOnClickListener { dismiss() }
    }

    private fun onOptionTapped(position: Int) {
        val option = options[position]
        if (isMultiSelect) {
            option.isChecked = !option.isChecked
            layoutBottomSheetBinding.recyclerView.adapter?.notifyItemChanged(position)
            pickCallback?.onSelected(option.name)
        } else {
            options.forEach { it.isChecked = false }
            option.isChecked = true
            pickCallback?.onSelected(option.name)
            dismiss()
        }
    }

    private inner class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.OptionHolder>() {

        inner class OptionHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
            val layout = if (isMultiSelect) android.R.layout.simple_list_item_multiple_choice
            else android.R.layout.simple_list_item_single_choice
            return OptionHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false) as CheckedTextView)
        }

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            holder.textView.text = options[position].name
            holder.textView.isChecked = options[position].isChecked
            holder.textView.setOnClickListener { onOptionTapped(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = options.size
    }

    companion object {
        const val TAG = "OptionPickerDialog"
        private const val ARG_TITLE = "title"
        private const val ARG_SELECTED = "currentSelectedItem"
        private const val ARG_MULTI_SELECT = "isMultiSelect"
        private const val ARG_SELECTION_COUNT = "selectionCount"

        /**
         * The sheet titled [title] over [options] (each checked as its isChecked says); in
         * single-select mode [currentSelectedItem] is the option shown as chosen, in multi-select
         * mode [selectionCount] options are checked.
         */
        fun newInstance(
            title: String,
            options: ArrayList<Gender>,
            currentSelectedItem: String?,
            isMultiSelect: Boolean?,
            selectionCount: Int
        ): OptionPickerDialog = OptionPickerDialog().apply {
            this.options = options
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_SELECTED, currentSelectedItem)
                putBoolean(ARG_MULTI_SELECT, isMultiSelect == true)
                putInt(ARG_SELECTION_COUNT, selectionCount)
            }
        }
    }
}
