package com.dorrotro.android.client.extension;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Asks the fused location provider for the device's last known location and passes the single
 * success or failure callback on to the listener given to instantiate. The listener is stored
 * before the request is sent, so either callback has a target. On success the location passed on
 * may be null when none is known.
 */
public class GMSLocationService implements OnSuccessListener<Location>, OnFailureListener {

    ILocationServiceListener listener;


    public void instantiate(ILocationServiceListener listener, Context context) {
        this.listener = listener;
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        fusedLocationClient.getLastLocation().addOnSuccessListener(this).addOnFailureListener(this);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        listener.onFailure(e);
    }

    @Override
    public void onSuccess(Location location) {
        listener.onSuccess(location);
    }
}
