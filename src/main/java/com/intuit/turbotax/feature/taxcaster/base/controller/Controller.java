/*
 * Holds the binding state that links screen view models to their views. Reads and writes go to an
 * optional DataStoreInterface, while per-key maps keep default values, JS binding expressions and
 * visibility flags, and ordered lists record keys as they arrive. Observers register per element
 * key and are notified by onDataChange; setValue does not call onDataChange itself. The list and
 * map getters return the live fields, so callers see later updates through them.
 */
package com.intuit.turbotax.feature.taxcaster.base.controller;

import android.content.Context;

import com.intuit.turbotax.feature.taxcaster.base.datastore.DataStoreInterface;
import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer.Observer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The controller class responsible for connecting view models and view
 */
public class Controller implements ControllerInterface{
    // list of all default value items
    private ArrayList<String> defaultValuesList = new ArrayList<>();
    /**
     * Paired with defaultValuesList: the list keeps every key in call order, duplicates included,
     * while the map keeps only the latest value per key.
     */
    private HashMap<String, String> defaultValuesMap = new HashMap<>();

    /**
     * Same pairing for JS binding expressions: the list holds keys in call order, and the map
     * holds the latest expression per key.
     */
    private ArrayList<String> jsBindingKeyList = new ArrayList<>();
    private HashMap<String, String> jsBindingsMap = new HashMap<>();
    private ArrayList<String> elementKeyList = new ArrayList<>();

    private HashMap<String, Boolean> mVisibilityMap = new HashMap<>();

    Context mContext;
    DataStoreInterface mDataStore;
    /**
     * Value change observers per element key, created lazily
     */
    private HashMap<String, ArrayList<Observer.OnValueChanged>> mapOnValueChange;

    /**
     * dataStore may be null; setValue then returns 0 and getValue returns null.
     */
    public Controller(Context context, DataStoreInterface dataStore) {
        this.mContext = context;
        this.mDataStore = dataStore;
    }

    @Override
    public Context getContext(){
        return this.mContext;
    }

    @Override
    public void addValueChangeObserver(String key, Observer.OnValueChanged observer) {
        // The lock covers only the lazy creation of the map; the list lookup and update below run
        // outside it.
        synchronized (this) {
            if (mapOnValueChange == null) {
                mapOnValueChange = new HashMap<>();
            }
        }
        ArrayList<Observer.OnValueChanged> observerList = mapOnValueChange.get(key);
        if (observerList == null) {
            observerList = new ArrayList<>();
        }
        // Duplicates are checked with equals, so registering the same observer twice for a key
        // keeps one entry.
        if (!observerList.contains(observer)) {
            observerList.add(observer);
        }
        mapOnValueChange.put(key, observerList);
    }

    @Override
    public void onDataChange(String item, String oldValue, String newValue) {
        if (mapOnValueChange != null) {
            ArrayList<Observer.OnValueChanged> observerList = mapOnValueChange.get(item);
            if(observerList!=null){
                // Observers run synchronously in registration order on the caller's thread; an
                // exception from one stops the rest.
                for(int i=0;i<observerList.size();i++){
                    Observer.OnValueChanged onValueChanged=observerList.get(i);
                    onValueChanged.onValueChanged(item, oldValue, newValue);
                }
            }
        }
    }

    @Override
    public int setValue(String key, String newValue) {
        int status = 0;
        if(mDataStore!=null) {
            status = mDataStore.setValue(key,newValue);
        }
        return status;
    }

    @Override
    public String getValue(String key) {
        String value = null;
        if(mDataStore!=null){
            value = mDataStore.getValue(key);
        }
        return value;
    }

    @Override
    public void updateDefaultValuesList(String key, String value) {
        defaultValuesList.add(key);
        defaultValuesMap.put(key,value);
    }

    @Override
    public void updateJsBindingList(String key, String value) {
        jsBindingKeyList.add(key);
        jsBindingsMap.put(key,value);
    }

    @Override
    public ArrayList<String> getDefaultValueList(){
        return defaultValuesList;
    }

    @Override
    public HashMap<String, String> getDefaultValueMap(){
        return defaultValuesMap;
    }

    @Override
    public void removeValueChangeObserver(String key, Observer.OnValueChanged observer) {
        if (mapOnValueChange != null) {
            ArrayList<Observer.OnValueChanged> observerList = mapOnValueChange.get(key);
            // Removes one matching observer; a list left empty stays in the map under its key.
            if(observerList!=null && observerList.contains(observer)){
                observerList.remove(observer);
            }
        }
    }

    @Override
    public String getJsBinding(String key) {
        return jsBindingsMap.get(key);
    }

    @Override
    public void updateElementKeyList(String key) {
        // Keeps keys unique in first-seen order; contains is a linear scan.
        if(!elementKeyList.contains(key)){
            elementKeyList.add(key);
        }
    }

    public ArrayList<String> getElementKeyList() {
        return elementKeyList;
    }

    @Override
    public void updateVisibilityMap(String key, boolean isVisible) {
        mVisibilityMap.put(key, isVisible);
    }

    @Override
    public boolean getVisibility(String key) {
        Boolean visibility = mVisibilityMap.get(key);
        // Keys never set count as visible: after updateVisibilityMap("a", false),
        // getVisibility("a") is false, and an unknown "b" is true.
        return visibility == null ? true : visibility == Boolean.TRUE;
    }

    @Override
    public Renderer getRenderer(String rendererName){
        // Always returns null; this class registers no renderers.
        return null;
    }
}
