/*
 * Checks whether the app already holds the camera permission and reduces the platform answer to
 * one of two int constants; it never requests the permission.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Helper to check camera permission.
 */
public class CameraPermissionHelper {
  public static final int CAMERA_ACCESS_PERMITTED = 1;
  public static final int CAMERA_ACCESS_NOT_PERMITTED = 0;

 /**
  * Returns whether camera access has been granted.
  */
  public int getPermission(Context context) {
    int permissionState = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
    if (permissionState == PackageManager.PERMISSION_GRANTED) {
      return CAMERA_ACCESS_PERMITTED;
    }

    // Any answer other than PERMISSION_GRANTED, including PERMISSION_DENIED, maps to this.
    return CAMERA_ACCESS_NOT_PERMITTED;
  }
}
