/*
 * Builds a LocaleContextWrapper whose resources use the locale named by a language code. The code
 * is parsed into a Locale and written into the given context's own Configuration. On API 25 and
 * above that configuration becomes a new context; below it, the configuration is pushed into the
 * old context's resources.
 */
package app.datetime

import android.content.Context
import android.content.ContextWrapper
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.os.Build.VERSION_CODES.N_MR1
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(context: Context) : ContextWrapper(context) {
    companion object Factory {
        fun create(c: Context, languageCode: String): LocaleContextWrapper {
            // Exactly one underscore splits language from country, so en_US gives language en and
            // country US; any other code becomes the language as a whole.
            val newLocale = if (languageCode.isNotEmpty() && languageCode.split("_").size == 2) {
                val parts = languageCode.split("_")
                Locale(parts[0], parts[1])
            } else {
                Locale(languageCode)
            }

            val configuration = c.resources.configuration

            when {
                SDK_INT >= N -> {
                    val localeList = LocaleList(newLocale)
                    // This also replaces the process-wide default locale list, not only this
                    // configuration.
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                }
                else -> {
                    configuration.locale = newLocale
                }
            }

            val ctx = when {
                SDK_INT >= N_MR1 -> c.createConfigurationContext(configuration)
                else -> {
                    c.resources.updateConfiguration(configuration, c.resources.displayMetrics)
                    c
                }
            }

            return LocaleContextWrapper(ctx)
        }
    }
}
