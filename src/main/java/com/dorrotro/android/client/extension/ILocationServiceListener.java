package com.dorrotro.android.client.extension;

import android.location.Location;

/**
 * Receives the outcome of one location request: a failure or a location.
 */
public interface ILocationServiceListener {

    public void onFailure(Exception e);
    public void onSuccess(Location location);
}
