/*
 * Holds the signed-in user's identity and tax-server routing values. It can be built from a User
 * or read back from a Parcel, and writeToParcel must write fields in the same order the Parcel
 * constructor reads them. setSessionServerData takes the server host and port from a session
 * response, then rebuilds ttoInstCookie from them, so the cookie follows the latest app value.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

import android.os.Parcel
import android.os.Parcelable
import com.intuit.turbotax.mobile.tto.shell.model.SessionServerData
import com.intuit.turbotax.platform.network.service.identity.model.Email
import com.intuit.turbotax.platform.network.service.identity.model.User
import com.intuit.turbotaxuniversal.appshell.utils.auth.withinThrottle
import com.intuit.turbotaxuniversal.config.SessionInfo

data class AuthModel(
    var userId: String = "",
    var userIdPseudonym: String = "",
    var uid: String = "",
    var app: String = "",
    var pt: String ="",
    var proddata: String = "",
    var readOnly: Boolean = false,
    val appVersion: String = "1008002",
    var email: Email? = null,
    var firstName: String? = null,
    var lastName: String? = null
) : Parcelable {

    /**
     * Copies every User field across; appVersion keeps its default.
     */
    constructor(user: User) : this(user.userId, user.userIdPseudonym,user.uid,user.app,user.pt,user.proddata,user.readOnly,
        email = user.email,firstName = user.firstName,lastName = user.lastName)

    val emailAddress: String
        get() = email?.address ?: ""

    /**
     * Declared outside the primary constructor, so data-class equals, hashCode and copy ignore it.
     * It stays null until refreshTtoInstCookie runs.
     */
    var ttoInstCookie: String? = null

    /**
     * The read order must match writeToParcel. appVersion and ttoInstCookie are not carried, so
     * they come back as defaults. A null firstName or lastName comes back as "".
     */
    constructor(input: Parcel) : this() {
        userId = input.readStringOrEmpty()
        userIdPseudonym = input.readStringOrEmpty()
        uid = input.readStringOrEmpty()
        app = input.readStringOrEmpty()
        pt = input.readStringOrEmpty()
        proddata = input.readStringOrEmpty()
        readOnly = input.readInt() != 0
        email = input.readParcelable(javaClass.classLoader)
        firstName = input.readStringOrEmpty()
        lastName = input.readStringOrEmpty()
    }

    /**
     * A null response or missing field leaves app or pt unchanged, but the cookie is still
     * rebuilt. app must be set before the rebuild so the cookie uses the new host.
     */
    fun setSessionServerData(sessionInfo: SessionInfo, sessionServerData: SessionServerData?) {
        sessionServerData?.payload?.obj?.taxServer?.let { app = it }
        sessionServerData?.payload?.obj?.taxServerPort?.let { pt = it }
        refreshTtoInstCookie(sessionInfo)
    }

    fun refreshTtoInstCookie(sessionInfo: SessionInfo) {
        ttoInstCookie = buildTtoInstCookie(sessionInfo)
    }

    private fun buildTtoInstCookie(sessionInfo: SessionInfo) =
        "${sessionInfo.alias}.ttoinst=${reformatAppServerValue()}"

    // "ip-10-0-0-1" style values become "10.0.0.1"
    private fun reformatAppServerValue(): String {
        var app = app
        if (app.startsWith("ip")) {
            app = app.substring(3).replace('-', '.')
        }
        return app
    }

    private fun Parcel.readStringOrEmpty() = readString() ?: ""

    /**
     * Uses the last two characters of userId as a number, e.g. "123457" gives 57, passed to
     * withinThrottle. Returns false when userId is shorter than two characters. Non-digit endings
     * make toInt throw NumberFormatException.
     */
    fun authIdWithinThrottle(throttleLimit: Int): Boolean {
        return if (userId.isNotEmpty() && userId.length >= 2) {
            val lastTwoDigits = userId.substring(userId.length - 2)
            lastTwoDigits.toInt().withinThrottle(throttleLimit)
        } else {
            false
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(userId)
            writeString(userIdPseudonym)
            writeString(uid)
            writeString(app)
            writeString(pt)
            writeString(proddata)
            writeInt(if (readOnly) 1 else 0)
            writeParcelable(email, flags)
            writeString(firstName)
            writeString(lastName)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field so the Android Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthModel> = object : Parcelable.Creator<AuthModel> {
            override fun createFromParcel(parcel: Parcel): AuthModel {
                return AuthModel(parcel)
            }

            override fun newArray(size: Int): Array<AuthModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
