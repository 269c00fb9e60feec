package com.torritra.database

import androidx.room.Room
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.models.event_list.EventListItem
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.eventbanner.Organiser
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.Meetings
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.navigate.CommunityFunctionality
import com.torritra.models.navigate.Look
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.NavigateProfilePictures
import com.torritra.models.navigate.PartnerDetails
import com.torritra.models.navigate.Profile
import com.torritra.models.navigate.UserData
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.search.RecentSearchData
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionResponse
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.speakers.SpeakersItem
import com.torritra.models.statecall.EventDataItem
import com.torritra.models.statecall.EventSettings
import com.torritra.models.statecall.Gdpr
import com.torritra.models.statecall.SponsorAdsData
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.Timezone
import com.torritra.models.statecall.UserConsentItem
import com.torritra.models.statecall.consentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each group of tables a job reads: rows stored through a DAO come back as that DAO reads them.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseRoundTripTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun stateCallAndNavigate() {
        val state = StateCallResponse(
            flag = "1", eventData = listOf(EventDataItem("a.png", "1")), isSsoConnected = true, webTab = listOf("home"),
            eventSettings = EventSettings(fbHandle = "fb", timezone = Timezone(name = "IST"), isPoweredBy = 1, isGeneralQuizVisible = true),
            gdpr = Gdpr(listOf(UserConsentItem("1")), termsConditions = consentData("Terms", "t.html")),
            eventId = 7, sponsorAdsData = SponsorAdsData(listOf(SponsorAdsMain("1", "2"))), isOrgHvySess = 1
        )
        db.stateCallDao().insert(state).blockingGet()
        assertEquals(state, db.stateCallDao().deleteById(7).blockingGet())

        val navigate = NavigateCallResponse(
            id = 1, navigate = hashMapOf("home" to 1), staticType = "ATTENDEE", scheduleReminder = true,
            userData = UserData(firstName = "Ada", profilePictures = NavigateProfilePictures(thumb = "t.png")),
            profile = Profile(intrests = listOf("AI"), host_id = 3, look = Look(listOf("Jobs"))),
            partnerDetails = PartnerDetails(eName = "Booth", eId = 5), messaging = hashMapOf("a" to "b"),
            communityFunctionality = CommunityFunctionality(vote = "1"), isChatEnabled = true
        )
        db.navigateDao().insert(navigate)!!.blockingGet()
        assertEquals(navigate, db.navigateDao().deleteAll().blockingGet())
        assertEquals(1, db.navigateDao().getAll().blockingGet())
    }

    @Test
    fun eventList() {
        val event = EventListItem("b.png", 1L, "Hall 1", 9, "Summit", 2, 11, "HYBRID", 2L, "l.png")
        db.eventListDao().insertAll(listOf(event))
        assertEquals(listOf(event), db.eventListDao().insert(arrayListOf(11)).blockingGet())
        assertEquals(event, db.eventListDao().deleteById(11).blockingGet())

        val banner = EventBannerResponse(1, Organiser("Ada", "L", "9", "Org"), null, listOf(EventBannerItem("x.png", "l")))
        db.eventBannerDao().insert(banner)!!.blockingGet()
        assertEquals(banner, db.eventBannerDao().deleteAll().blockingGet())
    }

    @Test
    fun sessions() {
        val session = SessionResponse(1, listOf("2024-05-01"), "h1", "1", "0", emptyList(), "2024-05-01", emptyList(), "s1", "0", emptyList())
        db.sessionDao().insert(session).blockingGet()
        assertEquals(session, db.sessionDao().getAll().blockingGet())

        val filter = SessionFilterResponse(1, 2, listOf("AI"))
        db.sessionFilterDao().insert(filter).blockingGet()
        assertEquals(filter, db.sessionFilterDao().getAll()!!.blockingGet())

        val schedule = MySessionResponse("m1", emptyList(), 1, 1, true, false)
        db.speakerCacheDao().insert(schedule).blockingGet()
        assertEquals(schedule, db.speakerCacheDao().getAll().blockingGet())

        val search = RecentSearchData("Keynote", "SESSION", 7)
        db.recentSearchDao().insert(search).blockingGet()
        assertEquals(listOf(search), db.recentSearchDao().getRecentSearches(7).blockingGet())
    }

    @Test
    fun peopleAndSpeakers() {
        val people = PeopleFilterResponse(1, listOf("Designer"), 2, 1)
        db.peopleDao().insert(people).blockingGet()
        assertEquals(people, db.peopleDao().getAll().blockingGet())

        val speakers = SpeakerResponse(1, listOf(SpeakersItem(4, "Ada", "Keynote", "a.png")), 1, 1, 1, 10)
        db.speakerDao().insert(speakers).blockingGet()
        assertEquals(speakers, db.speakerDao().deleteAll().blockingGet())

        val recommendation = RecommendationResponse(1, "1", listOf("Grace"))
        db.recommendationDao().insert(recommendation)!!.blockingGet()
        assertEquals(recommendation, db.recommendationDao().deleteAll().blockingGet())

        val leaderboard = LeaderBoardResponse(id = 1, leaderBoardUsers = emptyList(), totalPages = 1, total = 3)
        db.leaderBoardDao().insert(leaderboard).blockingGet()
        assertEquals(leaderboard, db.leaderBoardDao().deleteAll().blockingGet())
    }

    @Test
    fun exhibitors() {
        val exhibitor = ExhibitorResponse(profileId = "p1", name = "Booth", email = "b@example.com")
        db.exhibitorDao().insert(exhibitor)!!.blockingGet()
        assertEquals(exhibitor, db.exhibitorDao().getAll()!!.blockingGet())

        val list = ExhibitorListResponse(1, arrayListOf(), 0, 1, "yes")
        db.exhibitorListDao().insert(list)!!.blockingGet()
        assertEquals(list, db.exhibitorListDao().deleteAll().blockingGet())

        val detail = ExhibitorDetailResponse(exhibitorProfileDetailId = 4, name = "Booth", roomList = listOf(RoomsItem(name = "Hall")))
        db.exhibitorDetailDao().insert(detail)!!.blockingGet()
        assertEquals(detail, db.exhibitorDetailDao().deleteById(4).blockingGet())

        val category = ExhibitorCategoryListResponse(1, listOf("Cloud"))
        db.exhibitorCategoryDao().insert(category)!!.blockingGet()
        assertEquals(category, db.exhibitorCategoryDao().deleteAll().blockingGet())

        val tags = ExhibitorTagListResponse(1, listOf("AI"))
        db.exhibitorTagDao().insert(tags)!!.blockingGet()
        assertEquals(tags, db.exhibitorTagDao().deleteAll().blockingGet())

        val rating = ExhibitorRatingResponse(1, 5)
        db.exhibitorRatingDao().insert(rating)!!.blockingGet()
        assertEquals(rating, db.exhibitorRatingDao().deleteAll().blockingGet())

        val bookmark = ExhibitorBookmarkResponse(1, true, "b1")
        db.exhibitorBookmarkDao().insert(bookmark)!!.blockingGet()
        assertEquals(bookmark, db.exhibitorBookmarkDao().getAll().blockingGet())

        val team = ExhibitorTeamMemberResponse(1, listOf("Ada"), 1, 1, 1)
        db.exhibitorTeamMemberDao().insert(team).blockingGet()
        assertEquals(team, db.exhibitorTeamMemberDao().getExhibitorTeamMembers().blockingGet())

        val analytics = ExhibitorAnalyticsResponse(id = 1, ctaCount = 2, leadsScanned = 3)
        db.exhibitorAnalyticsDao().insert(analytics)!!.blockingGet()
        assertEquals(analytics, db.exhibitorAnalyticsDao().deleteAll().blockingGet())

        val activeUsers = ExhibitorAnalyticsActiveUserResponse(1, 2, emptyList())
        db.exhibitorActiveUserDao().insert(activeUsers)!!.blockingGet()
        assertEquals(activeUsers, db.exhibitorActiveUserDao().deleteAll()!!.blockingGet())
    }

    @Test
    fun feedsPollsAndQna() {
        val polls = GetPollResponse(1, emptyList(), 0, 1, 1)
        db.getPollDao().insert(polls)!!.blockingGet()
        assertEquals(polls, db.getPollDao().deleteAll().blockingGet())

        val poll = CreatePollResponse(id = 1, eventId = 2, pollQuestion = "Lunch?", pollStartMilli = 5L, option = emptyList())
        db.createPollDao().insert(poll).blockingGet()
        assertEquals(poll, db.createPollDao().deleteAll().blockingGet())

        val questions = GetQnAQuestionsResponse(1, 0, 1, emptyList(), true)
        db.qnaQuestionsDao().insert(questions)!!.blockingGet()
        assertEquals(questions, db.qnaQuestionsDao().deleteAll().blockingGet())

        val question = CreateQnAQuestionResponse(id = 1, comment = "Slides?", likes = 2, localCreatedAt = 9L)
        db.createQnaQuestionDao().insert(question)!!.blockingGet()
        assertEquals(question, db.createQnaQuestionDao().deleteAll().blockingGet())

        val votes = GetQnAVoteListResponse(1, 1, 1, listOf("q1"), listOf("q2"))
        db.qnaVoteListDao().insert(votes)!!.blockingGet()
        assertEquals(votes, db.qnaVoteListDao().deleteAll().blockingGet())

        val vote = SubmitVoteResponse(1, "p1", true)
        db.submitVoteDao().insert(vote)!!.blockingGet()
        assertEquals(vote, db.submitVoteDao().deleteAll().blockingGet())

        val action = ActionPollResponse(1, "p1", false)
        db.actionPollDao().insert(action)!!.blockingGet()
        assertEquals(action, db.actionPollDao().deleteAll().blockingGet())
    }

    @Test
    fun meetingsLoungeAndRooms() {
        val meeting = MeetingResponse("m1", Meetings(emptyList(), 1))
        db.meetingDao().insert(meeting).blockingGet()
        assertEquals(meeting, db.meetingDao().getAll().blockingGet())

        val join = MeetingJoinResponse("j1", "share", "token", "99", 5L, "30")
        db.meetingJoinDao().insert(join)!!.blockingGet()
        assertEquals(join, db.meetingJoinDao().deleteAll().blockingGet())

        val lounge = LoungeResponse(1, 5L, emptyList(), 0, 1)
        db.loungeDao().insert(lounge)!!.blockingGet()
        assertEquals(lounge, db.loungeDao().deletePeople().blockingGet())

        val people = LoungePeopleResponse(id = 1, apiCurrentMilli = 5L)
        db.loungeDao().insertPeople(people)!!.blockingGet()
        assertEquals(people, db.loungeDao().getAll()!!.blockingGet())

        val rooms = RoomResponse(1, emptyList(), RoomsItem(name = "Hall", moderatorData = listOf("Ada")), "1")
        db.roomDao().insert(rooms).blockingGet()
        assertEquals(rooms, db.roomDao().deleteAll().blockingGet())

        val joined = JoinRoomResponse(id = 1, roomName = "Hall", liveUserData = emptyList(), isChat = "1")
        db.roomDao().insertJoinedRoom(joined).blockingGet()
        assertEquals(joined, db.roomDao().deleteJoinedRooms().blockingGet())
    }
}
