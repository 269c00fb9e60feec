package app.datetime

import android.util.Base64
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// The encoding that AppPreferences and EncryptedPreferences store their string values in:
// AES/CBC with a random IV written before the cipher text, all in Base64. The stores also pass
// the caller's default through decrypt when a key is missing, so text that is not cipher text
// comes back as it is.

private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
private const val IV_SIZE = 16
private val KEY = SecretKeySpec("TorritraPrefsKey".toByteArray(Charsets.UTF_8), "AES")

fun encrypt(value: String): String {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, KEY)
    return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

fun decrypt(value: String): String = try {
    val bytes = Base64.decode(value, Base64.NO_WRAP)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, KEY, IvParameterSpec(bytes, 0, IV_SIZE))
    String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
} catch (e: IllegalArgumentException) {
    value
} catch (e: GeneralSecurityException) {
    value
}
