package app.events

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import app.tasks.TaskRunnable

/**
 * Hands the edited text of SearchListFragment on after a 100 ms delay.
 */
class DelayedSearchWatcher(val owner: ListFragment) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Handle the edited text 100 ms later on the main thread
        Handler(Looper.getMainLooper()).postDelayed({
            // Earlier posts are never cancelled, so fast typing still runs one task per edit, each
            // 100 ms after its own edit.
            TaskRunnable(9, owner, editable).run()
        }, 100L)
    }
}
