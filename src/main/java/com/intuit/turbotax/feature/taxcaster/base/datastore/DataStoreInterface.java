/*
 * Abstract base for key/value stores: it keeps an optional change listener and declares the read,
 * write, persistence and clear operations a concrete store supplies. Subclasses call
 * notifyDataChange after a write to forward the key, old value and new value.
 */
package com.intuit.turbotax.feature.taxcaster.base.datastore;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class DataStoreInterface
{
    public interface NotifyDataChange
    {
        /**
         * Receives the key, the value before the write (null for a key DataStore had not seen) and
         * the value written.
         */
        void onDataChange(
            String fieldId,
            String oldValue,
            String newValue);
    }

    NotifyDataChange mNotifyDataChange;

    public DataStoreInterface(
        Context context,
        NotifyDataChange notifyDataChange)
    {
        mNotifyDataChange = notifyDataChange;
    }

    public void notifyDataChange(
        String fieldId,
        String oldValue,
        String newValue)
    {
        // The constructor accepts a null listener, in which case every notification is dropped.
        if(mNotifyDataChange != null)
        {
            mNotifyDataChange.onDataChange(
                fieldId,
                oldValue,
                newValue);
        }
    }

    public abstract int setValue(String key, String value);
    public abstract String getValue(String key);
    public abstract void setType(String key, String value);
    public abstract String getType(String key);
    public abstract void cacheDefaultValue(String key, String value);
    public abstract Set<String> getKeySet();
    public abstract String getPersistedValue(Context context, String key);
    public abstract void setPersistedValue(
        Context context,
        String key,
        String value);
    public abstract HashMap<String, String> getAllPersistedValue(
        Context context,
        List<String> keyList);
    public abstract void clearAllData(Context context);
}
