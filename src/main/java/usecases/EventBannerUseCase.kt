package usecases

import app.network.EventApiService

/** The event's banners, which the API serves (event-banner). */
class EventBannerUseCase(val repository: EventApiService)
