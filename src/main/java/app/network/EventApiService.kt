/*
 * Declares the HTTP calls for accounts, profile settings, feeds, exhibitors, rooms, lounges,
 * chats, polls, Q&A, contests, sessions, meetings and people, with one Retrofit-annotated method
 * per route. A caller builds a payload, wraps it in Request (a few routes take Payload instead)
 * and calls a method. Retrofit serializes the wrapper as the body, sends it to the method's path
 * and decodes the reply into the envelope type the method names. The interface holds no state, so
 * calls are independent and only callers decide their order. Several routes are bound by two or
 * three methods with different request or reply classes, so any change to what a route expects
 * must reach every method that names that path.
 */
package app.network

import com.torritra.models.onboarding.CategoryListResponse
import com.torritra.filter.models.FilterMetaRequest
import com.torritra.filter.models.FilterMetaResponse
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorEngagementSaveRequest
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.notes.Notes
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.quiz.QuizQuestionResponse
import com.torritra.models.quiz.QuizQuestionsRequest
import com.torritra.models.quiz.QuizSaveRequest
import com.torritra.models.quiz.QuizSaveResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.myschedule.model.request.DatesApiRequest
import com.torritra.myschedule.model.response.DatesResponse
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.request.SessionClickInteractionResponse
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.SessionListResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations. Every path
 * here is relative, with no leading slash, so Retrofit appends it to the base URL's path instead
 * of replacing that path. Retrofit rejects a base URL that does not end with "/". Most calls post
 * a body wrapped in Request, and most replies are wrapped in CommonResponse, or in
 * CommonArrayResponse where a list comes back. Non-suspend methods return Single, which needs a
 * matching call adapter factory on the Retrofit builder; without one, Retrofit throws
 * IllegalArgumentException the first time such a method is used. Suspend methods return Response,
 * so a non-2xx status does not throw. Check isSuccessful(): on failure body() is null and the
 * payload is in errorBody(). Network and parsing failures still throw out of the suspend call.
 */
interface EventApiService {

