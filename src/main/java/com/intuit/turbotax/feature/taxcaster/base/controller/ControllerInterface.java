package com.intuit.turbotax.feature.taxcaster.base.controller;

import android.content.Context;

import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer.Observer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The controller interface responsible for connecting view models and view
 */
public interface ControllerInterface {

    /**
     * Method to add listener to a UI element binding
     *
     * @param item - element key
     * @param observer - listener interface
     */
    void addValueChangeObserver(String item, Observer.OnValueChanged observer);

    /**
     * Method to remove listener to a UI element binding
     *
     * @param item - element key
     * @param observer - listener interface
     */
    void removeValueChangeObserver(String item, Observer.OnValueChanged observer);

    /**
     * Method to notify the listeners of an element binding that its value changed
     *
     * @param key - element key
     * @param oldValue - old value
     * @param newValue - new value
     */
    void onDataChange(String key, String oldValue, String newValue);

    /**
     * Method to add js binding list and corresponding data
     *
     * @param key - element binding key
     * @param jsBinding - js binding expression
     */
    void updateJsBindingList(String key, String jsBinding);

    /**
     * Method to get js binding for an element key
     *
     * @param key - element key
     * @return - js expression for that key
     */
    String getJsBinding(String key);

    /**
     * Get method to get the value corresponding to a key from data source
     *
     * @param key - element key
     * @return - value for corresponding key
     */
    String getValue(String key);

    /**
     * Set method to set the value for a key to data source
     *
     * @param key - element key
     * @param value - corresponding value
     */
    int setValue(String key, String value);

    /**
     * Method to add element key into a list
     *
     * @param key - element key
     */
    void updateElementKeyList(String key);

    /**
     * Method to update a list with all existing and updated default values
     *
     * @param key - default binding key
     * @param value - default binding value
     */
    void updateDefaultValuesList(String key, String value);

    /**
     * Method to get list of default value keys
     *
     * @return - defaultValuesList
     */
    ArrayList<String> getDefaultValueList();

    /**
     * Method to get map of default values
     *
     * @return - defaultValuesMap
     */
    HashMap<String, String> getDefaultValueMap();

    /**
     * Method to get context used in controller
     *
     * @return - context
     */
    Context getContext();

    /**
     * Method to update a hash map with all existing and updated visibility properties
     * for a key
     *
     * @param key - item key
     * @param isVisible - item visibility
     */
    void updateVisibilityMap(String key, boolean isVisible);

    /**
     * Method to get visibility flag of an element
     *
     * @param key - element key
     * @return - item visibility flag
     */
    boolean getVisibility(String key);

    /**
     * Get method to get renderer by name
     *
     * @param rendererName - renderer name
     * @return - renderer
     */
    Renderer getRenderer(String rendererName);

}
