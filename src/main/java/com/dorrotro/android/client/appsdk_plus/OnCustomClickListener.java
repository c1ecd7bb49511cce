package com.dorrotro.android.client.appsdk_plus;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click on a view of a list row, with the row's position and the list view.
 */
public interface OnCustomClickListener {
    void OnCustomClick(View view, int position, ViewGroup parent);
}
