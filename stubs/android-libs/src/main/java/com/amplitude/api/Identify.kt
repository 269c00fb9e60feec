// Part of the small local stand-in for the Amplitude analytics SDK: user properties to set.
package com.amplitude.api

import org.json.JSONObject

class Identify {
    @JvmField
    val userProperties = JSONObject()

    fun set(property: String, value: Any?): Identify {
        userProperties.put(property, value)
        return this
    }
}
