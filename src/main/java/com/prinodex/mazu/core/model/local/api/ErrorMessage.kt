/*
 * Holds an error to show the user, either as literal text or as a string resource id, plus an
 * optional server code, and can be passed through a Parcel. Both message overloads choose the
 * literal text first, then the resource, and otherwise return an empty string. In either of the
 * first two cases they post a TrackErrorEvent to the default EventBus.
 */
package com.prinodex.mazu.core.model.local.api

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import org.greenrobot.eventbus.EventBus
import app.theme.ContextFactory

data class ErrorMessage(
    @StringRes val messageId: Int = 0,
    val message: String = "",
    val jxErrorCode: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorMessage> {
            override fun newArray(size: Int): Array<ErrorMessage?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ErrorMessage = ErrorMessage(parcel)
        }

        /**
         * A null message becomes an empty string, so message() falls through to messageId.
         */
        fun newInstance(apiError: APIErrorModel): ErrorMessage {
            return ErrorMessage(
                messageId = apiError.messageId,
                message = apiError.message ?: "",
                jxErrorCode = apiError.jxErrorCode
            )
        }
    }

    /**
     * Fields are read in the same order writeToParcel writes them. The non-null assertion holds
     * because writeToParcel always writes a non-null message.
     */
    private constructor(parcel: Parcel) : this(
        messageId = parcel.readInt(),
        message = parcel.readString()!!,
        jxErrorCode = parcel.readString()
    )

    // Posts the shown error text so it can be tracked elsewhere.
    private fun trackError(
        message: String?,
        jxErrorCode: String? = null
    ) {
        EventBus.getDefault().post(TrackErrorEvent(message, jxErrorCode))
    }

    fun message(context: Context): String {
        return when {
            message.isNotEmpty() -> {
                trackError(message, jxErrorCode)
                message
            }
            messageId != 0 -> {
                // Through ::trackError, the resolved text becomes the event's message and
                // jxErrorCode takes its default of null, so this branch never posts the server
                // code.
                context.getString(messageId).also(::trackError)
            }
            else -> ""
        }
    }

    /**
     * Follows the same rules as message(Context), but resolves the resource through a
     * ContextFactory.
     */
    fun message(contextFactory: ContextFactory): String {
        return when {
            message.isNotEmpty() -> {
                trackError(message, jxErrorCode)
                message
            }
            messageId != 0 -> {
                contextFactory.getString(messageId).also(::trackError)
            }
            else -> ""
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(messageId)
        dest.writeString(message)
        dest.writeString(jxErrorCode)
    }
}
