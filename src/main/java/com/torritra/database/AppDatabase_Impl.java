package com.torritra.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The implementation Room finds for AppDatabase by name: the schema, version 1, and one cached
 * instance of each DAO. Columns keep no declared type, except each table's primary key.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each table's name and column list. Every column here is one that an insertion adapter
     * writes or a loader reads.
     */
    private static final String[][] TABLES = {
            {"actionPoll", "`id` INTEGER PRIMARY KEY,`pollId`,`updated`"},
            {"blockedUsers", "`userID` TEXT PRIMARY KEY,`profileURL`,`firstName`,`lastName`,`designation`,`organization`"},
            {"event_banner", "`id` INTEGER PRIMARY KEY,`eventBanner`,`eventLogo`,`organiserfirstName`,`organiserlastName`,`organiserid`,`organiserorganisationName`,`eventDetailscountry`,`eventDetailscity`,`eventDetailsaddress1`,`eventDetailsaddress2`,`eventDetailsdescription`,`eventDetailsfbUrl`,`eventDetailsyoutubeLink`,`eventDetailsendTimeMilli`,`eventDetailswebsiteUrl`,`eventDetailsstartTimeMilli`,`eventDetailsisDeactive`,`eventDetailsorganiserId`,`eventDetailstimezoneName`,`eventDetailslinkedUrl`,`eventDetailsid`,`eventDetailsstate`,`eventDetailstwitterUrl`,`eventDetailseventKey`,`eventDetailseventStatus`,`eventDetailspincode`,`eventDetailsfbHandle`,`eventDetailsaddress`,`eventDetailscommonPhoneCodeCountry`,`eventDetailsendTime`,`eventDetailstimezoneDescription`,`eventDetailstimezoneCountry`,`eventDetailsstartTime`,`eventDetailsinstagramUrl`,`eventDetailstimezoneId`,`eventDetailsname`,`eventDetailstwitterHashtag`,`eventDetailstimezoneMinutes`,`eventDetailsisPoweredBy`,`eventDetailsisShowEventDate`,`eventDetailscommonPhoneCode`"},
            {"exhibitorAddBookmark", "`id` INTEGER PRIMARY KEY,`isActive`,`_id`"},
            {"exhibitorAnalytics", "`id` INTEGER PRIMARY KEY,`isShowAnalytics`,`profileDownloadCount`,`loungeMeetingCount`,`filterFields`,`ctaCount`,`businessCount`,`analytics`,`chatCount`,`limit`,`totalPages`,`profileViewCount`,`currentPage`,`videoViewCount`,`meetingCount`,`imageViewCount`,`leadsScanned`"},
            {"exhibitorAnalyticsActiveUser", "`id` INTEGER PRIMARY KEY,`totalUsers`,`topUsers`"},
            {"exhibitorCategory", "`id` INTEGER PRIMARY KEY,`list`"},
            {"ExhibitorData", "`spotlightBannerType`,`twitterUrl`,`description`,`productVideos`,`multipleFile`,`websiteUrl`,`ctaTitle`,`organiserId`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`profileId` TEXT PRIMARY KEY,`profileImg`,`ctaLink`,`email`,`ctaDescription`,`brochure`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`productImages`,`phone`,`spotlightBanner`,`listBannerImage`,`smallBannerImage`,`name`,`location`,`instagramUrl`,`liveChat`,`qna`,`qnaModeration`,`livePolls`,`qnaAnonymous`"},
            {"exhibitorDetails", "`isDetailsShared`,`spotlightBannerType`,`twitterUrl`,`rating`,`description`,`eventCount`,`productVideos`,`createdAt`,`nextId`,`isLive`,`multipleFile`,`websiteUrl`,`ctaTitle`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`exhibitorProfileDetailId` INTEGER PRIMARY KEY,`profileImg`,`ctaLink`,`assignId`,`ctaDescription`,`updatedAt`,`eventId`,`spotlightBanner`,`isRatingExhibitorRating`,`stallNo`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`tags`,`updateTimeMilli`,`productImages`,`productLabel`,`attendeeEmails`,`organiserId`,`phone`,`name`,`location`,`instagramUrl`,`position`,`category`,`createTimeMilli`,`venueLocation`,`roomList`,`isBookmark`,`email`,`liveChat`,`qna`,`qnaModeration`,`livePolls`"},
            {"exhibitorList", "`id` INTEGER PRIMARY KEY,`exhibitors`,`count`,`totalPages`,`globalConsent`"},
            {"exhibitorRating", "`id` INTEGER PRIMARY KEY,`rating`"},
            {"exhibitorRemoveBookmark", "`id` INTEGER PRIMARY KEY,`isActive`,`_id`"},
            {"exhibitorTag", "`id` INTEGER PRIMARY KEY,`list`"},
            {"exhibitorTeamMember", "`id` INTEGER PRIMARY KEY,`members`,`totalPages`,`currentPage`,`totalCount`"},
            {"feedsItem", "`primaryKeyID` INTEGER PRIMARY KEY,`localCreatedAt`,`videoSubType`,`likedBy`,`likeCount`,`video`,`isActive`,`hbUserId`,`createdAt`,`restLikeCount`,`totalVotes`,`imageUrl`,`isApproved`,`info`,`likes`,`eventId`,`isPinned`,`isLiked`,`commentCount`,`organiserId`,`imageSubType`,`feedType`,`id`,`interested`,`option`,`result`,`pollQuestion`,`pollType`,`pollStartMilli`,`pollEndMilli`,`feedIntroductionTemplate`,`isTemplateType`,`introType`,`title`,`description`,`isIntrested`,`position`,`mBlocks`,`imageFeedthumb`,`imageFeedwidth`,`imageFeedorignal`,`imageFeedheight`,`feedUserfirstName`,`feedUserlastName`,`feedUserorganisationName`,`feedUserid`,`feedUserdesignation`,`feedUserhbUserId`,`feedUserprofilePicturesthumb`,`feedUserprofilePicturesorignal`"},
            {"FilterMeta", "`sNo` INTEGER PRIMARY KEY,`id`,`name`,`image`,`eventId`,`section`,`module`,`isSelected`"},
            {"getPoll", "`id` INTEGER PRIMARY KEY,`pollList`,`count`,`totalPages`,`currentPage`"},
            {"getQnaQuestion", "`id` INTEGER PRIMARY KEY,`count`,`totalPages`,`list`,`isAnonymous`"},
            {"joinRoom", "`id` INTEGER PRIMARY KEY,`activeAVCount`,`isModerator`,`isRecodingAllow`,`joinPermission`,`channel`,`liveUserData`,`maximumVideo`,`agoraJoinId`,`type`,`roomName`,`token`,`uid`,`apiCurrentMilli`,`shareAVPermission`,`recordingStatus`,`channelUserTokenExpiryMilli`,`isChat`,`isModerateQandA`,`isParticipant`,`isPolls`,`isFeatured`,`isQandA`,`isRoomInfo`,`totalPages`"},
            {"Leaderboard", "`id` INTEGER PRIMARY KEY,`leaderBoardUsers`,`totalPages`,`total`,`currentPage`,`topLeaderBoardUsers`,`currentUsercurrentUserScore`,`currentUserid`,`currentUsercurrentUserRank`,`currentUseruserfirstName`,`currentUseruserlastName`,`currentUseruserdesignation`,`currentUseruserorganisationName`,`currentUseruserdominantColor`,`currentUseruseruserId`,`currentUseruserprofilePicturesthumb`,`currentUseruserprofilePicturesorignal`"},
            {"Leaderboardpoint", "`id` INTEGER PRIMARY KEY,`rule`,`score`"},
            {"ListSchedule", "`id` TEXT PRIMARY KEY,`meetingStatus`"},
            {"login", "`id` TEXT PRIMARY KEY,`firstName`,`lastName`,`designation`,`organisationName`,`profilePicturesthumb`,`profilePicturesorignal`,`accessToken`,`multipleDeviceLoggedIn`"},
            {"Lounge", "`id` INTEGER PRIMARY KEY,`apiCurrentMilli`,`loungeTables`,`loungeTablesCount`,`totalPages`"},
            {"LoungePeople", "`id` INTEGER PRIMARY KEY,`apiCurrentMilli`,`loungeTablesourceId`,`loungeTablechannelStartMilli`,`loungeTableisAudioAllowed`,`loungeTablemeetingLimit`,`loungeTableloungeChannelId`,`loungeTablepriority`,`loungeTableisActive`,`loungeTabletableName`,`loungeTablecapacity`,`loungeTableloungeImage`,`loungeTableisVideoAllowed`,`loungeTabletableType`,`loungeTableupdatedAtMilli`,`loungeTableuserCount`,`loungeTableisScreenAllowed`,`loungeTablechannelExipryMilli`,`loungeTabletopic`,`loungeTablechannelUsers`,`loungeTableid`,`loungeTablecreatedAtMilli`,`loungeTablestatus`,`loungeSettingsslotDuration`,`loungeSettingsisExhibitorLoungeOn`,`loungeSettingsadminLoungeVideoProvider`,`loungeSettingsexhibitorMeetingsLimit`,`loungeSettingsid`,`loungeSettingsisLoungeOn`"},
            {"Meetings", "`id` TEXT PRIMARY KEY,`meetings`"},
            {"MeetingsJoin", "`id` TEXT PRIMARY KEY,`channelUserScreenShareToken`,`channelUserToken`,`channelUserTokenExpiryMilli`,`timerEndTimeMilli`,`slotDuration`"},
            {"multi_event_list", "`bannerImage`,`startTimeMilli`,`address`,`organiserId`,`name`,`communityVersion`,`id` INTEGER PRIMARY KEY,`type`,`endTimeMilli`,`logoImage`"},
            {"MySession", "`id` TEXT PRIMARY KEY,`scheduleAgenda`,`totalPages`,`currentPage`,`coos`,`allowCalSync`"},
            {"navigateCall", "`id` INTEGER PRIMARY KEY,`navigate`,`staticType`,`hasCommunity`,`scheduleReminder`,`profileScore`,`messaging`,`productTour`,`isScheduleRegister`,`viewProfile`,`userRole`,`meeting`,`showOnboarding`,`meetingReminder`,`isGeneralSurveyVisible`,`isRegisterByTicketPurchase`,`isChatEnabled`,`isMeetingEnabled`,`userDatacountry`,`userDatafacebookUrl`,`userDatalastName`,`userDatainstagramLink`,`userDatagender`,`userDatacity`,`userDatalinkdinUrl`,`userDataabout`,`userDataorganisationName`,`userDatawhatsappNumber`,`userDatadominantColor`,`userDatafirstName`,`userDatauserId`,`userDataid`,`userDatadesignation`,`userDatastate`,`userDatatwitterUrl`,`userDataprofilePicturesthumb`,`userDataprofilePicturesorignal`,`profileintrests`,`profileexhibitorId`,`profilehost_id`,`profileonboardingDone`,`profilegroups`,`profiletimeZone`,`profileindustry`,`profilelanguage`,`profileproductTour`,`profileaccessType`,`profiletimeFormat`,`profileid`,`profileappLanguage`,`profilespeaker_id`,`profileqrCodeHash`,`profilememGrpsMeta`,`profilelooklookingFor`,`profileofferoffering`,`partnerDetailseName`,`partnerDetailsstaticType`,`partnerDetailseProfileImg`,`partnerDetailseId`,`partnerDetailsisManageProfile`,`partnerDetailsisPremium`,`partnerDetailsisShowAnalytics`,`communityFunctionalityvote`,`communityFunctionalitypost`,`communityFunctionalityvideo`,`communityFunctionalityintro`,`communityFunctionalityagenda`,`communityFunctionalitypoll`,`communityFunctionalityphoto`,`communityFunctionalitycomment`"},
            {"notification", "`id` INTEGER PRIMARY KEY,`userNotCount`,`unread`,`count`,`totalPages`,`list`,`orgNotCount`"},
            {"PeopleFilter", "`id` INTEGER PRIMARY KEY,`listFilter`,`totalPages`,`currentPage`"},
            {"poll", "`id` INTEGER PRIMARY KEY,`eventId`,`localCreatedAt`,`moduleType`,`pollType`,`isActive`,`isShowPollReuslt`,`pollStatus`,`isLive`,`organiserId`,`pollStartMilli`,`sessionPollStatusType`,`pollId`,`pollQuestion`,`moduleId`,`option`,`pollEndMilli`,`userfirstName`,`userlastName`,`userid`,`userprofilePicturesthumb`,`userprofilePicturesorignal`"},
            {"qnaQuestion", "`id` INTEGER PRIMARY KEY,`isAnonymous`,`localCreatedAt`,`eventId`,`moduleType`,`organiserId`,`showOnScreen`,`comment`,`qnAQuestionId`,`isApproved`,`isActive`,`userId`,`likes`"},
            {"qnaVote", "`id` INTEGER PRIMARY KEY,`total`,`totalPages`,`list`,`sessionQnAVoteList`"},
            {"RecentSearchData", "`Title`,`ModuleName`,`EventId`,`id` INTEGER PRIMARY KEY"},
            {"Recommendation", "`id` INTEGER PRIMARY KEY,`showGreenDot`,`recommendation`"},
            {"roomResponse", "`id` INTEGER PRIMARY KEY,`rooms`,`totalPages`,`roomroomStartMilli`,`roomisModerator`,`roombanner`,`roomdescription`,`roompriority`,`roomshareAVPermission`,`roomisLive`,`roomuserCount`,`roomname`,`roomroomExipryMilli`,`roomid`,`roomroomId`,`roompartnerId`,`roomspectatingCount`,`roomroomType`,`roommoderatorData`,`roomexhibitorLogo`,`roomisCoded`,`roomdominantColor`"},
            {"Session", "`id` INTEGER PRIMARY KEY,`selectableDates`,`userHostId`,`isSendLiveAgenda`,`isStudioHost`,`liveAgenda`,`selectedDate`,`agenda`,`userSpeakerId`,`isZoomSdk`,`results`"},
            {"SessionFilter", "`id` INTEGER PRIMARY KEY,`total`,`tags`"},
            {"Speaker", "`id` INTEGER PRIMARY KEY,`speakers`,`totalPages`,`currentPage`,`total`,`limit`"},
            {"stateCall", "`flag`,`leaderboardAwardText`,`showWebChat`,`isOtpLogin`,`eventData`,`otpType`,`communityUrl`,`isNewDashboard`,`isPhysicalMeet`,`isCepEnabled`,`features`,`isLookingForMandatory`,`isIndustryMandatory`,`showWebNotification`,`showWebLeaderbard`,`mobileTab`,`eventType`,`communitySetting`,`isSsoConnected`,`otpIdName`,`videoLength`,`memberGroup`,`isInterestMandatory`,`webTab`,`mobileWebTab`,`message`,`showSessionTabStream`,`accessToken`,`leaderboardAwardTitle`,`eventId` INTEGER PRIMARY KEY,`eventName`,`isWebappMultiskinSupport`,`communityBanner`,`previewData`,`otpIdType`,`supportedLanguages`,`isShowOnBoardingBanners`,`eventAddress`,`isOrgHvySess`,`eventSettingsfbHandle`,`eventSettingstwitterUrl`,`eventSettingswelcomeVideo`,`eventSettingsdescription`,`eventSettingsendTimeMilli`,`eventSettingsisNewDashboard`,`eventSettingsisProductTour`,`eventSettingswebsiteUrl`,`eventSettingsisSingleDeviceLogin`,`eventSettingsfbUrl`,`eventSettingsyoutubeLink`,`eventSettingsisShowTorritraFooterBranding`,`eventSettingsid`,`eventSettingsisOtp`,`eventSettingswebappThemeSettingId`,`eventSettingsvideoLength`,`eventSettingsisZoomPopup`,`eventSettingstwitterHashtag`,`eventSettingslinkedUrl`,`eventSettingscommunityLoginBanner`,`eventSettingscommunityColorId`,`eventSettingsisSystem`,`eventSettingsstartTimeMilli`,`eventSettingsorganiserId`,`eventSettingsisPoweredBy`,`eventSettingsenableEventLogoInNavigation`,`eventSettingsname`,`eventSettingsinstagramUrl`,`eventSettingsisOpenSessionInNewTab`,`eventSettingsisShowEventDate`,`eventSettingsisGeneralQuizVisible`,`eventSettingstimezonecountry`,`eventSettingstimezoneminutes`,`eventSettingstimezonename`,`eventSettingstimezonedescription`,`eventSettingstimezoneid`,`gdpruserConsent`,`gdprtermsConditionslabel`,`gdprtermsConditionslink`,`gdprprivacyPolicylabel`,`gdprprivacyPolicylink`,`gdprcookiePolicylabel`,`gdprcookiePolicylink`,`sponsorAdsDatamainAd`"},
            {"submitVote", "`id` INTEGER PRIMARY KEY,`pollId`,`voted`"},
            {"WelcomeVideo", "`id` INTEGER PRIMARY KEY,`welcomeVideoId`"}
    };

    private final Map<Class<?>, Object> daos = new HashMap<>();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `" + table[0] + "` (" + table[1] + ")");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "app_database_1"))
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>());
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String[] table : TABLES) {
                db.execSQL("DELETE FROM `" + table[0] + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Builds each DAO on first use and hands back the same instance afterwards.
     */
    private synchronized <T> T dao(Class<T> type, Function<RoomDatabase, ? extends T> create) {
        return type.cast(daos.computeIfAbsent(type, key -> create.apply(this)));
    }

    @Override
    public EventBannerDao eventBannerDao() {
        return dao(EventBannerDao.class, EventBannerDaoImpl::new);
    }

    @Override
    public WelcomeVideoDao welcomeVideoDao() {
        return dao(WelcomeVideoDao.class, WelcomeVideoDao2::new);
    }

    @Override
    public LoginDao loginDao() {
        return dao(LoginDao.class, LoginResponseDaoImpl::new);
    }

    @Override
    public SessionDao sessionDao() {
        return dao(SessionDao.class, SessionDaoImpl::new);
    }

    @Override
    public PeopleDao peopleDao() {
        return dao(PeopleDao.class, PeopleFilterDaoImpl::new);
    }

    @Override
    public LoungeDao loungeDao() {
        return dao(LoungeDao.class, LoungeDao2::new);
    }

    @Override
    public RecentSearchDao recentSearchDao() {
        return dao(RecentSearchDao.class, RecentSearchDaoImpl::new);
    }

    @Override
    public NotificationDao notificationDao() {
        return dao(NotificationDao.class, NotificationDao2::new);
    }

    @Override
    public MeetingDao meetingDao() {
        return dao(MeetingDao.class, MeetingDaoImpl::new);
    }

    @Override
    public SpeakerDao speakerDao() {
        return dao(SpeakerDao.class, SpeakerDaoImpl::new);
    }

    @Override
    public LeaderBoardDao leaderBoardDao() {
        return dao(LeaderBoardDao.class, LeaderboardDaoImpl2::new);
    }

    @Override
    public CachedDataDao cachedDataDao() {
        return dao(CachedDataDao.class, ExhibitorRemoveBookmarkDaoImpl::new);
    }

    @Override
    public ChatMessageDao chatMessageDao() {
        return dao(ChatMessageDao.class, FilterMetaDaoImpl::new);
    }

    @Override
    public ActivityLogDao activityLogDao() {
        return dao(ActivityLogDao.class, FeedsDaoImpl::new);
    }

    @Override
    public SessionFilterDao sessionFilterDao() {
        return dao(SessionFilterDao.class, SessionFilterDaoImpl::new);
    }

    @Override
    public RecommendationDao recommendationDao() {
        return dao(RecommendationDao.class, RecommendationDaoImpl::new);
    }

    @Override
    public ExhibitorTagDao exhibitorTagDao() {
        return dao(ExhibitorTagDao.class, ExhibitorTagDaoImpl::new);
    }

    @Override
    public ExhibitorCategoryDao exhibitorCategoryDao() {
        return dao(ExhibitorCategoryDao.class, ExhibitorCategoryDaoImpl::new);
    }

    @Override
    public ExhibitorDao exhibitorDao() {
        return dao(ExhibitorDao.class, ExhibitorDaoImpl::new);
    }

    @Override
    public RoomDao roomDao() {
        return dao(RoomDao.class, RoomResponseDao::new);
    }

    @Override
    public MeetingJoinDao meetingJoinDao() {
        return dao(MeetingJoinDao.class, MeetingJoinDaoImpl::new);
    }

    @Override
    public SpeakerCacheDao speakerCacheDao() {
        return dao(SpeakerCacheDao.class, MySessionDaoImpl::new);
    }

    @Override
    public StateCallDao stateCallDao() {
        return dao(StateCallDao.class, StateCallDaoImpl::new);
    }

    @Override
    public ExhibitorTeamMemberDao exhibitorTeamMemberDao() {
        return dao(ExhibitorTeamMemberDao.class, ExhibitorTeamMemberDaoImpl::new);
    }

    @Override
    public EventDao eventDao() {
        return dao(EventDao.class, LeaderboardDaoImpl::new);
    }

    @Override
    public ExhibitorAnalyticsDao exhibitorAnalyticsDao() {
        return dao(ExhibitorAnalyticsDao.class, ExhibitorAnalyticsDaoImpl::new);
    }

    @Override
    public ExhibitorActiveUserDao exhibitorActiveUserDao() {
        return dao(ExhibitorActiveUserDao.class, ExhibitorAnalyticsDaoImpl2::new);
    }

    @Override
    public ExhibitorRatingDao exhibitorRatingDao() {
        return dao(ExhibitorRatingDao.class, ExhibitorRatingDaoImpl::new);
    }

    @Override
    public ExhibitorDetailDao exhibitorDetailDao() {
        return dao(ExhibitorDetailDao.class, ExhibitorDetailDaoImpl::new);
    }

    @Override
    public ExhibitorBookmarkDao exhibitorBookmarkDao() {
        return dao(ExhibitorBookmarkDao.class, ExhibitorBookmarkDaoImpl::new);
    }

    @Override
    public SubmitVoteDao submitVoteDao() {
        return dao(SubmitVoteDao.class, SubmitVoteDao2::new);
    }

    @Override
    public NavigateDao navigateDao() {
        return dao(NavigateDao.class, NavigateCallDao::new);
    }

    @Override
    public PollDao getPollDao() {
        return dao(PollDao.class, PollResponseDao::new);
    }

    @Override
    public CreatePollDao createPollDao() {
        return dao(CreatePollDao.class, PollDaoImpl::new);
    }

    @Override
    public QnaQuestionsDao qnaQuestionsDao() {
        return dao(QnaQuestionsDao.class, GetQnaQuestionDaoImpl::new);
    }

    @Override
    public CreateQnaQuestionDao createQnaQuestionDao() {
        return dao(CreateQnaQuestionDao.class, QnaQuestionDaoImpl::new);
    }

    @Override
    public QnaVoteListDao qnaVoteListDao() {
        return dao(QnaVoteListDao.class, QnAVoteDaoImpl::new);
    }

    @Override
    public ExhibitorListDao exhibitorListDao() {
        return dao(ExhibitorListDao.class, ExhibitorListDaoImpl::new);
    }

    @Override
    public ActionPollDao actionPollDao() {
        return dao(ActionPollDao.class, ActionPollDao2::new);
    }

    @Override
    public BlockedUsersDao blockedUsersDao() {
        return dao(BlockedUsersDao.class, BlockedUsersDao2::new);
    }

    @Override
    public EventListDao eventListDao() {
        return dao(EventListDao.class, MultiEventListDaoImpl::new);
    }
}
