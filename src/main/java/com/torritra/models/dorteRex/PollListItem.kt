package com.torritra.models.dorteRex

// Parameter order is the one MainStageResponseHandler passes positionally.
data class PollListItem(
    val localCreatedAt: Long? = null,
    val moduleType: String? = null,
    val pollType: String? = null,
    val isShowPollReuslt: String? = null,
    val pollStatus: String? = null,
    val eventId: Int? = null,
    val pollId: String? = null,
    val totalHits: Int? = null,
    val organiserId: Int? = null,
    val selectedOptions: List<String>? = null,
    val id: String? = null,
    val pollQuestion: String? = null,
    val moduleId: String? = null,
    val option: ArrayList<GetOptionItem>? = null,
    val sessionPollStatusType: String? = null,
    val pollResultApi: String? = null,
    // Receives an app.poll.PollResultHolder, a type that exists nowhere yet; typed Any? until it
    // does.
    val pollResultHolder: Any? = null,
    val result: HashMap<String, Double>? = null
) {

    // Alias for Kotlin callers that use getter-call syntax; the JVM name avoids a clash with the
    // property getter.
    @JvmName("pollIdValue")
    fun getPollId(): String? = pollId
}
