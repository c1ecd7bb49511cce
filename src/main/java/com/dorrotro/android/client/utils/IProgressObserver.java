/*
 * An androidx Observer of a Boolean progress flag, switched on for a LifecycleOwner and off again.
 */
package com.dorrotro.android.client.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface IProgressObserver extends Observer<Boolean> {

    void enable(LifecycleOwner lifecycleOwner);
    void disable();
    @Override
    void onChanged(Boolean progress);
    
}
