package app.ui.adapters

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.profile.ListOfCertificateDetails

/** Opens the certificate's file ([ListOfCertificateDetails.cUrl]) in the app that shows it. */
fun onCertificateViewClick(course: ListOfCertificateDetails, activity: Activity) {
    MessageHelper.openUrl(activity, course.cUrl)
}

/**
 * Downloads the certificate's PDF into the public Downloads folder through the system's download
 * manager, named after the certificate; nothing happens without a file URL.
 */
fun downloadPdf(course: ListOfCertificateDetails, activity: Activity) {
    val url = course.cUrl?.trim().orEmpty()
    if (url.isEmpty()) return
    val title = course.metaData?.certiName?.takeIf { it.isNotBlank() } ?: "certificate"
    val fileName = title.replace(Regex("[^A-Za-z0-9._-]+"), "_") + ".pdf"
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(title)
        .setMimeType("application/pdf")
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    manager.enqueue(request)
    Toast.makeText(activity, R.string.certificate_download_started, Toast.LENGTH_SHORT).show()
}
