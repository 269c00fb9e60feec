package app.viewmodel.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.usermeeting.UserMeetingApiClient
import app.api.EventApiClient
import app.joinroom.RoomRepository
import app.network.RemoteApi
import com.torritra.database.AppDatabase
import com.torritra.myschedule.viewmodel.DatesViewModel
import com.torritra.myschedule.viewmodel.MyMeetingsViewModel
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import nj.LeaderBoardPointUseCase
import nj.LeaderBoardRepository
import nj.LeaderBoardUseCase
import nj.LoungeRepository
import nj.LoungeUseCase
import nj.MeetingsInteractionRepository
import nj.MeetingsInteractionUseCase
import nj.MeetingsJoinRepository
import nj.MeetingsJoinUseCase
import nj.UserMeetingUseCase
import repository.DatesRepository
import repository.MeetingsRepository

/**
 * Builds each view model with its use cases on the app's REST client and database. One list of
 * view model classes; an unknown class is refused.
 */
class AppViewModelFactory(context: Context) : ViewModelProvider.Factory {

    private val appContext = context.applicationContext
    private val api by lazy { RemoteApi(appContext) }
    private val db by lazy { AppDatabase.getInstance(appContext) }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        LeaderBoardViewModel::class.java -> LeaderBoardViewModel(LeaderBoardUseCase(LeaderBoardRepository(api, db.leaderBoardDao())))
        LeaderBoardPointViewModel::class.java -> LeaderBoardPointViewModel(LeaderBoardPointUseCase(api))
        LoungeViewModel::class.java -> LoungeViewModel(LoungeUseCase(LoungeRepository(api, db.loungeDao())))
        MeetingJoinViewModel::class.java -> MeetingJoinViewModel(MeetingsJoinUseCase(MeetingsJoinRepository(api, db.meetingJoinDao())))
        MeetingInteractionViewModel::class.java ->
            MeetingInteractionViewModel(MeetingsInteractionUseCase(MeetingsInteractionRepository(api, db.meetingDao())))
        UserMeetingViewModel::class.java -> UserMeetingViewModel(UserMeetingUseCase(UserMeetingApiClient(api)))
        MeetingsViewModel::class.java -> MeetingsViewModel()
        SpeakerViewModel::class.java -> SpeakerViewModel(EventApiClient(api, db.speakerDao()))
        RoomViewModel::class.java -> RoomViewModel(RoomRepository(db.roomDao(), api))
        DatesViewModel::class.java -> DatesViewModel(DatesRepository(api))
        MyMeetingsViewModel::class.java -> MyMeetingsViewModel(MeetingsRepository(api))
        SessionViewModel::class.java -> SessionViewModel(api)
        else -> throw IllegalArgumentException("No view model factory for ${modelClass.name}")
    } as T
}
