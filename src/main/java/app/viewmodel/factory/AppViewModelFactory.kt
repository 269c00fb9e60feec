package app.viewmodel.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.usermeeting.UserMeetingApiClient
import app.api.EventApiClient
import app.data.SurveyQuestionsResult
import app.data.SurveyResult
import app.dorterex.CreatePollRepository
import app.dorterex.CreateQnaRepository
import app.dorterex.DeleteQnaRepository
import app.dorterex.ExhibitorBookmarkRepository
import app.dorterex.ExhibitorCategoryRepository
import app.dorterex.ExhibitorTagRepository
import app.dorterex.ExhibitorDetailRepository
import app.dorterex.ExhibitorListRepository
import app.dorterex.ExhibitorRatingRepository
import app.dorterex.ExhibitorTeamMemberRepositoryImpl
import app.dorterex.PollActionRepository
import app.dorterex.RemoveBookmarkRepository
import app.filter.FilterUseCase
import app.domain.JoinUseCase
import app.joinroom.JoinRoomRepository
import app.joinroom.RoomRepository
import app.network.RemoteApi
import app.network.account.LoginRepository
import app.network.proxy.ServiceProxy
import app.repository.ContestRepository
import app.socket.DefaultSocketSession
import app.socket.SocketListeners
import com.torritra.database.AppDatabase
import com.torritra.filter.viewmodel.FilterViewModel
import com.torritra.myschedule.viewmodel.DatesViewModel
import com.torritra.myschedule.viewmodel.MyMeetingsViewModel
import com.torritra.myschedule.viewmodel.MySessionViewModel
import com.torritra.search.SearchViewModel
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.socket.SocketViewModel
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SessionChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.torritra.viewmodels.chat.UsersViewModel
import com.torritra.viewmodels.notification.NotificationsViewModel
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.profile.BriefcaseCertificatesViewModel
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.BriefcaseNoteViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.people.PeopleDetailViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import com.torritra.viewmodels.survey.SurveyViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel
import domain.InteractionRepository
import domain.UserInteractionUseCase
import nj.ExhibitorCentralUseCase
import nj.FeedPostUseCase
import nj.FeedUseCase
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
import oj.SignedUrlUseCase
import pj.BriefcaseCertificatesUseCase
import pj.BriefcaseDownloadUseCase
import pj.BriefcaseFilesUseCase
import pj.BriefcaseNoteUseCase
import pj.ProfileRepository
import pj.ProfileSectionsUseCase
import repository.ChatRepository
import repository.DatesRepository
import repository.EventListRepository
import repository.ExhibitorCentralRepository
import repository.FeedDataSource
import repository.MeetingsRepository
import repository.NavigationRepository
import repository.QuizRepository
import repository.StateCallRepository
import repository.SurveyRepository
import usecases.ActionPollUseCase
import usecases.AnalyticsUseCase
import usecases.AttendeeUseCase
import usecases.CalendarSyncUseCase
import usecases.ChatMessagesUseCase
import usecases.ChatUsersUseCase
import usecases.CreatePollUseCase
import usecases.CreateQnAQuestionsUseCase
import usecases.DeleteChatDataUseCase
import usecases.DeleteChatUseCase
import usecases.DeleteQnAQuestionsUseCase
import usecases.EventBannerUseCase
import usecases.EventListUseCase
import usecases.ExhibitorAddBookmarkUseCase
import usecases.ExhibitorCategoryListUseCase
import usecases.ExhibitorListUseCase
import usecases.ExhibitorProfileUseCase
import usecases.ExhibitorRatingUseCase
import usecases.ExhibitorRemoveBookmarkUseCase
import usecases.ExhibitorTeamMemberUseCase
import usecases.RecentSearchUseCase
import usecases.SendMessagesUseCase
import usecases.SetChatReactionUseCase
import usecases.UsersUseCase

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
        PeopleDetailViewModel::class.java -> PeopleDetailViewModel(api)
        RoomViewModel::class.java ->
            RoomViewModel(RoomRepository(db.roomDao(), api), ServiceProxy(api), JoinUseCase(JoinRoomRepository(db.roomDao(), api)))
        DatesViewModel::class.java -> DatesViewModel(DatesRepository(api))
        MySessionViewModel::class.java -> MySessionViewModel(api)
        MyMeetingsViewModel::class.java -> MyMeetingsViewModel(MeetingsRepository(api))
        SessionViewModel::class.java -> SessionViewModel(api)
        ChatUsersViewModel::class.java -> ChatUsersViewModel(ChatUsersUseCase(ChatRepository(api)))
        AttendeeViewModel::class.java -> AttendeeViewModel(AttendeeUseCase(ChatRepository(api)))
        SessionChatViewModel::class.java -> SessionChatViewModel(api)
        ChatMessagesViewModel::class.java -> ChatMessagesViewModel(ChatMessagesUseCase(ChatRepository(api)))
        DeleteChatViewModel::class.java ->
            DeleteChatViewModel(DeleteChatUseCase(ChatRepository(api)), DeleteChatDataUseCase(ChatRepository(api)))
        SendMessagesViewModel::class.java -> SendMessagesViewModel(SendMessagesUseCase(ChatRepository(api)))
        SetReactionViewModel::class.java -> SetReactionViewModel(SetChatReactionUseCase(ChatRepository(api)))
        UsersViewModel::class.java -> UsersViewModel(UsersUseCase(ChatRepository(api)))
        NotificationsViewModel::class.java -> NotificationsViewModel(api)
        GroupChatViewModel::class.java -> GroupChatViewModel(ServiceProxy(api))
        SocketViewModel::class.java -> SocketViewModel(DefaultSocketSession(SocketListeners(appContext)))
        SearchViewModel::class.java -> SearchViewModel(RecentSearchUseCase(db.recentSearchDao()))
        FeedViewModel::class.java -> FeedViewModel(FeedUseCase(FeedDataSource(api)))
        FeedPostViewModel::class.java -> FeedPostViewModel(FeedPostUseCase(FeedDataSource(api)))
        ContestViewModel::class.java -> ContestViewModel(ContestRepository(api))
        ContestOptionsViewModel::class.java -> ContestOptionsViewModel(ContestRepository(api))
        QuizViewModel::class.java -> QuizViewModel(QuizRepository(api))
        SurveyViewModel::class.java -> SurveyViewModel(SurveyResult(SurveyRepository(api)))
        SurveyQuestionsViewModel::class.java -> SurveyQuestionsViewModel(SurveyQuestionsResult(SurveyRepository(api)))
        ExhibitorListViewModel::class.java ->
            ExhibitorListViewModel(ExhibitorListUseCase(ExhibitorListRepository(api, db.exhibitorListDao())))
        ExhibitorCategoryListViewModel::class.java ->
            ExhibitorCategoryListViewModel(ExhibitorCategoryListUseCase(ExhibitorCategoryRepository(api, db.exhibitorCategoryDao())))
        ExhibitorTagListViewModel::class.java ->
            ExhibitorTagListViewModel(ExhibitorTagRepository(api, db.exhibitorTagDao()))
        ExhibitorProfileViewModel::class.java ->
            ExhibitorProfileViewModel(ExhibitorProfileUseCase(ExhibitorDetailRepository(api, db.exhibitorDetailDao())))
        ExhibitorRatingViewModel::class.java ->
            ExhibitorRatingViewModel(ExhibitorRatingUseCase(ExhibitorRatingRepository(api, db.exhibitorRatingDao())))
        ExhibitorAddBookMarkViewModel::class.java ->
            ExhibitorAddBookMarkViewModel(ExhibitorAddBookmarkUseCase(ExhibitorBookmarkRepository(api, db.exhibitorBookmarkDao())))
        ExhibitorRemoveBookMarkViewModel::class.java ->
            ExhibitorRemoveBookMarkViewModel(ExhibitorRemoveBookmarkUseCase(RemoveBookmarkRepository(api, db.cachedDataDao())))
        ExhibitorTeamMemberViewModel::class.java -> ExhibitorTeamMemberViewModel(
            ExhibitorTeamMemberUseCase(ExhibitorTeamMemberRepositoryImpl(api, db.exhibitorTeamMemberDao()))
        )
        ExhibitorCentralViewModel::class.java ->
            ExhibitorCentralViewModel(ExhibitorCentralUseCase(ExhibitorCentralRepository(api, db.exhibitorActiveUserDao())))
        CreatePollViewModel::class.java -> CreatePollViewModel(CreatePollUseCase(CreatePollRepository(api, db.createPollDao())))
        CreateQnAQuestionsViewModel::class.java ->
            CreateQnAQuestionsViewModel(CreateQnAQuestionsUseCase(CreateQnaRepository(api, db.createQnaQuestionDao())))
        DeleteQnAQuestionsViewModel::class.java -> DeleteQnAQuestionsViewModel(DeleteQnAQuestionsUseCase(DeleteQnaRepository(api)))
        ActionPollViewModel::class.java -> ActionPollViewModel(ActionPollUseCase(PollActionRepository(api, db.actionPollDao())))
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
        PeopleFilterViewModel::class.java -> PeopleFilterViewModel(api)
        UserInteractionViewModel::class.java -> UserInteractionViewModel(UserInteractionUseCase(InteractionRepository(api)))
        ProfileSettingViewModel::class.java -> ProfileSettingViewModel(ProfileRepository(api))
        ProfileSectionsViewModel::class.java -> ProfileSectionsViewModel(ProfileSectionsUseCase(ProfileRepository(api)))
        BriefcaseNoteViewModel::class.java -> BriefcaseNoteViewModel(BriefcaseNoteUseCase(ProfileRepository(api)))
        BriefcaseFilesViewModel::class.java -> BriefcaseFilesViewModel(BriefcaseFilesUseCase(ProfileRepository(api)))
        BriefcaseCertificatesViewModel::class.java -> BriefcaseCertificatesViewModel(BriefcaseCertificatesUseCase(ProfileRepository(api)))
        BriefcaseDownloadViewModel::class.java -> BriefcaseDownloadViewModel(BriefcaseDownloadUseCase(ProfileRepository(api)))
        app.viewmodels.handlers.PlaceholderViewModel::class.java -> app.viewmodels.handlers.PlaceholderViewModel()
        else -> throw IllegalArgumentException("No view model factory for ${modelClass.name}")
    } as T
}
