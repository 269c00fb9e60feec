package com.torritra.viewmodels.welcomevideo

import androidx.lifecycle.ViewModel
import com.torritra.database.WelcomeVideoDao
import com.torritra.models.welcomevideo.WelcomeModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Which welcome videos were already shown: one WelcomeVideo row per "<eventId>_<userId>" key.
 */
class WelcomeVideoViewModel(private val welcomeVideoDao: WelcomeVideoDao) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * The rows stored under this key; empty when the video was not shown yet. The caller needs the
     * answer at once, so the read runs on the io scheduler and this waits for it.
     */
    fun getWelcomeVideos(welcomeVideoId: String): List<WelcomeModel> {
        return Single.fromCallable { welcomeVideoDao.getByEvent(welcomeVideoId) }
            .subscribeOn(Schedulers.io())
            .blockingGet()
    }

    /** Stores the key on the io scheduler. */
    fun saveWelcomeVideo(welcomeModel: WelcomeModel) {
        welcomeVideoDao.insert(welcomeModel)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
