package com.torritra.utils.eventtracking

import com.torritra.di.Store
import java.util.concurrent.TimeUnit

object EventTrackingHelper {

    /**
     * True if event tracking is enabled.
     *
     */
    var enabled = false

    /**
     * Sync interval in [intervalUnit]: 15 on production, 2 otherwise.
     *
     */
    var syncInterval = 15L

    val intervalUnit = TimeUnit.MINUTES

    /**
     * Current user state.
     *
     */
    var userState: UserState = UserState.NONE

    /**
     * Runs after the property initializers, so this always sets syncInterval: 15 for PROD, and 2
     * for any other environment string.
     */
    init {
        if (Store.environment == Store.Environments.PROD.toString()) {
            syncInterval = 15L
        } else {
            syncInterval = 2L
        }
    }

    /**
     * Enum class for user state
     *  - ACTIVE
     *  - INACTIVE
     *  - LEAVE
     *  - NONE
     */
    enum class UserState {
        ACTIVE, INACTIVE, LEAVE, NONE
    }
}
