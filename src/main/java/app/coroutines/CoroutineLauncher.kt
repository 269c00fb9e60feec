package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a piece of work on a background (IO) coroutine, without waiting for it. */
object CoroutineLauncher {
    fun launch(work: Runnable): Job = CoroutineScope(Dispatchers.IO).launch { work.run() }
}
