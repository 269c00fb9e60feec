package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.GroupChatSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError

/**
 * Tagging in chats and comments: suggestions for a typed tag, and the details of a tagged entity
 * (a person, session, booth…) when a tag is tapped.
 */
class GroupChatViewModel internal constructor(private val repository: GroupChatSource) : ViewModel() {

    private val disposables = CompositeDisposable()

    val tagSuggestions = MutableLiveData<CommonResponse<TagSuggestionsResponse>>()
    /** The tapped tag's details, with the item that was tapped. */
    val hoverResponse = MutableLiveData<Pair<CommonResponse<Any>, Any>>()
    val error = MutableLiveData<Error>()

    fun getTagSuggestions(request: Request<TagSuggestionRequest>) {
        disposables.add(
            repository.fetchTagSuggestions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tagSuggestions.value = it }, { error.value = ApiError.from(it) })
        )
    }

    fun getHoverDetails(request: Request<HoverRequest>, item: Any) {
        disposables.add(
            repository.sendHover(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hoverResponse.value = Pair(it, item) }, { error.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
