/*
 * Runs one of two jobs chosen by kind1, and the meaning of the four constructor values depends on
 * the kind. Kind 0 makes one transport upload attempt: it cleans the event store inside a critical
 * section, checks connectivity, and then either reschedules under the guard or uploads. Any other
 * kind finishes a briefcase toggle on a file row and refreshes that row.
 */
package tasks

import android.net.ConnectivityManager
import app.databinding.ItemFileBinding
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import documents.FilesAndDocumentsFragment
import transport.TransportContext

// kind1 selects which body run() executes.
class DispatchTask(
    private val target: Any?,
    private val argument: Any?,
    private val number: Int,
    private val completion: Any?,
    private val kind1: Int
) : Runnable {

    override fun run() {
        when (kind1) {
            0 -> {
                val uploader = target as TransportUploader
                val transportContext = argument as TransportContext
                val attemptNumber = number
                val callback = completion as Runnable
                try {
                    val guard = uploader.guard
                    val eventStore = uploader.eventStore
                    guard.runCriticalSection(DispatchCallback(0, eventStore))
                    val activeNetworkInfo = (uploader.context.getSystemService("connectivity") as ConnectivityManager)
                        .activeNetworkInfo
                    // Missing network info counts as offline, and an offline device reschedules
                    // with the same attempt number.
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                        uploader.guard.runCriticalSection(RescheduleSection(uploader, transportContext, attemptNumber))
                    } else {
                        uploader.upload(transportContext, attemptNumber)
                    }
                } catch (e: SynchronizationException) {
                    // If the guard fails, the attempt is scheduled one higher, so attempt 2
                    // becomes 3.
                    uploader.workScheduler.schedule(transportContext, attemptNumber + 1)
                } finally {
                    // The completion callback runs on every outcome, including exceptions that
                    // this block does not catch.
                    callback.run()
                }
            }
            else -> {
                val binding = target as ItemFileBinding
                val fragment = argument as FilesAndDocumentsFragment
                val position = number
                val item = completion as MultipleFileItemDetail?
                binding.briefcaseButton.isEnabled = true
                if (item != null) {
                    // Only the exact value NO flips to YES; any other value, empty included,
                    // becomes NO.
                    if (item.isInBriefcase == "NO") {
                        item.isInBriefcase = "YES"
                    } else {
                        item.isInBriefcase = "NO"
                    }
                    fragment.updateBriefcase(item)
                }
                (fragment.filesAdapter as FilesAndDocumentsAdapter).notifyItemChanged(position)
            }
        }
    }
}
