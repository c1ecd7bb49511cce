/*
 * Lists the audio outputs available to a preview screen as MediaDevice entries with readable
 * labels, and calls a listener whenever outputs change. On API 23 and above it reads
 * AudioManager.getDevices and listens through an AudioDeviceCallback. Below that it builds a fixed
 * speaker, earpiece or wired headset, and Bluetooth list from AudioManager flags, and listens for
 * headset-plug and Bluetooth ACL broadcasts. The listener gets no device data, so callers read the
 * new set through listAudioDevices. unregisterAudioDeviceCallBack releases whatever
 * registerAudioDeviceCallBack stored.
 */
package com.intuit.smartlook.core.view.preview.audio

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType

/**
 * When context is null or its service is not an AudioManager, audioManager is null. Then the API
 * 23+ branch lists nothing, and the older branch returns only speaker and earpiece.
 */
internal class AudioDeviceController(
    context: Context?,
    private val audioManager: AudioManager? = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
) {
    /**
     * Read once, so register, unregister and list always take the same API branch for one
     * instance.
     */
    private val buildVersion: Int = Build.VERSION.SDK_INT
    /**
     * Only one of these two fields is set, depending on the branch. Each keeps the registered
     * instance so unregister can hand the same object back.
     */
    private var audioDeviceCallback: AudioDeviceCallback? = null
    private var receiver: BroadcastReceiver? = null

    companion object {
        private const val READABLE_DEVICE_NAME_HEADSET = "Headset"
        private const val READABLE_DEVICE_NAME_SPEAKER = "Speaker"
        private const val READABLE_DEVICE_NAME_WIRED_HEADPHONE = "Wired Headphone"
        private const val READABLE_DEVICE_NAME_WIRED_HEADSET = "Wired Headset"
        private const val READABLE_DEVICE_NAME_USB_HEADSET = "USB Headset"
        private const val READABLE_DEVICE_NAME_BLUETOOTH = "Bluetooth"
        /**
         * AudioDeviceCallback and getDevices exist only from API level 23.
         */
        private const val AUDIO_MANAGER_API_LEVEL = 23
    }

    /**
     * The fields keep only the latest registration, so pair each call with one
     * unregisterAudioDeviceCallBack.
     */
    fun registerAudioDeviceCallBack(context: Context?, callBackListener: () -> Unit) {
        if (buildVersion >= AUDIO_MANAGER_API_LEVEL) {
            audioDeviceCallback = object : AudioDeviceCallback() {

                override fun onAudioDevicesAdded(devices: Array<out AudioDeviceInfo>) {
                    callBackListener()
                }

                override fun onAudioDevicesRemoved(devices: Array<out AudioDeviceInfo>) {
                    callBackListener()
                }
            }
            // A null Handler makes the framework deliver callbacks on the main looper.
            audioManager?.registerAudioDeviceCallback(audioDeviceCallback, null)
        } else {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Give a newly connected Bluetooth device time to settle before notifying.
                    if (intent?.action == BluetoothDevice.ACTION_ACL_CONNECTED) {
                        // Bluetooth connects notify 1000 ms later on the main looper; every other
                        // broadcast notifies at once.
                        Handler(Looper.getMainLooper()).postDelayed({ callBackListener() }, 1000L)
                        return
                    }
                    callBackListener()
                }
            }
            // One receiver is registered under three single-action filters; unregisterReceiver
            // later removes all three together.
            context?.registerReceiver(receiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
            context?.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
            context?.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        }
    }

    fun unregisterAudioDeviceCallBack(context: Context?) {
        if (buildVersion >= AUDIO_MANAGER_API_LEVEL) {
            audioManager?.unregisterAudioDeviceCallback(audioDeviceCallback)
        } else {
            context?.unregisterReceiver(receiver)
        }
    }

    /**
     * On API 23+ the result follows the system's output order after filtering; older versions
     * return two or three fixed entries.
     */
    fun listAudioDevices(): List<MediaDevice> {
        if (buildVersion >= AUDIO_MANAGER_API_LEVEL) {
            var wiredHeadsetOn = false
            var handsetAvailable = false
            val voiceCallTypes = setOf(
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
                AudioDeviceInfo.TYPE_TELEPHONY
            )
            // Check if there are any wired headphones or speaker type USB.
            var wiredDeviceCount = 0

            var mediaDevices = mutableListOf<MediaDevice>()
            // A null audioManager skips the loop and returns an empty list.
            audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.forEach { outputDevice ->

                if (outputDevice.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    outputDevice.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    outputDevice.type == AudioDeviceInfo.TYPE_USB_HEADSET
                ) {
                    wiredHeadsetOn = true
                    wiredDeviceCount++
                }

                // Only collect one MediaDevice with type set to AUDIO_HANDSET.
                if (voiceCallTypes.contains(outputDevice.type)) {
                    // The first earpiece or telephony output is kept and any later one is skipped,
                    // so at most one handset entry appears.
                    if (handsetAvailable) return@forEach
                    handsetAvailable = true
                }

                // A2DP outputs are never listed, but SCO outputs are. A label reads like
                // "<productName> (Bluetooth)".
                if (outputDevice.type != AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    val label: String = "${outputDevice.productName} (${getReadableType(outputDevice.type)})"
                    val type: MediaDeviceType = MediaDeviceType.fromAudioDeviceInfo(outputDevice.type)

                    mediaDevices.add(
                        MediaDevice(
                            label,
                            type
                        )
                    )
                }
            }
            // Example: a wired headset plus a USB headset gives a count of 2, so the USB headset
            // entry is removed and the wired one stays.
            if (wiredDeviceCount > 1) {
                // Drop the USB headset entry when more than one wired device is connected.
                mediaDevices = mediaDevices.filterNot { mediaDevice ->
                    mediaDevice.type == MediaDeviceType.AUDIO_USB_HEADSET }.toMutableList()
            }
            // Any wired or USB headset removes the handset entry, so one wired headset leaves the
            // speaker and headset only.
            if (wiredHeadsetOn) {
                // Remove MediaDevices with the type "AUDIO_HANDSET" after wired headset is connected.
                mediaDevices = mediaDevices.filterNot { mediaDevice ->
                    mediaDevice.type == MediaDeviceType.AUDIO_HANDSET }.toMutableList()
            }
            return mediaDevices
        } else {
            // Always speaker first, then wired headset or earpiece depending on isWiredHeadsetOn,
            // then Bluetooth only while SCO is on.
            val mediaDevicesBelow23 = mutableListOf<MediaDevice>()
            var label: String = getReadableType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
            var type: MediaDeviceType = MediaDeviceType.AUDIO_BUILTIN_SPEAKER
            mediaDevicesBelow23.add(
                MediaDevice(
                    label,
                    type
                )
            )

            if (audioManager?.isWiredHeadsetOn == true) {
                label = getReadableType(AudioDeviceInfo.TYPE_WIRED_HEADSET)
                type = MediaDeviceType.AUDIO_WIRED_HEADSET

                mediaDevicesBelow23.add(
                    MediaDevice(
                        label,
                        type
                    )
                )
            } else {
                label = getReadableType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
                type = MediaDeviceType.AUDIO_HANDSET
                mediaDevicesBelow23.add(
                    MediaDevice(
                        label,
                        type
                    )
                )
            }

            @Suppress("DEPRECATION")
            if (audioManager?.isBluetoothScoOn == true) {
                label = getReadableType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                type = MediaDeviceType.AUDIO_BLUETOOTH

                mediaDevicesBelow23.add(
                    MediaDevice(
                        label,
                        type
                    )
                )
            }

            return mediaDevicesBelow23
        }
    }

    /**
     * Earpiece and telephony both read as "Headset". Unmatched types keep their number in the
     * label, for example "Unknown (Device Type: 99)".
     */
    private fun getReadableType(deviceType: Int): String = when {
        deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET -> READABLE_DEVICE_NAME_WIRED_HEADSET
        deviceType == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> READABLE_DEVICE_NAME_SPEAKER
        deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> READABLE_DEVICE_NAME_WIRED_HEADPHONE
        deviceType == AudioDeviceInfo.TYPE_USB_HEADSET -> READABLE_DEVICE_NAME_USB_HEADSET
        deviceType == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE || deviceType == AudioDeviceInfo.TYPE_TELEPHONY -> READABLE_DEVICE_NAME_HEADSET
        deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> READABLE_DEVICE_NAME_BLUETOOTH

        else -> {
            "Unknown (Device Type: $deviceType)"
        }
    }
}
