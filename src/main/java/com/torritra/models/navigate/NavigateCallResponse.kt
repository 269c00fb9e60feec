package com.torritra.models.navigate

// Parameter order is the positional order NavigateResponseLoader uses.
data class NavigateCallResponse(
    val id: Int? = null,
    val navigate: HashMap<String, Int>? = null,
    val userData: UserData? = null,
    val staticType: String? = null,
    val profile: Profile? = null,
    val hasCommunity: String? = null,
    val partnerDetails: PartnerDetails? = null,
    val scheduleReminder: Boolean? = null,
    val profileScore: Int? = null,
    val messaging: HashMap<String, String>? = null,
    val productTour: String? = null,
    val isScheduleRegister: String? = null,
    val communityFunctionality: CommunityFunctionality? = null,
    val viewProfile: HashMap<String, List<ViewProfileItem>>? = null,
    val userRole: String? = null,
    val meeting: HashMap<String, String>? = null,
    val showOnboarding: Boolean? = null,
    val meetingReminder: Boolean? = null,
    val isGeneralSurveyVisible: Boolean? = null,
    val isRegisterByTicketPurchase: Boolean? = null,
    val isChatEnabled: Boolean = false,
    val isMeetingEnabled: Boolean = false
)
