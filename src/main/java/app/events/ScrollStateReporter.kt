/*
 * Turns scroll-state callbacks into ScrollStateEvent posts on the default EventBus and logs each
 * change to standard output.
 */
package app.events

import org.greenrobot.eventbus.EventBus
import app.bus.ScrollStateEvent
import app.listeners.ScrollStateListener

class ScrollStateReporter : ScrollStateListener {
    override fun onScrollStateChanged(scrolling: Boolean) {
        if(scrolling){
            println("Scroll state scrolling");
            val event = ScrollStateEvent()
            // The idle flag is the inverse of scrolling, so subscribers see false while scrolling
            // and true at rest.
            event.idle = false;
            EventBus.getDefault().post(event)
        }
        else if(!scrolling){
            println("Scroll state idle");
            val event = ScrollStateEvent()
            event.idle = true
            EventBus.getDefault().post(event)
        }
    }

}