    /**
     * The seven account calls from here through setPassword all send Request<UserRequest> and
     * decode CommonResponse<LoginResponse>, so one request builder and one reply handler serve
     * them all. A field added to UserRequest goes out on every one of these routes, and only the
     * path tells the calls apart. As with every Single here, nothing is sent until subscription,
     * and subscribing twice sends the request twice.
     */
    @POST("users/login")
    fun login(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/signup")
    fun signUp(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/check-email")
    fun checkEmail(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * This call has the same types as validateOtp and the other account calls, so the compiler
     * will not catch a call aimed at the other route.
     */
    @POST("users/email/send-code")
    fun sendEmailCode(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/otp/validate")
    fun validateOtp(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/social-login")
    fun socialLogin(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    @POST("users/set-password")
    fun setPassword(@Body request: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * This call still sends UserRequest but types the reply data as Any, so callers get no typed
     * fields back and must check the runtime type before any cast.
     */
    @POST("users/logout-other-devices")
    fun logoutOtherDevices(@Body request: Request<UserRequest>): Single<CommonResponse<Any>>

    /**
     * Request<Any> accepts any object as the payload, so the compiler checks nothing about its
     * shape, and the converter serializes whatever runtime object is passed.
     */
    @POST("users/cover-images")
    fun getCoverImages(@Body request: Request<Any>): Single<CommonResponse<CoverImages>>

    /**
     * The Single is cold, so building it sends nothing. The request goes out only on subscribe,
     * and each extra subscription repeats it.
     */
    @POST("settings/delete-my-data")
    fun deleteMyData(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /**
     * Disposing the subscription before the reply arrives cancels the underlying HTTP call, though
     * the request may already have left the device.
     */
    @POST("users/logout")
    fun logout(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("release/update-info")
    fun getAppUpdateInfo(@Body request: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>>

    /**
     * getLanguages and getTimezones share UserSettingRequest, so one settings request object can
     * be built once and posted to both routes.
     */
    @POST("language/list")
    fun getLanguages(@Body request: Request<UserSettingRequest>): Single<CommonResponse<Languages>>

    @POST("timezones/list")
    fun getTimezones(@Body request: Request<UserSettingRequest>): Single<CommonResponse<Timezones>>

    /**
     * The ver/1_2 segment is part of the literal path, not a parameter. Changing it points the
     * call at a different route while the request and reply classes stay the same, so both must be
     * changed together.
     */
    @POST("users/profile/ver/1_2")
    fun updateProfile(@Body request: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>>

    /**
     * This call adds event_id as a query parameter on top of the JSON body, and Retrofit
     * URL-encodes the value. For event_id = "42" the request goes to industry?event_id=42 under
     * the base URL. The parameter is a non-null String, so the query is always present.
     */
    @POST("industry")
    fun getIndustries(@Body request: Request<Any>, @Query("event_id") event_id : String): Single<CommonResponse<IndustryListResponse>>

    /**
     * Unlike getIndustries and getInterests, this call takes no event_id query, so any event
     * scoping has to travel inside the body. The reply is read with the same IndustryListResponse
     * class.
     */
    @POST("lookingfor")
    fun getLookingForList(@Body request: Request<Any>): Single<CommonResponse<IndustryListResponse>>

    /** The option categories of the list named type (e.g. LOOKING_FOR_LIST) of the event. */
    @POST("list")
    fun getCategoryList(
        @Body request: Request<Any>,
        @Query("event_id") eventId: String,
        @Query("type") type: String
    ): Single<CategoryListResponse>

    /**
     * This has the same shape as getIndustries, a body plus an event_id query with the reply read
     * as IndustryListResponse, so one parser handles industries, looking-for options and
     * interests.
     */
    @POST("interest")
    fun getInterests(@Body request: Request<Any>, @Query("event_id") event_id: String): Single<CommonResponse<IndustryListResponse>>

    /**
     * The path carries ver/1_1 while updateProfile carries ver/1_2. The two are independent
     * literals, and each names its own route.
     */
    @POST("users/on-board/ver/1_1")
    fun completeOnboarding(@Body request: Request<ProfileUpdateRequest>): Single<CommonResponse<Any>>

    /**
     * Both the body and the reply data are untyped here.
     */
    @POST("calendar/sync")
    fun syncCalendar(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /**
     * Each get/update settings pair below uses WebSettings for the update body and for every
     * reply. A value read from getWebSettings can be edited and passed straight back to
     * updateWebSettings, and the same holds for the privacy pair and for updateCommunitySettings.
     */
    @POST("settings/get-settings-web")
    fun getWebSettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("settings/update-settings-web")
    fun updateWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    @POST("settings/my-privacy")
    fun getMyPrivacySettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("settings/update-my-privacy")
    fun updateMyPrivacy(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * There is no body parameter, so the POST carries no caller data, and the reply can depend
     * only on the path and on any headers the HTTP client attaches.
     */
    @POST("settings/tagging-chat")
    fun getTaggingSettings(): Single<CommonResponse<TagSettingsResponse>>

    /**
     * The path is just "search", so what gets searched is set by the TagSuggestionRequest content,
     * not by the route.
     */
    @POST("search")
    fun searchTags(@Body request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>>

    /**
     * The reply data is Any, so the entity comes back untyped and callers must inspect it before
     * use.
     */
    @POST("tagged_chat/get-entity")
    fun getTaggedChatEntity(@Body request: Request<HoverRequest>): Single<CommonResponse<Any>>

    @POST("briefcase/files")
    fun getBriefcaseFiles(
        @Body request: Request<BriefcaseFileRequest>
    ): Single<CommonResponse<BriefcaseFileResponse>>

    /**
     * An HTTP error status reaches the subscriber's onError as an HttpException from the RxJava
     * call adapter, with the status and error body on that exception.
     */
    @POST("briefcase/files/action")
    fun actOnBriefcaseFile(
        @Body request: Request<BriefcaseActionRequest>
    ): Single<CommonResponse<BriefcaseActionResponse>>

    /**
     * This is the suspend counterpart of actOnBriefcaseFile, with the same path and types. HTTP
     * errors come back inside Response instead of going through Single.
     */
    @POST("briefcase/files/action")
    suspend fun actOnBriefcaseFileAsync(@Body request: Request<BriefcaseActionRequest>): Response<CommonResponse<BriefcaseActionResponse>>

    @POST("{baseUrl}briefcase/files/certificates")
    fun getBriefcaseCertificates(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Body request: Request<BriefcaseCertificatesRequest>
    ): Single<CommonResponse<BriefcaseCertificatesResponse>>

    /**
     * This follows the same {baseUrl} prefix rule as getBriefcaseCertificates, so passing a full
     * URL ending in "/" sends the schedule download to a host other than the default base URL.
     */
    @POST("{baseUrl}download/schedule")
    fun downloadSchedule(
        @Path("baseUrl", encoded = true) baseUrl: String,
        @Body request: Request<DownloadRequest>
    ): Single<CommonResponse<DownloadResponse>>

    @POST("briefcase/notes")
    fun getBriefcaseNote(@Body request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>

    /**
     * The reply class BriefcaseFileDownloadResponse is shared with downloadTicket, so one download
     * handler can process both.
     */
    @POST("briefcase/notes/download")
    fun downloadBriefcaseNote(@Body request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * Listing uses BookmarkListRequest, while addBookmark and removeBookmark further down take
     * ExhibitorListRequest, so adding and listing build their bodies from different classes.
     */
    @POST("bookmark/list")
    fun listBookmarks(@Body request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>

    @POST("filters/tag/list")
    fun listSessionTagFilters(@Body request: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>>

    /**
     * This call shares FeedPostRequest with createFeed, createFeedIntroduction, getFeedTemplates
     * and createFeedPoll, so a draft post object can be previewed and then posted without
     * conversion.
     */
    @POST("link-preview")
    fun getLinkPreview(@Body request: Request<FeedPostRequest>): Single<CommonResponse<PreviewLinkResponse>>

    @POST("feed/create")
    fun createFeed(@Body request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    @POST("feed/introduction")
    fun createFeedIntroduction(@Body request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    /**
     * Like getFeedReportOptions and getFeedIntroductionUsers, this call decodes a
     * CommonArrayResponse, so the data is a list rather than one object.
     */
    @POST("feed/templates")
    fun getFeedTemplates(@Body request: Request<FeedPostRequest>): Single<CommonArrayResponse<TemplateVo>>

    /**
     * Most feed calls below share Request<FeedRequest>, so one request class carries the fields
     * for reads, likes, reports, comments and deletes alike. Any field that is set is serialized
     * on every route it is sent to.
     */
    @POST("feed/feeds")
    fun getFeeds(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedResponse>>

    @POST("feed/reportOption")
    fun getFeedReportOptions(@Body request: Request<FeedRequest>): Single<CommonArrayResponse<String>>

    @POST("feed/report")
    fun reportFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedItem>>

    /**
     * FeedLikeResponse is also the reply class of deleteFeed, likeContestComment and
     * likeContestFeed, so a change to it affects all four.
     */
    @POST("feed/like")
    fun likeFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * The path ends in "interest", singular, while getFeedInterests below uses "interests". The
     * two differ by one letter, reach different routes and decode different reply types.
     */
    @POST("feed/introduction/interest")
    fun getFeedIntroductionUsers(@Body request: Request<FeedRequest>): Single<CommonArrayResponse<UserResponseVo>>

    @POST("feed/delete")
    fun deleteFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    @POST("feed/introduction/interests")
    fun getFeedInterests(@Body request: Request<FeedRequest>): Single<CommonResponse<InterestsResponse>>

    @POST("feed/likes")
    fun getFeedLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<LikesResponse>>

    @POST("feed/comment")
    fun getFeedComments(@Body request: Request<FeedRequest>): Single<CommonResponse<CommentResponse>>

    @POST("feed/comment/delete")
    fun deleteFeedComment(@Body request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    @POST("feed/comment/add")
    fun addFeedComment(@Body request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    /**
     * FeedDetailsRequst is used only here. The reply is the same FeedsItem class that createFeed
     * returns, so a detail view and a newly created post share one model.
     */
    @POST("feed/feed-detail")
    fun getFeedDetail(@Body request: Request<FeedDetailsRequst>): Single<CommonResponse<FeedsItem>>

    /**
     * Feed polls go through poll/create with FeedPostRequest and return FeedsItem. The
     * common/create/poll and poll/live-agenda/create routes further down use PollRequest, so the
     * two families are typed separately and cannot be swapped.
     */
    @POST("poll/create")
    fun createFeedPoll(@Body request: Request<FeedPostRequest>): Single<CommonResponse<FeedsItem>>

    /**
     * This call votes with FeedRequest and reads VoteResponse, unlike votePoll and voteAgendaPoll,
     * which take PollRequest and return SubmitVoteResponse.
     */
    @POST("poll/vote")
    fun submitPollVote(@Body request: Request<FeedRequest>): Single<CommonResponse<VoteResponse>>

    /**
     * actOnPoll and actOnCommonPoll share PollRequest and ActionPollResponse but post to
     * poll/action and common/action/poll respectively.
     */
    @POST("poll/action")
    fun actOnPoll(@Body request: Request<PollRequest>): Single<CommonResponse<ActionPollResponse>>

    /**
     * There is no body parameter, as with getTaggingSettings and getExhibitorData.
     */
    @POST("ticket")
    fun getTicket(): Single<CommonResponse<TicketInvoiceResponse>>

    /**
     * The payload type is TicketInvoiceResponse, so the object returned by getTicket can be
     * wrapped in Request and sent back unchanged.
     */
    @POST("ticket/download")
    fun downloadTicket(@Body request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * ExhibitorListRequest is the body for most exhibitor calls from here to getExhibitorDetails,
     * and for addBookmark and removeBookmark too. One request class therefore covers listing,
     * rating, bookmarking, export and updates, and any field set on it is serialized on each of
     * these routes.
     */
    @POST("exhibitors/category-list")
    fun getExhibitorCategories(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorCategoryListResponse>>

    @POST("exhibitors/ver/1_1")
    fun listExhibitors(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListResponse>>

    /**
     * The add-rating path sits outside the exhibitors/ prefix even though it takes
     * ExhibitorListRequest. Its reply class ExhibitorRatingResponse is also used by
     * updateAttendeeLeadStatus.
     */
    @POST("add-rating")
    fun addExhibitorRating(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("bookmark/add")
    fun addBookmark(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>>

    @POST("bookmark/remove")
    fun removeBookmark(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>

    /**
     * Consent uses the UserInteractionRequest and UserInteractionResponse pair shared by the room
     * actions, not ExhibitorListRequest.
     */
    @POST("exhibitors/consent")
    fun submitExhibitorConsent(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("exhibitors/analytics-export")
    fun exportExhibitorAnalytics(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>

    @POST("exhibitors/tag-list")
    fun getExhibitorTags(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTagListResponse>>

    @POST("exhibitors/team-members")
    fun getExhibitorTeamMembers(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>>

    @POST("exhibitors/attendee-lead-status-update")
    fun updateAttendeeLeadStatus(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("exhibitors/active-users")
    fun getExhibitorActiveUsers(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>

    /**
     * shareExhibitorDetails, saveExhibitorInfo and updateExhibitorProduct return Any data, so
     * callers get no typed fields back and need runtime checks before reading any.
     */
    @POST("exhibitors/share-details")
    fun shareExhibitorDetails(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>

    @POST("exhibitors/save-exhibitor-info")
    fun saveExhibitorInfo(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>

    /**
     * This is the only exhibitor call that takes ExhibitorEngagementSaveRequest.
     */
    @POST("exhibitors/exhibitor-engagement")
    fun saveExhibitorEngagement(@Body request: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>>

    @POST("exhibitors/update/product")
    fun updateExhibitorProduct(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>

    @POST("exhibitors/exhibitor-analytics")
    fun getExhibitorAnalytics(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>>

    @POST("exhibitors/exhibitor-details")
    fun getExhibitorDetails(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorDetailResponse>>

    /**
     * There is no body, so no argument here chooses which exhibitor data comes back.
     */
    @POST("exhibitors/get-exhibitor-data")
    fun getExhibitorData(): Single<CommonResponse<ExhibitorResponse>>

    @POST("event-banner")
    fun getEventBanner(@Body request: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>>

    @POST("multipleEvents/list")
    fun listEvents(@Body request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>>

    /**
     * The reply data is decoded into the same SponsorAdAnalyticsRequest class as the payload, and
     * recordAnalytics below does the same with AnalyticsRequest.
     */
    @POST("sponsors/banners/analytics")
    fun recordSponsorBannerAnalytics(@Body request: Request<SponsorAdAnalyticsRequest>): Single<CommonResponse<SponsorAdAnalyticsRequest>>

    @POST("analytics/record")
    fun recordAnalytics(@Body request: Request<AnalyticsRequest>): Single<CommonResponse<AnalyticsRequest>>

    @POST("get-signed-url")
    fun getSignedUrl(@Body request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>>

    /**
     * Lounge listing uses LoungeRequest, while the people and join calls below switch to
     * LoungeJoinRequest.
     */
    @POST("lounge/lounges")
    fun listLounges(@Body request: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>>

    /**
     * Posting to plain "lounge" returns the people list but takes LoungeJoinRequest, the same body
     * as joinLounge, so one request object can be reused for listing and joining.
     */
    @POST("lounge")
    fun getLoungePeople(@Body request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>>

    @POST("lounge/join")
    fun joinLounge(@Body request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>>

    /**
     * Leaving uses UserInteractionRequest rather than LoungeJoinRequest, so the join object cannot
     * be passed straight to leave.
     */
    @POST("lounge/leave")
    fun leaveLounge(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Room chat, group chat and session chat share LiveChatRequest, LiveChatReactionRequest and
     * the reply classes DataCommonResponse, GroupChatListResponse and GroupChatDeleteResponse, so
     * only the path chooses the chat. Room chat has no pin-unpin route here, and its create path
     * is roomchat/create where group chat uses group/chat/send.
     */
    @POST("roomchat/create")
    fun createRoomChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    @POST("roomchat/list")
    fun listRoomChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    /**
     * The reaction reply is Any in all three chat families.
     */
    @POST("roomchat/reaction")
    fun reactToRoomChat(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any>>

    @POST("roomchat/delete")
    fun deleteRoomChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    /**
     * updateCommunitySettings and updateCommunity post to the same community/update route with
     * different body and reply classes: WebSettings in one, and UserInteractionRequest with
     * UserInteractionResponse in the other. What reaches the route is whatever the chosen body
     * class serializes to.
     */
    @POST("community/update")
    fun updateCommunitySettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    @POST("community/update")
    fun updateCommunity(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Most room actions from here to updateRoomOrganisation take UserInteractionRequest and return
     * UserInteractionResponse, so one request class carries every moderation and media action and
     * only the path tells them apart. createRoom, getLiveUsers, validateRoomJoin and joinRoom are
     * the exceptions.
     */
    @POST("rooms/acceptAudioVideoRequest")
    fun acceptAudioVideoRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAudioVideo")
    fun turnOffAudioVideo(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendAudioVideoRequest")
    fun sendAudioVideoRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Room screen share lives under rooms/, and its lounge counterparts joinLoungeScreenShare and
     * leaveLoungeScreenShare live under lounge/screen-share/. Both pairs are typed the same.
     */
    @POST("rooms/screenShareJoin")
    fun joinRoomScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/screenShareLeave")
    fun leaveRoomScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * muteRoomByModerator and turnOffAvByModerator have identical types, so calling one in place
     * of the other compiles without complaint.
     */
    @POST("rooms/muteByModerator")
    fun muteRoomByModerator(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * This is the only room call typed with RoomRequest and RoomResponse.
     */
    @POST("rooms")
    fun createRoom(@Body request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>>

    @POST("rooms/endRoom")
    fun endRoom(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/banUser")
    fun banRoomUser(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/offAVByModerator")
    fun turnOffAvByModerator(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/sendRaiseHandRequest")
    fun sendRaiseHandRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/acceptRaiseHandRequest")
    fun acceptRaiseHandRequest(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/kickOff")
    fun kickOffRoomUser(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/muteAudioApproved")
    fun approveMuteAudio(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * getLiveUsers, validateRoomJoin and joinRoom all take JoinRoomRequest, so one request object
     * can be built once and reused. getLiveUsers and joinRoom also decode the same
     * JoinRoomResponse.
     */
    @POST("rooms/liveUsers")
    fun getLiveUsers(@Body request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    /**
     * This is the only call that decodes JoinRoomValidationResponse, so its reply class differs
     * from joinRoom's even though the body is the same.
     */
    @POST("rooms/join-validation")
    fun validateRoomJoin(@Body request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>>

    @POST("rooms/join")
    fun joinRoom(@Body request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    @POST("rooms/leave")
    fun leaveRoom(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("rooms/organisation")
    fun updateRoomOrganisation(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * Surveys are listed on survey/list with GeneralSurveyRequest, while getSurveyDetails and
     * saveSurvey use their own request and reply classes.
     */
    @POST("survey/list")
    fun listSurveys(@Body request: Request<GeneralSurveyRequest>): Single<CommonResponse<GeneralSurveyResponse>>

    /**
     * listPolls and listLivePolls share PollRequest and GetPollResponse but post to
     * common/list/poll and poll/live/list.
     */
    @POST("common/list/poll")
    fun listPolls(@Body request: Request<PollRequest>): Single<CommonResponse<GetPollResponse>>

    @POST("poll/live/list")
    fun listLivePolls(@Body request: Request<PollRequest>): Single<CommonResponse<GetPollResponse>>

    /**
     * createCommonPoll and createLiveAgendaPoll share types, so only the path separates a common
     * poll from a live-agenda one.
     */
    @POST("common/create/poll")
    fun createCommonPoll(@Body request: Request<PollRequest>): Single<CommonResponse<CreatePollResponse>>

    @POST("common/action/poll")
    fun actOnCommonPoll(@Body request: Request<PollRequest>): Single<CommonResponse<ActionPollResponse>>

    /**
     * votePoll and voteAgendaPoll are typed the same, so the compiler will not flag a vote sent to
     * the other route.
     */
    @POST("common/vote/poll")
    fun votePoll(@Body request: Request<PollRequest>): Single<CommonResponse<SubmitVoteResponse>>

    @POST("poll/agenda/vote")
    fun voteAgendaPoll(@Body request: Request<PollRequest>): Single<CommonResponse<SubmitVoteResponse>>

    @POST("poll/live-agenda/create")
    fun createLiveAgendaPoll(@Body request: Request<PollRequest>): Single<CommonResponse<CreatePollResponse>>

    /**
     * The common/ question calls and the qna/ calls below all use QnARequest. Each family has its
     * own paths and partly different reply classes.
     */
    @POST("common/list/question")
    fun listQuestions(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>>

    @POST("common/create/question")
    fun createQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<CreateQnAQuestionResponse>>

    @POST("common/delete/question")
    fun deleteQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("common/answer/question")
    fun answerQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * getQuestionVotes and getQnaVotes share QnARequest and GetQnAVoteListResponse and differ only
     * in path.
     */
    @POST("common/votes/get")
    fun getQuestionVotes(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAVoteListResponse>>

    /**
     * The reply data is Any, unlike the CreateQnAQuestionResponse that createQuestion decodes.
     */
    @POST("qna/create-question")
    fun createQnaQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<Any>>

    @POST("qna/delete-question")
    fun deleteQnaQuestion(@Body request: Request<QnARequest>): Single<CommonResponse<DeleteQnAQuestionResponse>>

    @POST("qna/votes/get")
    fun getQnaVotes(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAVoteListResponse>>

    /**
     * This call decodes the same SubmitQnAAnswerResponse class as answerQuestion.
     */
    @POST("qna/stream_qna_control")
    fun controlQnaStream(@Body request: Request<QnARequest>): Single<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * The live stream is decoded into CommentResponse, the feed comments class, so a change to
     * that class also affects getFeedComments.
     */
    @POST("qna/stream_live_qna")
    fun getLiveQnaStream(@Body request: Request<QnARequest>): Single<CommonResponse<CommentResponse>>

    @POST("chat/send-message")
    fun sendChatMessage(@Body request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>>

    @POST("chat/getChatMessages")
    fun getChatMessages(@Body request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>>

    /**
     * getChatUsers and listChatUsers use different request and reply classes, on chat/getChatUsers
     * and chat/get-users.
     */
    @POST("chat/getChatUsers")
    fun getChatUsers(@Body request: Request<ChatUserRequest>): Single<CommonResponse<ChatUserResponse>>

    /**
     * deleteChat and deleteChatData take different request classes, and both return Any data.
     */
    @POST("chat/delete-chat")
    fun deleteChat(@Body request: Request<DeleteChatRequest>): Single<CommonResponse<Any>>

    @POST("chat/delete-chat-data")
    fun deleteChatData(@Body request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any>>

    @POST("chat/get-users")
    fun listChatUsers(@Body request: Request<UsersRequest>): Single<CommonResponse<UsersResponse>>

    /**
     * Reactions come back as a CommonArrayResponse list, unlike the Any reply of the group, room
     * and session chat reaction calls.
     */
    @POST("chat/set-reaction")
    fun setChatReaction(@Body request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>>

    @POST("group/chat/send")
    fun sendGroupChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    @POST("group/chat/list")
    fun listGroupChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("group/chat/reaction")
    fun reactToGroupChat(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any>>

    @POST("group/chat/delete")
    fun deleteGroupChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    /**
     * Pin-unpin exists here for group and session chat, and both decode GroupChatPinUnpinResponse.
     */
    @POST("group/chat/pin-unpin")
    fun pinUnpinGroupChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("session/chat/create")
    fun createSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<DataCommonResponse>>

    @POST("session/chat/list")
    fun listSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatListResponse>>

    @POST("session/chat/reaction")
    fun reactToSessionChat(@Body request: Request<LiveChatReactionRequest>): Single<CommonResponse<Any>>

    @POST("session/chat/delete")
    fun deleteSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatDeleteResponse>>

    @POST("session/chat/pin-unpin")
    fun pinUnpinSessionChat(@Body request: Request<LiveChatRequest>): Single<CommonResponse<GroupChatPinUnpinResponse>>

    /**
     * listContests and getMyContestParticipants both decode ContestResponse, so one list model
     * fits both replies.
     */
    @POST("contests/list")
    fun listContests(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    /**
     * The reply data is Any, as for deleteContestFeed.
     */
    @POST("contests/report")
    fun reportContest(@Body request: Request<ContestRequest>): Single<CommonResponse<Any>>

    @POST("contests/response/list")
    fun listContestResponses(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestResponse>>

    /**
     * createContestResponse and createContestComment post to the same contests/feed-comment/create
     * path. The bodies differ (ResponseContestItem and FeedRequest), and so do the reply classes.
     */
    @POST("contests/feed-comment/create")
    fun createContestResponse(@Body request: Request<ResponseContestItem>): Single<CommonResponse<CreateResponseContest>>

    @POST("contests/feed-comment/create")
    fun createContestComment(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>

    @POST("contests/feed-comment/delete")
    fun deleteContestComment(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>

    @POST("contests/feed-comment/like")
    fun likeContestComment(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * Like lists for contest comments and for contest entries share FeedRequest and
     * ContestFeedLikesResponse.
     */
    @POST("contests/feed-comment/likes/list")
    fun getContestCommentLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    /**
     * Winners decode into ResponseContestResponse, the same class as listContestResponses.
     */
    @POST("contests/winner/list")
    fun listContestWinners(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestResponse>>

    @POST("contests/contest-details")
    fun getContestDetails(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestDetailResponse>>

    @POST("contests/my-participants")
    fun getMyContestParticipants(@Body request: Request<ContestRequest>): Single<CommonResponse<ContestResponse>>

    /**
     * listQuizWinners and listQuizContests share ContestRequest and QuizContestResponse.
     */
    @POST("contests/quiz-winner/list")
    fun listQuizWinners(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestResponse>>

    @POST("contests/quiz/list")
    fun listQuizContests(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestResponse>>

    @POST("contests/submit-quiz")
    fun submitContestQuiz(@Body request: Request<ContestRequest>): Single<CommonResponse<QuizContestItem>>

    /**
     * The reply is ResponseContestItem, the same class that createContestResponse sends as its
     * body.
     */
    @POST("contests/entry/create")
    fun createContestEntry(@Body request: Request<ContestRequest>): Single<CommonResponse<ResponseContestItem>>

    @POST("contests/entry/list")
    fun listContestEntries(@Body request: Request<ContestRequest>): Single<CommonResponse<EntryContestResponse>>

    @POST("contests/feed/delete")
    fun deleteContestFeed(@Body request: Request<ContestRequest>): Single<CommonResponse<Any>>

    /**
     * Likes on contest feeds and comments take FeedRequest, the feed request class, rather than
     * ContestRequest.
     */
    @POST("contests/feed/like")
    fun likeContestFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    @POST("contests/entry/like/list")
    fun getContestEntryLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>>

    /**
     * Notification listing is typed, while markNotificationsRead below sends and receives Any.
     */
    @POST("notifications/list")
    fun listNotifications(@Body request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>>

    @POST("notifications/mark/read")
    fun markNotificationsRead(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /**
     * The dates come back as a CommonArrayResponse list inside Response, and this route has no
     * Single counterpart here.
     */
    @POST("users/my-schedule/dates")
    suspend fun getMyScheduleDatesAsync(@Body request: Request<DatesApiRequest>): Response<CommonArrayResponse<DatesResponse>>

    /**
     * This posts to the same path as getUserMeetings, as a suspend call with the same reply.
     */
    @POST("users/meetings")
    suspend fun getUserMeetingsAsync(@Body request: Request<MeetingRequest>): Response<CommonResponse<MeetingResponse>>

    @POST("sessions/my-schedules/ver/1_1")
    fun getMySchedule(@Body request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>>

    /**
     * getLiveAgenda and getLiveAgendaAsync post the same SessionDetailRequest to
     * sessions/live-agenda/get. This one decodes SessionDetailResponse and the suspend one decodes
     * SessionListResponse, so each caller sees the reply through a different class.
     */
    @POST("sessions/live-agenda/get")
    fun getLiveAgenda(@Body request: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>>

    /**
     * getSessions and listUpcomingSessions share SessionRequest and SessionResponse and differ
     * only in path.
     */
    @POST("sessions/get-sessions")
    fun getSessions(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    @POST("sessions/get-session-join-url")
    fun getSessionJoinUrl(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * This GET goes to a URL given at call time instead of a fixed path. Retrofit resolves fileUrl
     * against the base URL: an absolute http(s) URL replaces it entirely, and a relative one is
     * joined to it. Whatever the URL returns is still decoded as
     * CommonResponse<UserInteractionResponse>, so a reply in any other shape fails in the
     * converter and reaches onError.
     */
    @GET
    fun fetchByUrl(@Url fileUrl :String): Single<CommonResponse<UserInteractionResponse>>

    /**
     * sessions/register, sessions/unregister, sessions/my-schedule/add and
     * sessions/my-schedule/remove each have a Single method taking UserInteractionRequest and a
     * suspend method taking SessionClickInteractionRequest. Both request classes go to the same
     * route, so any field the route reads must exist in both.
     */
    @POST("sessions/register")
    fun registerSession(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/register")
    suspend fun registerSessionAsync(@Body request: Request<SessionClickInteractionRequest>): Response<CommonResponse<SessionClickInteractionResponse>>

    @POST("sessions/unregister")
    fun unregisterSession(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/unregister")
    suspend fun unregisterSessionAsync(@Body request: Request<SessionClickInteractionRequest>): Response<CommonResponse<SessionClickInteractionResponse>>

    @POST("sessions/leave")
    fun leaveSession(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/remove")
    fun removeFromMySchedule(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/remove")
    suspend fun removeFromMyScheduleAsync(@Body request: Request<SessionClickInteractionRequest>): Response<CommonResponse<SessionClickInteractionResponse>>

    @POST("sessions/my-schedule/add")
    fun addToMySchedule(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("sessions/my-schedule/add")
    suspend fun addToMyScheduleAsync(@Body request: Request<SessionClickInteractionRequest>): Response<CommonResponse<SessionClickInteractionResponse>>

    @POST("sessions/get-session-join-url-meeting")
    fun getSessionMeetingJoinUrl(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * This call posts the same AttendeeRequest and decodes the same AttendeeResponse as
     * getAttendees, and only the path differs.
     */
    @POST("sessions/attendees")
    fun getSessionAttendees(@Body request: Request<AttendeeRequest>): Single<CommonResponse<AttendeeResponse>>

    /**
     * notes/add is bound three times: here with UserInteractionRequest, in addNote with Notes, and
     * in addSessionNoteAsync with SessionClickInteractionRequest. Each serializes a different body
     * shape to the one route.
     */
    @POST("notes/add")
    fun recordNoteInteraction(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * notes/get is also bound by getNoteAsync, which sends SessionClickInteractionRequest.
     */
    @POST("notes/get")
    fun getNote(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    /**
     * The reply data is decoded into the same Notes class as the payload.
     */
    @POST("notes/add")
    fun addNote(@Body request: Request<Notes>): Single<CommonResponse<Notes>>

    @POST("notes/get")
    suspend fun getNoteAsync(@Body request: Request<SessionClickInteractionRequest>): Response<CommonResponse<SessionClickInteractionResponse>>

    @POST("notes/add")
    suspend fun addSessionNoteAsync(@Body request: Request<SessionClickInteractionRequest>): Response<CommonResponse<SessionClickInteractionResponse>>

    /**
     * listAgendaInitAsync, initAgendaAsync and listAgendaAsync share SessionInitApiRequest and
     * SessionListResponse, and only the path differs.
     */
    @POST("agenda/init/list")
    suspend fun listAgendaInitAsync(@Body request: Request<SessionInitApiRequest>): Response<CommonResponse<SessionListResponse>>

    @POST("agenda/init")
    suspend fun initAgendaAsync(@Body request: Request<SessionInitApiRequest>): Response<CommonResponse<SessionListResponse>>

    @POST("agenda/list")
    suspend fun listAgendaAsync(@Body request : Request<SessionInitApiRequest>): Response<CommonResponse<SessionListResponse>>

    /**
     * This call reads the live-agenda reply as SessionListResponse, the class the agenda suspend
     * calls use, not the SessionDetailResponse that getLiveAgenda reads.
     */
    @POST("sessions/live-agenda/get")
    suspend fun getLiveAgendaAsync(@Body request: Request<SessionDetailRequest>): Response<CommonResponse<SessionListResponse>>

    @POST("sessions/upcoming/list")
    fun listUpcomingSessions(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    @POST("agenda/filters/meta")
    suspend fun getAgendaFilterMetaAsync(@Body request: Request<FilterMetaRequest>): Response<CommonResponse<FilterMetaResponse>>

    @POST("engagement/quiz/responses/start")
    fun startQuizResponses(@Body request: Request<QuizQuestionsRequest>): Single<CommonResponse<QuizQuestionResponse>>

    @POST("survey/details")
    fun getSurveyDetails(@Body request: Request<SurveyQuestionsRequest>): Single<CommonResponse<SurveyQuestionResponse>>

    @POST("engagement/quiz/responses/save")
    fun saveQuizResponses(@Body request: Request<QuizSaveRequest>): Single<CommonResponse<QuizSaveResponse>>

    @POST("survey/save")
    fun saveSurvey(@Body request: Request<SurveySaveRequest>): Single<CommonResponse<SurveySaveResponse>>

    /**
     * This is the only call here that sends its arguments as a query map on a GET with no body.
     * Each map entry becomes one URL-encoded query parameter, in the map's iteration order:
     * mapOf("id" to "5", "lang" to "en") yields engagement/quiz/detail?id=5&lang=en. An empty map
     * sends the bare path.
     */
    @GET("engagement/quiz/detail")
    fun getQuizDetail(@QueryMap request: Map<String, String>): Single<CommonResponse<GeneralQuizResponse>>

    @POST("event/speakers")
    fun getEventSpeakers(@Body request: Request<SpeakerRequest>): Single<CommonResponse<SpeakerResponse>>

    /**
     * ver/1_2 is part of the literal route, as in updateProfile.
     */
    @POST("platformNew/navigate-new/ver/1_2")
    fun getNavigation(@Body request: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>>

    @POST("platformNew/web-state-new")
    fun getWebState(@Body request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>>

    @POST("platformNew/live-status")
    fun getLiveStatus(@Body request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>>

    /**
     * This call combines two query parameters with a JSON body. For ent = "session" and entId =
     * "12" the request goes to engagement/attendee/stage/fetch?ent=session&entId=12 with
     * SessionRequest as the body. Both values are non-null Strings and are URL-encoded.
     */
    @POST("engagement/attendee/stage/fetch")
    fun fetchAttendeeStage(@Query("ent") ent : String, @Query("entId") entId : String, @Body request: Request<SessionRequest>): Single<CommonResponse<FetchMainStageResponse>>

    /**
     * {id} is URL-encoded as a single path segment, because encoded is not set, so "a/b" becomes
     * "a%2Fb" instead of adding a segment. The body type SetMeetingResponse is the same class as
     * the reply, and checkMeetingLocation sends it too.
     */
    @POST("attendee/{id}/meet")
    fun requestMeeting(@Path("id") id: String, @Body payload: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>>

    /**
     * acceptMeeting posts under meetings/ and cancelAttendeeMeeting under attendee/, but both take
     * MeetingInteractionRequest and return ListSchedule.
     */
    @POST("meetings/accept-meet")
    fun acceptMeeting(@Body request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    @POST("attendee/cancel-meet")
    fun cancelAttendeeMeeting(@Body request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    @POST("meetings/check-location")
    fun checkMeetingLocation(@Body request: Request<SetMeetingResponse>): Single<CommonResponse<CheckLocationResponse>>

    /**
     * Joining and leaving a one-to-one meeting share MeetingJoinRequest and MeetingJoinResponse.
     */
    @POST("meetings/one-to-one/join")
    fun joinOneToOneMeeting(@Body request: Request<MeetingJoinRequest>): Single<CommonResponse<MeetingJoinResponse>>

    @POST("meetings/one-to-one/leave")
    fun leaveOneToOneMeeting(@Body request: Request<MeetingJoinRequest>): Single<CommonResponse<MeetingJoinResponse>>

    /**
     * getUserMeetingsAsync posts to the same "users/meetings" and reads the same reply.
     */
    @POST("users/meetings")
    fun getUserMeetings(@Body request: Request<MeetingRequest>): Single<CommonResponse<MeetingResponse>>

    /**
     * The body is wrapped in Payload rather than Request, as in the three people detail calls
     * below. The id goes in the path under the same encoding rule as requestMeeting.
     */
    @POST("users/user-meeting/{id}")
    fun getUserMeeting(@Path("id") id: String, @Body payload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>>

    @POST("lounge/screen-share/join")
    fun joinLoungeScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("lounge/screen-share/leave")
    fun leaveLoungeScreenShare(@Body request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>>

    @POST("attendee/filters")
    fun getAttendeeFilters(@Body request: Request<FilterRequest>): Single<CommonResponse<PeopleFilterResponse>>

    @POST("attendee")
    fun getAttendees(@Body request: Request<AttendeeRequest>): Single<CommonResponse<AttendeeResponse>>

    @POST("attendee/recommendations")
    fun getRecommendations(@Body request: Request<RecommendationRequest>): Single<CommonResponse<RecommendationResponse>>

    /**
     * The reply data is Any, so the report's result is untyped.
     */
    @POST("attendee/report")
    fun reportAttendee(@Body request: Request<AttendeeReportRequest>): Single<CommonResponse<Any>>

    /**
     * getAttendeeDetails, getSpeakerDetails and getSimilarProfiles all send
     * Payload<PeopleDetailResponse> with the id in the path. The first two decode
     * PeopleDetailResponse and the third decodes SimilarProfile.
     */
    @POST("attendee/{id}/view/ver/1_1")
    fun getAttendeeDetails(@Path("id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>>

    @POST("event/speakers/{id}/view/ver/1_1")
    fun getSpeakerDetails(@Path("id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>>

    /**
     * The path literal reads "simmilar" and is sent exactly as written, so it must match the
     * route, not the method name.
     */
    @POST("attendee/{id}/simmilar")
    fun getSimilarProfiles(@Path("id") id: String, @Body payload: Payload<PeopleDetailResponse>): Single<CommonResponse<SimilarProfile>>

    @POST("event/leaderboard")
    fun getEventLeaderboard(@Body request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>>

    /**
     * Points come back as a CommonArrayResponse list, while getEventLeaderboard decodes a single
     * LeaderBoardResponse.
     */
    @POST("event/leaderboard/points")
    fun getLeaderboardPoints(@Body request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>>

}
