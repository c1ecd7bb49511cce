/*
 * Checks and requests Android runtime permissions for a Smartlook permission type, where the
 * permission names come from the factory in the list package. needPermissions and
 * getRequiredPermissionsList compare those names against ContextCompat using the shared
 * SmartlookInfo context. requestPermissions runs a Dexter multi-permission request on the
 * application's base context. Its listener turns denied permissions into display names and
 * declined beacons, sends accepted beacons for granted ones, and reports SUCCESS or FAILURE to the
 * caller's callback. When SmartlookInfo has no context, resources or application, the methods stop
 * early.
 */
package com.intuit.smartlook.foundation.permissions

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.systemPermission.ISystemPermissionDialogBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ObjectDetail
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ScreenObjectState
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.model.PermissionListItem
import com.intuit.smartlook.foundation.model.getPermissionListItem
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.util.Locale

class SmartlookPermission : ISmartlookPermission {
    /**
     * Created on first use, so nothing is built until a permission result is first beaconed.
     */
    private val mBeaconing: ISystemPermissionDialogBeacons by lazy {
        SmartlookBeaconingModelSet.getSystemPermissionDialogBeacons()
    }

    /**
     * Returns true when any required permission outside the optional list is not granted. It also
     * returns true when there is no context, because hasRequiredPermission then returns false.
     */
    override fun needPermissions(type: SmartlookPermissionType,
                                 metaData: HashMap<String, Any>?,
                                 optionalPermissionList: List<String>): Boolean {
        return !hasRequiredPermission(com.intuit.smartlook.foundation.permissions.list.SmartlookPermissionFactory
                        .getInstance(type)
                        .getRequiredPermissionsList(metaData), optionalPermissionList)
    }

    override fun getRequiredPermissionsList(type: SmartlookPermissionType,
                                            metaData: HashMap<String, Any>?): List<PermissionListItem>? {

        // Null means no context is available, which differs from an empty list meaning every
        // required permission is granted.
        val context = SmartlookInfo.context ?: return null
        val requiredPermissions: List<String> = com.intuit.smartlook.foundation.permissions.list.SmartlookPermissionFactory
                .getInstance(type)
                .getRequiredPermissionsList(metaData)

        var permissionList = mutableListOf<String>()

        // Keeps only the permissions not yet granted, in the order the factory listed them.
        requiredPermissions.forEach { perm ->
            ContextCompat.checkSelfPermission(context, perm)
                    .let {
                        if (it != PERMISSION_GRANTED) {
                            permissionList.add(perm)
                        }
                    }
        }

        // The set drops items that compare equal, and mutableSetOf keeps insertion order, so
        // toList returns the items in first-seen order.
        val permissionListItems = mutableSetOf<PermissionListItem>()
        permissionList.forEach { permissionListItems.add(getPermissionListItem(it)) }

        return permissionListItems.toList()
    }

    /**
     * Every required permission is requested, including optional ones; the optional list only
     * affects how the outcome is judged.
     */
    override fun requestPermissions(type: SmartlookPermissionType,
                                    callback: SmartlookCallback,
                                    metaData: HashMap<String, Any>?,
                                    optionalPermissionList: List<String>) {
        requestPermissions(com.intuit.smartlook.foundation.permissions.list.SmartlookPermissionFactory
                .getInstance(type)
                .getRequiredPermissionsList(metaData), callback, optionalPermissionList)
    }

    /**
     * Permissions in ignorePermissionList are skipped, and an empty list yields true.
     */
    private fun hasRequiredPermission(permissionsList: List<String>, ignorePermissionList: List<String>): Boolean {

        val context = SmartlookInfo.context
                ?: return false

        permissionsList.forEach { perm ->
            if (!ignorePermissionList.contains(perm))
                ContextCompat.checkSelfPermission(context, perm)
                        .let {
                            if (it != PERMISSION_GRANTED) {
                                // This is a non-local return from the inline forEach, so the first
                                // permission that is not granted ends the whole method with false.
                                return false
                            }
                        }
        }
        return true
    }

