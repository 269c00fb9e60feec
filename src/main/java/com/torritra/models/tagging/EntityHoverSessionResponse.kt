package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable

data class EntityHoverSessionResponse(
    var id: Int? = null,
    var isDisabled: Boolean? = null,
    var isFeatured: Int? = null,
    var streamRecordingLink: String? = null,
    var isRegistred: String? = null,
    var isRegistrationStatusOpen: Int? = null,
    var registrationStartTimeMilli: String? = null,
    var registrationEndTimeMilli: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(isDisabled)
        dest.writeValue(isFeatured)
        dest.writeValue(streamRecordingLink)
        dest.writeValue(isRegistred)
        dest.writeValue(isRegistrationStatusOpen)
        dest.writeValue(registrationStartTimeMilli)
        dest.writeValue(registrationEndTimeMilli)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntityHoverSessionResponse> {
            override fun createFromParcel(source: Parcel): EntityHoverSessionResponse {
                val loader = EntityHoverSessionResponse::class.java.classLoader
                return EntityHoverSessionResponse(
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as String?,
                    source.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<EntityHoverSessionResponse?> = arrayOfNulls(size)
        }
    }
}
