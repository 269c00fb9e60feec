package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable

data class EntityHoverRoomResponse(
    var id: String? = null,
    var isDisabled: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeValue(isDisabled)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntityHoverRoomResponse> {
            override fun createFromParcel(source: Parcel): EntityHoverRoomResponse {
                val loader = EntityHoverRoomResponse::class.java.classLoader
                return EntityHoverRoomResponse(
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Boolean?
                )
            }

            override fun newArray(size: Int): Array<EntityHoverRoomResponse?> = arrayOfNulls(size)
        }
    }
}
