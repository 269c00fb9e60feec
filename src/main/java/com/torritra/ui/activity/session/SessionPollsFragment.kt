package com.torritra.ui.activity.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper
import app.dorterex.PollRepositoryImpl
import app.dorterex.SubmitVoteRepository
import app.network.RemoteApi
import app.ui.PollListAdapter
import com.torritra.database.AppDatabase
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The session screen's Polls page: the session's live polls (poll/live/list). A tap on an option
 * votes (poll/agenda/vote), after which the poll shows its result.
 */
class SessionPollsFragment : Fragment(), PollListAdapter.PollActionListener {

    private val polls = ArrayList<PollListItem>()
    private val disposables = CompositeDisposable()
    private var list: RecyclerView? = null
    private val sessionId: String? get() = arguments?.getString(ARG_SESSION_ID)
    private val api: RemoteApi get() = RemoteApi(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = PollListAdapter(requireContext(), requireActivity(), polls, this, canManage = false)
            list = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    override fun onDestroyView() {
        disposables.clear()
        list = null
        super.onDestroyView()
    }

    private fun request(pollId: String? = null, options: List<String>? = null) =
        Request(Payload(PollRequest(moduleId = sessionId, moduleType = "SESSION", pollId = pollId, selectedOptions = options)))

    fun load() {
        disposables.add(
            PollRepositoryImpl(api, AppDatabase.getInstance(requireContext()).getPollDao()).fetchPolls(request(), "SESSION")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    polls.clear()
                    response.success?.data?.pollList?.let { polls.addAll(it) }
                    list?.adapter?.notifyDataSetChanged()
                }, { MessageHelper.showError(requireActivity(), null, it.message) })
        )
    }

    override fun onPollOptionClicked(selectedOptions: ArrayList<String>, pollId: String, optionId: String, action: String, text: String) {
        disposables.add(
            SubmitVoteRepository(api, AppDatabase.getInstance(requireContext()).submitVoteDao())
                .submitVote(request(pollId, selectedOptions), "SESSION")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.error?.let { MessageHelper.showError(requireActivity(), it, it.message) }
                    load()
                }, { MessageHelper.showError(requireActivity(), null, it.message) })
        )
    }

    /** Taking a poll live or ending it is the moderator's; an attendee's list offers neither. */
    override fun onPollAction(options: ArrayList<GetOptionItem>?, pollId: String, optionId: String, action: String, text: String) = Unit

    companion object {
        const val ARG_SESSION_ID = "sessionId"

        fun newInstance(sessionId: String?) = SessionPollsFragment().apply { arguments = bundleOf(ARG_SESSION_ID to sessionId) }
    }
}
