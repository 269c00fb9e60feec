package com.torritra.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object Helper {

    /**
     * The interests stored as a JSON array of strings. Empty or malformed text gives an empty
     * list.
     */
    @JvmStatic
    fun convertJsonStringToInterst(json: String?): ArrayList<String> {
        if (json.isNullOrBlank()) return ArrayList()
        return try {
            Gson().fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>() {}.type)
                ?: ArrayList()
        } catch (e: JsonSyntaxException) {
            ArrayList()
        }
    }
}
