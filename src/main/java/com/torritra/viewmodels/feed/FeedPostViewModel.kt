/*
 * Holds LiveData fields for one feed post, a template list, a link preview, a loading flag and
 * errors, plus a CompositeDisposable. Nothing in this class writes to these fields or adds to the
 * composite, and onCleared has an empty body.
 */
package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.disposables.CompositeDisposable
import nj.FeedPostUseCase

class FeedPostViewModel(private val feedPostUseCase: FeedPostUseCase) : ViewModel() {
    private val disposableComposite = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()

    val feedResponse = MutableLiveData<CommonResponse<FeedsItem>>()
    val templates = MutableLiveData<CommonArrayResponse<TemplateVo>>()
    val previewLinkResponse = MutableLiveData<CommonResponse<PreviewLinkResponse>>()

    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
