/*
 * Contract for checking, listing and requesting the permissions that a SmartlookPermissionType
 * needs, with optional metadata passed to each step.
 */
package com.intuit.smartlook.foundation.permissions

import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.foundation.model.PermissionListItem

import java.util.HashMap

interface ISmartlookPermission {

  /**
   * Returns true when permissions are still missing; SmartlookCameraPermissionHelper calls
   * requestPermissions only in that case.
   */
  fun needPermissions(
    type: SmartlookPermissionType,
    metaData: HashMap<String, Any>? = null,
    optionalPermissionList: List<String>
  ): Boolean

  /**
   * Returns the required permission items for the type, or null.
   */
  fun getRequiredPermissionsList(
    type: SmartlookPermissionType,
    metaData: HashMap<String, Any>? = null
  ): List<PermissionListItem>?

  fun requestPermissions(
    type: SmartlookPermissionType,
    callback: SmartlookCallback,
    metaData: HashMap<String, Any>? = null,
    optionalPermissionList: List<String>
  )
}
