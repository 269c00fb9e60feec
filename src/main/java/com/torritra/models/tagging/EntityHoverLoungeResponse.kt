package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable

data class EntityHoverLoungeResponse(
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
        val CREATOR = object : Parcelable.Creator<EntityHoverLoungeResponse> {
            override fun createFromParcel(source: Parcel): EntityHoverLoungeResponse {
                val loader = EntityHoverLoungeResponse::class.java.classLoader
                return EntityHoverLoungeResponse(
                    source.readValue(loader) as String?,
                    source.readValue(loader) as Boolean?
                )
            }

            override fun newArray(size: Int): Array<EntityHoverLoungeResponse?> = arrayOfNulls(size)
        }
    }
}
