/*
 * Singleton Error callback whose invoke accepts each error and discards it.
 */
package app.events

import com.torritra.models.error.Error

object ErrorIgnorerA : Function1< Error, Unit > {

    override fun invoke(error: Error) {

    }


}
