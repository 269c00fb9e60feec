package com.torritra.models.profile

// TimeFormatToggleListener.java builds this with 26 positional values (see the secondary
// constructor), so the parameter count and the types of timeFormat..timezoneId (positions 22-25)
// are fixed. Parameters appLanguage..bookmarksCount are read by no caller in this tree.
data class WebSettings(
    var isEmailNotification: Boolean? = null,
    var isMessageNotification: Boolean? = null,
    var isAppNotification: Boolean? = null,
    var DESKTOP: NotificationSettings? = null,
    var EMAIL: NotificationSettings? = null,
    var organiserSetting: List<OrganiserSettingItem?>? = null,
    var languageId: Int? = null,
    var deviceLanguageCode: String? = null,
    var appLanguage: String? = null,
    var isShowEmail: Boolean? = null,
    var isShowPhone: Boolean? = null,
    var isShowProfile: Boolean? = null,
    var isAllowChat: Boolean? = null,
    var isAllowMeeting: Boolean? = null,
    var isAllowTagging: Boolean? = null,
    var isShowInAttendeeList: Boolean? = null,
    var isCommunityEnabled: Boolean? = null,
    var filesCount: Int? = null,
    var notesCount: Int? = null,
    var certificatesCount: Int? = null,
    var bookmarksCount: Int? = null,
    var timeFormat: String? = null,
    var timezoneMinutes: Int? = null,
    var timezoneName: String? = null,
    var timezoneId: String? = null,
    var timezoneDescription: String? = null
) {
    // TimeFormatToggleListener.java calls this form: the 26 values, then a bit mask of the
    // parameters to leave at their default (bit i = parameter i, default null), then null.
    constructor(
        isEmailNotification: Boolean?,
        isMessageNotification: Boolean?,
        isAppNotification: Boolean?,
        DESKTOP: NotificationSettings?,
        EMAIL: NotificationSettings?,
        organiserSetting: List<OrganiserSettingItem?>?,
        languageId: Int?,
        deviceLanguageCode: String?,
        appLanguage: String?,
        isShowEmail: Boolean?,
        isShowPhone: Boolean?,
        isShowProfile: Boolean?,
        isAllowChat: Boolean?,
        isAllowMeeting: Boolean?,
        isAllowTagging: Boolean?,
        isShowInAttendeeList: Boolean?,
        isCommunityEnabled: Boolean?,
        filesCount: Int?,
        notesCount: Int?,
        certificatesCount: Int?,
        bookmarksCount: Int?,
        timeFormat: String?,
        timezoneMinutes: Int?,
        timezoneName: String?,
        timezoneId: String?,
        timezoneDescription: String?,
        mask: Int,
        marker: Any?
    ) : this(
        orDefault(mask, 0, isEmailNotification),
        orDefault(mask, 1, isMessageNotification),
        orDefault(mask, 2, isAppNotification),
        orDefault(mask, 3, DESKTOP),
        orDefault(mask, 4, EMAIL),
        orDefault(mask, 5, organiserSetting),
        orDefault(mask, 6, languageId),
        orDefault(mask, 7, deviceLanguageCode),
        orDefault(mask, 8, appLanguage),
        orDefault(mask, 9, isShowEmail),
        orDefault(mask, 10, isShowPhone),
        orDefault(mask, 11, isShowProfile),
        orDefault(mask, 12, isAllowChat),
        orDefault(mask, 13, isAllowMeeting),
        orDefault(mask, 14, isAllowTagging),
        orDefault(mask, 15, isShowInAttendeeList),
        orDefault(mask, 16, isCommunityEnabled),
        orDefault(mask, 17, filesCount),
        orDefault(mask, 18, notesCount),
        orDefault(mask, 19, certificatesCount),
        orDefault(mask, 20, bookmarksCount),
        orDefault(mask, 21, timeFormat),
        orDefault(mask, 22, timezoneMinutes),
        orDefault(mask, 23, timezoneName),
        orDefault(mask, 24, timezoneId),
        orDefault(mask, 25, timezoneDescription)
    )

    // One notification channel (the DESKTOP and EMAIL blocks).
    data class NotificationSettings(
        var isDisabled: Boolean? = null,
        var pushFromOrganiser: Boolean? = null,
        var newPostActivity: Boolean? = null,
        var newProfileView: Boolean? = null,
        var newChat: Boolean? = null,
        var newMeeting: Boolean? = null,
        var scheduleReminder: Boolean? = null,
        var newPost: Boolean? = null,
        var newPoll: Boolean? = null,
        var mentions: Boolean? = null
    )

    // Which notification types the organiser enabled, per channel (1 = enabled).
    data class OrganiserSettingItem(
        var communityFunctionalityTypeId: Int? = null,
        var isDesktop: Int? = null,
        var isEmail: Int? = null
    )

    companion object {
        private fun <T> orDefault(mask: Int, index: Int, value: T?): T? =
            if (mask and (1 shl index) != 0) null else value
    }
}
