package app.main

import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Lambda

class AgendaListHandler(val activity: MainActivity) : Lambda<Unit>(1), Function1<List<Any>, Unit> {
    override fun invoke(listEventList: List<Any>) {
        // Replaces the adapter's whole list. Nothing happens while multiEventAdapter is null.
        activity.multiEventAdapter?.let {
            it.events.clear()
            it.events.addAll(listEventList)
            it.h()
        }
    }

}
