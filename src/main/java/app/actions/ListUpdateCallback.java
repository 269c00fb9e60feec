/*
 * One two-slot holder serves four unrelated callback interfaces, and what first and second must
 * hold depends on which method is called. The methods then, onSignal, run and onFinished each cast
 * both slots to their own types, so an instance built for one role throws ClassCastException if
 * used for another. then records a fetch outcome, onSignal passes a signal on to two listeners,
 * run saves an event list through a view model, and onFinished refreshes per-event info before
 * notifying a listener.
 */
package app.actions;

import android.util.SparseArray;

import async.Continuation;
import async.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.torritra.viewmodels.event_list.EventListViewModel;

import functions.Action;

import java.util.Date;
import java.util.List;

import signals.Signal;
import signals.SignalSource;

import util.Checks;
import util.Flags;
import util.ListenerSet;

public final class ListUpdateCallback implements ListenerSet.FinishedEvent, SignalSource.Listener, Continuation, Action {

    public final Object first;
    public final Object second;

    public ListUpdateCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.first;
        Date date = (Date) this.second;
        int[] values = com.google.firebase.remoteconfig.internal.a_2.j;
        // Success writes status -1 and the Date as epoch millis. A throttled exception writes 2
        // and any other exception writes 1; a failed task with a null exception writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata2 = handler.g;
                    synchronized (metadata2.b) {
                        metadata2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata3 = handler.g;
                    synchronized (metadata3.b) {
                        metadata3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task is returned unchanged, so the next continuation sees the original result or
        // failure.
        return task;
    }

    @Override
    public final void onSignal(Signal signal) {
        SignalSource.Listener firstListener = (SignalSource.Listener) this.first;
        SignalSource.Listener secondListener = (SignalSource.Listener) this.second;
        // first receives the signal before second; if first throws, second is not called.
        firstListener.onSignal(signal);
        secondListener.onSignal(signal);
    }

    @Override
    public final void run() {
        EventListViewModel eventListViewModel = (EventListViewModel) this.first;
        List list = (List) this.second;
        // For this role, first must be the EventListViewModel and second the List to save.
        eventListViewModel.eventListUseCase.saveAllEventsList(list);
    }

    @Override
    public final void onFinished(Object obj, Flags flags) {
        EventCollector collector = (EventCollector) this.first;
        PlayerEventListener listener = (PlayerEventListener) obj;
        PlayerEventListener.Events events = (PlayerEventListener.Events) flags;
        SparseArray<PlayerEventListener.EventInfo> eventInfos = collector.eventInfos;
        // Refresh the event info for each flagged event type.
        events.eventInfos.clear();
        // The loop walks events.flags by position and copies the collector's EventInfo for each
        // key into the just-cleared map, so the map ends up holding exactly the current flagged
        // keys. A key the collector lacks maps to null, as SparseArray.get returns null for absent
        // keys.
        for (int i = 0; i < events.flags.size(); i++) {
            Checks.checkArgument(i >= 0 && i < events.flags.size());
            events.eventInfos.append(events.flags.keyAt(i), eventInfos.get(events.flags.keyAt(i)));
        }
        // The listener is notified only after every flagged key has its info, so onEventsProcessed
        // sees the refreshed map.
        listener.onEventsProcessed();
    }
}
