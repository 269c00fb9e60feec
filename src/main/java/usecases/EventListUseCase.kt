package usecases

import com.torritra.models.event_list.EventListItem
import repository.EventListRepository

class EventListUseCase(val repository: EventListRepository) {

    /** Stores the events on the calling thread, replacing the stored copies with the same ids. */
    fun saveAllEventsList(events: List<EventListItem>) {
        repository.saveEvents(events)
    }
}
