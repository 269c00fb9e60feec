package app.meeting.scheduling

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SelectionCallback
import app.databinding.SheetLanguageBinding
import app.network.RemoteApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The language picker: the event's languages (given by the screen, else asked of the server),
 * searched by the field at the top, the current one ("SELECTED_LANGUAGE") marked. A pick goes to
 * [listener].
 */
class PollDetailFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PollDetailFragment"
        /** The list of languages, the sheet's only tab. */
        const val DEFAULT_TAB = 0

        /** The screen that opened the sheet last ("camefrom" argument). */
        @JvmStatic
        var SOURCE_SCREEN: String = ""
    }

    var layoutBottomSheetBinding: SheetLanguageBinding? = null
    var listener: SelectionCallback? = null
    val languages = ArrayList<Language>()
    var selectedLanguage: Language? = null
    private val shown = ArrayList<Language>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SOURCE_SCREEN = arguments?.getString("camefrom").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetLanguageBinding.inflate(inflater, container, false)
        layoutBottomSheetBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = layoutBottomSheetBinding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = LanguageAdapter()
        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = openTab(DEFAULT_TAB)
        })
        if (languages.isEmpty()) loadLanguages() else openTab(DEFAULT_TAB)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        layoutBottomSheetBinding = null
    }

    /** Shows the languages whose names take in the search text, the current one marked. */
    fun openTab(tab: Int) {
        val binding = layoutBottomSheetBinding ?: return
        val current = arguments?.getString("SELECTED_LANGUAGE").orEmpty()
        if (selectedLanguage == null) selectedLanguage = languages.firstOrNull { it.nativeName == current }
        val query = binding.firstEditText.text?.toString()?.trim().orEmpty()
        shown.clear()
        shown.addAll(languages.filter { query.isEmpty() || it.nativeName.orEmpty().contains(query, ignoreCase = true) })
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun loadLanguages() {
        disposables.add(
            RemoteApi(requireContext()).service.getLanguages(Request(Payload(UserSettingRequest())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.success?.data?.languageList?.let { languages.clear(); languages.addAll(it) }
                    openTab(DEFAULT_TAB)
                }, { openTab(DEFAULT_TAB) })
        )
    }

    private inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

        inner class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

        override fun getItemCount(): Int = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as TextView
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val language = shown[position]
            holder.label.text = language.nativeName.orEmpty()
            (holder.label as? Checkable)?.isChecked = language == selectedLanguage
            holder.label.setOnClickListener {
                selectedLanguage = language
                notifyDataSetChanged()
                listener?.onSelected(language)
            }
        }
    }
}
