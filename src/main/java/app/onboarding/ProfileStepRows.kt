package app.onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torritra.cxfssummit.R

/** Fills a profile step's rows with [lines], one text each, or a "nothing yet" line when empty. */
internal fun showProfileRows(root: View, title: Int, lines: List<String>) {
    root.requireViewById<TextView>(R.id.profileStepTitle).setText(title)
    val rows = root.requireViewById<LinearLayout>(R.id.profileStepRows)
    rows.removeAllViews()
    val shown = lines.ifEmpty { listOf(root.context.getString(R.string.PROFILE_NOTHING_YET)) }
    shown.forEach { line ->
        rows.addView(TextView(root.context).apply {
            text = line
            setPadding(0, 16, 0, 16)
        })
    }
}
