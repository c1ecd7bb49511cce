package com.dorrotro.android.client.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Invisible activity through which extension processors (location, Wi-Fi name) ask the user for
 * the fine-location permission. It is started with
 * {@link ActivityProxy#startActivityForResult(android.content.Intent, Object)}; the result handed
 * back is a {@link Boolean}: whether the permission is granted.
 */
public class HelperActivity extends Activity {

    private static final int REQUEST_LOCATION_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created instance (or one whose caller gave up waiting) does not ask again.
        if (!ActivityInOutParams.onActivityCreate(this)) {
            return;
        }
        if (isGranted()) {
            finishWithResult(true);
            return;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            finishWithResult(isGranted());
        }
    }

    private boolean isGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void finishWithResult(boolean granted) {
        ActivityInOutParams.setResult(this, granted);
        finish();
    }
}
