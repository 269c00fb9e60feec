package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's Android id, which the platform's interaction calls name the device by; "" when unknown. */
@SuppressLint("HardwareIds")
fun getIdentifier(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
