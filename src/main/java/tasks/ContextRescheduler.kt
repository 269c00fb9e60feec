package tasks

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.concurrent.Executor

/**
 * Makes sure every transport context that still has events stored gets an upload scheduled: on
 * [executor], inside the store's critical section, each active context is scheduled again at
 * attempt 1 (DispatchCallback kind 2).
 */
class ContextRescheduler(
    private val executor: Executor,
    val eventStore: EventStore,
    val workScheduler: WorkScheduler,
    private val guard: SynchronizationGuard
) {
    fun ensureContextsScheduled() {
        executor.execute { guard.runCriticalSection(DispatchCallback(2, this)) }
    }
}
