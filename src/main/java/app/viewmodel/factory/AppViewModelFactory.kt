package app.viewmodel.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.filter.FilterUseCase
import app.network.RemoteApi
import app.network.account.LoginRepository
import app.network.proxy.ServiceProxy
import com.torritra.database.AppDatabase
import com.torritra.filter.viewmodel.FilterViewModel
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import domain.InteractionRepository
import domain.UserInteractionUseCase
import oj.SignedUrlUseCase
import pj.BriefcaseCertificatesUseCase
import pj.BriefcaseDownloadUseCase
import pj.BriefcaseFilesUseCase
import pj.BriefcaseNoteUseCase
import pj.ProfileRepository
import pj.ProfileSectionsUseCase
import repository.EventListRepository
import repository.NavigationRepository
import repository.StateCallRepository
import usecases.AnalyticsUseCase
import usecases.CalendarSyncUseCase
import usecases.EventBannerUseCase
import usecases.EventListUseCase

/**
 * Builds the app's view models with their use cases and repositories, on the app's one API client
 * and database. One entry per view model class.
 */
class AppViewModelFactory(context: Context) : ViewModelProvider.Factory {

    private val appContext = context.applicationContext
    private val api by lazy { RemoteApi(appContext) }
    private val db by lazy { AppDatabase.getInstance(appContext) }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: ViewModel = when (modelClass) {
            StateCallViewModel::class.java -> StateCallViewModel(StateCallRepository(api, db.stateCallDao()))
            NavigationCallViewModel::class.java -> NavigationCallViewModel(NavigationRepository(api, db.navigateDao()))
            LiveStatusViewModel::class.java -> LiveStatusViewModel(ServiceProxy(api))
            UserViewModel::class.java -> UserViewModel(LoginRepository(api, db.loginDao()))
            WelcomeVideoViewModel::class.java -> WelcomeVideoViewModel(db.welcomeVideoDao())
            EventListViewModel::class.java -> EventListViewModel(EventListUseCase(EventListRepository(api, db.eventListDao())))
            EventBannerViewModel::class.java -> EventBannerViewModel(EventBannerUseCase(api.service))
            AnalyticsViewModel::class.java -> AnalyticsViewModel(AnalyticsUseCase(api.service))
            CalendarSyncViewModel::class.java -> CalendarSyncViewModel(CalendarSyncUseCase(api.service))
            SignedUrlViewModel::class.java -> SignedUrlViewModel(SignedUrlUseCase(api.service))
            FilterViewModel::class.java -> FilterViewModel(FilterUseCase(db.chatMessageDao()))
            PeopleFilterViewModel::class.java -> PeopleFilterViewModel()
            UserInteractionViewModel::class.java -> UserInteractionViewModel(UserInteractionUseCase(InteractionRepository(api)))
            ProfileSettingViewModel::class.java -> ProfileSettingViewModel(ProfileRepository(api))
            ProfileSectionsViewModel::class.java -> ProfileSectionsViewModel(ProfileSectionsUseCase(ProfileRepository(api)))
            BriefcaseNoteViewModel::class.java -> BriefcaseNoteViewModel(BriefcaseNoteUseCase(ProfileRepository(api)))
            BriefcaseFilesViewModel::class.java -> BriefcaseFilesViewModel(BriefcaseFilesUseCase(ProfileRepository(api)))
            BriefcaseCertificatesViewModel::class.java -> BriefcaseCertificatesViewModel(BriefcaseCertificatesUseCase(ProfileRepository(api)))
            BriefcaseDownloadViewModel::class.java -> BriefcaseDownloadViewModel(BriefcaseDownloadUseCase(ProfileRepository(api)))
            else -> throw IllegalArgumentException("No view model ${modelClass.name} in this factory")
        }
        return modelClass.cast(viewModel)!!
    }
}
