/*
 * Declares the Room database as an abstract RoomDatabase whose abstract methods each hand out one
 * DAO, and keeps one lazily built instance for the whole process. Callers obtain it through
 * getInstance and then ask it for the DAO they need.
 */
package com.torritra.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun eventBannerDao(): EventBannerDao
    abstract fun welcomeVideoDao(): WelcomeVideoDao
    abstract fun loginDao(): LoginDao
    abstract fun sessionDao(): SessionDao
    abstract fun peopleDao(): PeopleDao
    abstract fun loungeDao(): LoungeDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun notificationDao(): NotificationDao
    abstract fun meetingDao(): MeetingDao
    abstract fun speakerDao(): SpeakerDao
    abstract fun leaderBoardDao(): LeaderBoardDao
    abstract fun cachedDataDao(): CachedDataDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun activityLogDao(): ActivityLogDao
    abstract fun sessionFilterDao(): SessionFilterDao
    abstract fun recommendationDao(): RecommendationDao
    abstract fun exhibitorTagDao(): ExhibitorTagDao
    abstract fun exhibitorCategoryDao(): ExhibitorCategoryDao
    abstract fun exhibitorDao(): ExhibitorDao
    abstract fun roomDao(): RoomDao
    abstract fun meetingJoinDao(): MeetingJoinDao
    abstract fun speakerCacheDao(): SpeakerCacheDao
    abstract fun stateCallDao(): StateCallDao
    abstract fun exhibitorTeamMemberDao(): ExhibitorTeamMemberDao
    abstract fun eventDao(): EventDao
    abstract fun exhibitorAnalyticsDao(): ExhibitorAnalyticsDao
    abstract fun exhibitorActiveUserDao(): ExhibitorActiveUserDao
    abstract fun exhibitorRatingDao(): ExhibitorRatingDao
    abstract fun exhibitorDetailDao(): ExhibitorDetailDao
    abstract fun exhibitorBookmarkDao(): ExhibitorBookmarkDao
    abstract fun submitVoteDao(): SubmitVoteDao
    abstract fun navigateDao(): NavigateDao
    abstract fun getPollDao(): PollDao
    abstract fun createPollDao(): CreatePollDao
    abstract fun qnaQuestionsDao(): QnaQuestionsDao
    abstract fun createQnaQuestionDao(): CreateQnaQuestionDao
    abstract fun qnaVoteListDao(): QnaVoteListDao
    abstract fun exhibitorListDao(): ExhibitorListDao
    abstract fun actionPollDao(): ActionPollDao
    abstract fun blockedUsersDao(): BlockedUsersDao
    abstract fun eventListDao(): EventListDao

    companion object {
        /**
         * Volatile, so a thread reading instance outside the lock sees the fully built database
         * that another thread published, not a stale null.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The one database of the process; Room builds it from AppDatabase_Impl on first use.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock because two threads can both pass the first null
                // check; only the first to enter builds the database. The application context
                // keeps the singleton from holding an Activity. The name app_database is the file
                // Room opens, so changing it starts from a different, empty file.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                    .build().also { instance = it }
            }
    }
}
