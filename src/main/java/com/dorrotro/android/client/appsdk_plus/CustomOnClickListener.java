/*
 * Turns a plain View click into an OnCustomClick call that also passes the item position and
 * parent ViewGroup fixed at construction, so each position needs its own listener instance.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.view.View;
import android.view.ViewGroup;

class CustomOnClickListener implements View.OnClickListener {

    private final int position;
    private final OnCustomClickListener listener;
    private final ViewGroup parent;

    public CustomOnClickListener(OnCustomClickListener onCustomClickListener, final int position, ViewGroup parent) {
        this.position = position;
        this.listener = onCustomClickListener;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        listener.OnCustomClick(v, position, parent);
    }
}
