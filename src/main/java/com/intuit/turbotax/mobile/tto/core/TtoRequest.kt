/*
 * Defines a closed set of requests that can be passed through Android Parcels, and each request
 * carries exactly one value. Every concrete case writes its single field in writeToParcel and
 * rebuilds itself in a nested Creator that reads the same type back, so the write and read calls
 * must stay matched in order and kind. The two InvokeNativeToWeb cases share a messageWeb property
 * set by the base constructor, and only their class tells them apart. Because the hierarchy is
 * sealed, a when over TtoRequest can cover every case without an else branch.
 */
package com.intuit.turbotax.mobile.tto.core

import android.os.Parcel
import android.os.Parcelable
import com.intuit.turbotax.platform.web.interfaces.MessageWeb
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import java.io.Serializable

sealed class TtoRequest : Parcelable {

    /**
     * Base for requests that wrap a MessageWeb; each subclass passes its own field up, so
     * messageWeb and that field always refer to the same object.
     */
    sealed class InvokeNativeToWeb(val messageWeb: MessageWeb) : TtoRequest() {

        data class Navigation(val messageWebNavigation: MessageWeb) : InvokeNativeToWeb(messageWebNavigation) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Navigation> = Creator()
            }

            override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                // The MessageWeb implementation must also be Serializable at runtime, otherwise
                // this cast throws ClassCastException while writing.
                writeSerializable(messageWebNavigation as Serializable)
            }

            /**
             * Zero tells Android that the parcel holds no file descriptors.
             */
            override fun describeContents() = 0

            class Creator : Parcelable.Creator<Navigation> {
                override fun createFromParcel(parcel: Parcel) = Navigation(
                    messageWebNavigation = parcel.readSerializable() as MessageWeb)

                override fun newArray(size: Int) = arrayOfNulls<Navigation>(size)
            }
        }

        /**
         * Uses the same parcel format as Navigation, so a parcel alone cannot tell the two apart;
         * the CREATOR that reads it decides which case is rebuilt.
         */
        data class NonNavigation(val messageWebNonNavigation: MessageWeb) : InvokeNativeToWeb(messageWebNonNavigation) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NonNavigation> = Creator()
            }

            override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                writeSerializable(messageWebNonNavigation as Serializable)
            }

            override fun describeContents() = 0

            class Creator : Parcelable.Creator<NonNavigation> {
                override fun createFromParcel(parcel: Parcel) = NonNavigation(
                    messageWebNonNavigation = parcel.readSerializable() as MessageWeb)

                override fun newArray(size: Int) = arrayOfNulls<NonNavigation>(size)
            }
        }
    }

    data class JumpToTopicById(val topicId: Int) : TtoRequest() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JumpToTopicById> = Creator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // Only the int is written, so createFromParcel must read exactly one int from the same
            // position.
            writeInt(topicId)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<JumpToTopicById> {
            override fun createFromParcel(parcel: Parcel) = JumpToTopicById(
                topicId = parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<JumpToTopicById>(size)
        }
    }

    data class JumpToTopicByPath(val topicPath: String) : TtoRequest() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JumpToTopicByPath> = Creator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(topicPath)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<JumpToTopicByPath> {
            override fun createFromParcel(parcel: Parcel) = JumpToTopicByPath(
                topicPath = parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<JumpToTopicByPath>(size)
        }
    }

    data class LoadUrl(val url: String) : TtoRequest() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoadUrl> = Creator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(url)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<LoadUrl> {
            override fun createFromParcel(parcel: Parcel) = LoadUrl(
                url = parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<LoadUrl>(size)
        }
    }

    data class OpenWidget(val webWidget: WebWidget) : TtoRequest() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenWidget> = Creator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // WebWidget must be Parcelable at runtime; writeParcelable also records the concrete
            // class name so the reader can rebuild that type.
            writeParcelable(webWidget as Parcelable, flags)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<OpenWidget> {
            override fun createFromParcel(parcel: Parcel) = OpenWidget(
                webWidget = parcel.readParcelable<Parcelable>(OpenWidget::class.java.classLoader) as WebWidget)

            override fun newArray(size: Int) = arrayOfNulls<OpenWidget>(size)
        }
    }

    data class CloseWidget(val webWidget: WebWidget) : TtoRequest() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CloseWidget> = Creator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeParcelable(webWidget as Parcelable, flags)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<CloseWidget> {
            override fun createFromParcel(parcel: Parcel) = CloseWidget(
                webWidget = parcel.readParcelable<Parcelable>(CloseWidget::class.java.classLoader) as WebWidget)

            override fun newArray(size: Int) = arrayOfNulls<CloseWidget>(size)
        }
    }

    data class RunJavascript(val javascript: String) : TtoRequest() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RunJavascript> = Creator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(javascript)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<RunJavascript> {
            /**
             * As with the other string cases, a null string here fails the !! check and throws
             * rather than yielding an empty script.
             */
            override fun createFromParcel(parcel: Parcel) = RunJavascript(
                javascript = parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RunJavascript>(size)
        }
    }
}