    private fun requestPermissions(permissionsList: List<String>,
                                   callback: SmartlookCallback,
                                   optionalPermissionList: List<String>) {

        // With no resources or no application, the method returns without ever invoking the
        // callback.
        val resources = SmartlookInfo.resources ?: return

        SmartlookInfo.application?.let { app ->
            Dexter.withContext(app.baseContext)
                    .withPermissions(permissionsList)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            // Display names of the denied permissions
                            val permissionList = arrayListOf<String>()

                            // Only phone state, audio and camera add display names, so any other
                            // denied permission adds nothing to permissionList.
                            report.deniedPermissionResponses.forEach { denied ->

                                //Beaconing permissions
                                when (denied.permissionName) {
                                    READ_PHONE_STATE -> {
                                        permissionList.add(resources.getString(R.string.phone_state))
                                        mBeaconing.beaconPermissionDeclined(
                                                objectDetail = ObjectDetail.PERMISSION_ACCESS_MANAGE_PHONECALLS.value,
                                                screenObjectState = ScreenObjectState.MANAGE_PHONECALLS.value)
                                    }

                                    // A denied audio permission adds two names: the lowercased
                                    // microphone string and the record-audio string.
                                    RECORD_AUDIO -> {
                                        permissionList.add(resources
                                                .getString(R.string.microphone)
                                                .lowercase(Locale.ROOT))
                                        permissionList.add(resources.getString(R.string.record_audio))
                                        mBeaconing.beaconPermissionDeclined(
                                                objectDetail = ObjectDetail.PERMISSION_ACCESS_AUDIO_RECORDING.value,
                                                screenObjectState = ScreenObjectState.RECORDING_AUDIO.value)
                                    }

                                    // A denied camera permission adds its name but sends no
                                    // declined beacon.
                                    CAMERA -> {
                                        permissionList.add(resources.getString(R.string.camera))
                                    }
                                }
                            }

                            //Send information that permission was successfully granted
                            trackGrantedPermissions(report.grantedPermissionResponses)

                            // This is true when every denied permission name is also in
                            // optionalPermissionList. For example, denied [CAMERA] with optional
                            // [CAMERA] gives true and a SUCCESS result. A null denied list gives
                            // false.
                            val isDeniedAllPermissionsOptional =
                                report.deniedPermissionResponses?.mapNotNullTo(mutableListOf()) { it.permissionName }
                                    ?.let {
                                        optionalPermissionList.containsAll(it)
                                    }
                                    ?: false

                            // Both success branches pass an empty message, and only FAILURE
                            // carries the built sentence.
                            if (report.areAllPermissionsGranted())
                                callback.callBack(SmartlookInitState.SUCCESS, "")
                            else if (isDeniedAllPermissionsOptional) {
                                callback.callBack(SmartlookInitState.SUCCESS, "")
                            } else
                                callback.callBack(SmartlookInitState.FAILURE,
                                        getDeniedPermissionString(permissionList, report.deniedPermissionResponses.any { it.permissionName == Manifest.permission.READ_PHONE_STATE }))
                        }

                        // This continues the request straight away, so no custom rationale screen
                        // is shown before the system dialog.
                        override fun onPermissionRationaleShouldBeShown(permissionRequest: List<PermissionRequest>?, permissionToken: PermissionToken?) {
                            permissionToken?.continuePermissionRequest()
                        }
                    }).withErrorListener { // empty
                    }.onSameThread().check()
        }
    }

    /**
     * Send information about the fact, which permissions have been granted
     */
    private fun trackGrantedPermissions(gratedPermissionList: List<PermissionGrantedResponse>) {
        // Only phone state and audio grants are beaconed, and a granted camera permission sends
        // nothing.
        gratedPermissionList.forEach {
            when (it.permissionName) {
                READ_PHONE_STATE -> {
                    mBeaconing.beaconPermissionAccepted(
                        objectDetail = ObjectDetail.PERMISSION_ACCESS_MANAGE_PHONECALLS.value,
                        screenObjectState = ScreenObjectState.MANAGE_PHONECALLS.value)
                }

                RECORD_AUDIO -> {
                    mBeaconing.beaconPermissionAccepted(
                        objectDetail = ObjectDetail.PERMISSION_ACCESS_AUDIO_RECORDING.value,
                        screenObjectState = ScreenObjectState.RECORDING_AUDIO.value)
                }
            }
        }
    }

    /**
     * Joins display names into one sentence that starts with the access_your string. If resources
     * is null, startSentence is null.
     */
    private fun getDeniedPermissionString(deniedPermissions: List<String>, isPhonePermissionDenied: Boolean): String {
        val permissionDeniedOutput: String
        val resources = SmartlookInfo.resources
        val deniedPermissionsSize = deniedPermissions.size
        val startSentence = resources?.getString(R.string.access_your)

        // When the phone permission is the only denied name, it is returned alone, without the
        // opening words.
        if (isPhonePermissionDenied && deniedPermissionsSize == 1) {
            permissionDeniedOutput = deniedPermissions[0]
        } else {
            if (isPhonePermissionDenied) {
                // Treats index 0 as the phone name and moves it to the end. For example, ["phone",
                // "camera", "mic"] gives "<access_your> camera, mic and phone".
                permissionDeniedOutput = "$startSentence " + deniedPermissions.subList(1, deniedPermissionsSize)
                        .joinToString(", ") + " and " + deniedPermissions[0]
            } else {

                // All names but the last are joined with commas. For example, ["camera", "mic"]
                // gives "<access_your> camera and mic", while ["camera"] leaves listOfDenied empty
                // and gives "<access_your> camera".
                val listOfDenied = deniedPermissions.subList(0, deniedPermissionsSize - 1).joinToString(", ")
                permissionDeniedOutput = if (listOfDenied.isEmpty())
                    "$startSentence " + deniedPermissions[deniedPermissionsSize - 1]
                else
                    "$startSentence $listOfDenied and " + deniedPermissions[deniedPermissionsSize - 1]
            }
        }
        return permissionDeniedOutput
    }
}
