/*
 * Holds field values as string pairs in memory, writes each change through to persisted
 * preferences via PreferenceUtils, and reports it to the listener kept by DataStoreInterface. A
 * store is filled either by setValueData, which pushes the given values through setValue, or by
 * loadData, which reads back persisted values for chosen keys without reporting them. setValue is
 * the one write path: it skips unchanged values, then updates memory, storage and listener in that
 * order. Types and default values sit in separate maps where the first value stored for a key is
 * kept.
 */
package com.intuit.turbotax.feature.taxcaster.base.datastore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.intuit.turbotax.feature.taxcaster.base.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataStore extends DataStoreInterface
{
    /**
     * Current value per key; a key can map to null when setValue was given null for it.
     */
    private HashMap<String, String> mValueMap = new HashMap<>();
    private HashMap<String, String> mTypeMap = new HashMap<>();
    private HashMap<String, String> mDefaultValueMap = new HashMap<>();

    private Context mContext;
    /**
     * Nothing in this class sets this to false, so each write in setValueActual is also persisted.
     */
    private boolean mPersistData = true;

    public DataStore(
        Context context,
        NotifyDataChange notifyDataChange)
    {
        super(context, notifyDataChange);
        mContext = context;
    }

    /**
     * Each initial entry passes through setValue, so a new or changed value is persisted and
     * reported; loadDataIntoMemory then puts the same entries again without reporting them and
     * swaps in the default map.
     */
    public void setValueData(
        HashMap<String, String> initialValueMap,
        HashMap<String, String> defaultValueMap)
    {
        // Store the initial value
        initialValueMap.forEach((key, value) -> setValue(key, value));

        // Load data into memory
        loadDataIntoMemory(initialValueMap, defaultValueMap);
    }

    /**
     * Only keys whose persisted value is non-empty end up in memory, and no change is reported for
     * any of them.
     */
    public void loadData(
        Application app,
        List<String> keysToLoad,
        HashMap<String, String> defaultValueMap)
    {
        HashMap<String, String> initialValueMap =
            getAllPersistedValue(app, keysToLoad);

        // Load data into memory
        loadDataIntoMemory(initialValueMap, defaultValueMap);
    }

    private void loadDataIntoMemory(
        HashMap<String, String> initialValueMap,
        HashMap<String, String> defaultValueMap)
    {
        // The caller's map is kept by reference, so later cacheDefaultValue calls add into it and
        // getDefaultValueMap hands it back.
        mDefaultValueMap = defaultValueMap;
        for(Map.Entry<String,String> entry: initialValueMap.entrySet())
        {
            mValueMap.put(entry.getKey(), entry.getValue());
        }
    }

    public boolean hasData()
    {
        return mValueMap.size() > 0;
    }

    /**
     * Writes only when the key is new or the value differs; the != check makes a null-to-null
     * update a no-op. Example: current "5" and new "5" is skipped, while current "5" and new null
     * is written and reported with old value "5". The result is always 0.
     */
    public int setValue(String key, String value)
    {
        if(mValueMap.containsKey(key))
        {
            String currentValue = getValue(key);
            if((currentValue == null || !currentValue.equals(value)) &&
                currentValue != value)
            {
                setValueActual(key, currentValue, value);
            }
        }
        else
        {
            setValueActual(key, null, value);
        }

        return 0;
    }

    /**
     * Memory is updated before the listener runs, so a listener that calls getValue already sees
     * the new value.
     */
    private void setValueActual(
        String key,
        String oldValue,
        String value)
    {
        mValueMap.put(key, value);
        if(mPersistData)
        {
            setPersistedValue(mContext, key, value);
        }

        notifyDataChange(key, oldValue, value);
    }

    public String getValue(String key)
    {
        return mValueMap.get(key);
    }

    /**
     * First value wins: later calls for a key that already has a type are ignored.
     */
    public void setType(String key, String value)
    {
        if(!mTypeMap.containsKey(key))
        {
            mTypeMap.put(key, value);
        }
    }

    public String getType(String key)
    {
        return mTypeMap.get(key);
    }

    /**
     * First value wins, as with setType, and the entry lands in whatever map loadDataIntoMemory
     * last installed.
     */
    public void cacheDefaultValue(String key, String value)
    {
        if(!mDefaultValueMap.containsKey(key))
        {
            mDefaultValueMap.put(key, value);
        }
    }

    /**
     * Live view of the value map's keys, so it changes as values are set or cleared.
     */
    public Set<String> getKeySet()
    {
        return mValueMap.keySet();
    }

    public String getPersistedValue(Context context, String key)
    {
        return PreferenceUtils.getPersistedValue(context, key);
    }

    public void setPersistedValue(
        Context context,
        String key,
        String value)
    {
        PreferenceUtils.setPersistedValue(context, key, value);
    }

    public HashMap<String, String> getAllPersistedValue(
        Context context,
        List<String> keyList)
    {
        HashMap<String, String> persistMap = new HashMap<>();

        for(String key: keyList)
        {
            String value = getPersistedValue(context, key);
            // TextUtils.isEmpty is true for both null and "", so neither kind of stored value is
            // copied into the result.
            if(!TextUtils.isEmpty(value))
            {
                persistMap.put(key, value);
            }
        }

        return persistMap;
    }

    /**
     * Empties the named preference file, committing synchronously, and then the value map; types
     * and defaults stay and no change is reported.
     */
    public void clearAllData(Context context)
    {
        // Clear SharedPref
        SharedPreferences  pref = mContext.getSharedPreferences("user_input_data_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();

        mValueMap.clear();
    }

    /**
     * Persisted values survive this, so a later loadData can bring them back.
     */
    public void clearMemoryData()
    {
        mValueMap.clear();
    }

    public HashMap<String, String> getDefaultValueMap()
    {
        return mDefaultValueMap;
    }
}
