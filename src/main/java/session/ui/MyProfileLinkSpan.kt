package session.ui

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.profile.ProfileActivity

/**
 * The "My Profile" link of the detail sheet's QR code line, in the theme's accent colour: it
 * opens the user's profile, where the QR code is.
 */
class MyProfileLinkSpan(private val sheet: SessionDetailBottomSheet) : ClickableSpan() {

    override fun onClick(widget: View) {
        val activity = sheet.activity ?: return
        sheet.startActivity(Intent(activity, ProfileActivity::class.java))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        sheet.context?.let { ds.color = HDSThemeColorHelper.getAccentColor(it) }
        ds.isUnderlineText = false
    }
}
