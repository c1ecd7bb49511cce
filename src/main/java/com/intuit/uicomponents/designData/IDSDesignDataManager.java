/*
 * Loads design tokens from JSON into a process-wide store and serves them per component as typed
 * Android values. Data nests product, theme, component, element, state modifier and attribute. The
 * default "intuit" product must be loaded first, which getInstance(Context) does from the bundled
 * asset; another product is merged on top only when each of its attributes also exists under the
 * default. getComponentResources converts one component's strings into colors, pixel sizes, floats
 * or strings, keyed by lowercased element+state+attribute, layering the product over the default
 * values and caching the result until the data changes. terminate clears all static state so the
 * next getInstance(Context) reloads.
 */
package com.intuit.uicomponents.designData;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.intuit.uicomponents.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDSDesignDataManager {

    final private String TAG = "IDSDesignData";

    final private String currentSchemaVersion = "1.0.0";

    /**
     * Asset names are the product name plus this suffix, e.g. "intuit" loads
     * "intuitDesignDataAndroid.json".
     */
    final private String FILE_ENDING = "DesignDataAndroid.json";

    /**
     * Only a parsed file whose platform field equals this value is stored.
     */
    final private String ANDROID_PLATFORM = "android";

    private static IDSDesignDataManager ourInstance;

    /**
     * Static, so loaded data outlives any one instance; null means nothing is loaded yet, which
     * getInstance(Context) takes as the cue to load.
     */
    private static DesignDataObject mDesignDataMap;

    /**
     * Null values fall back to "intuit" and "light" in getProductName and getThemeName.
     */
    private String productName;
    private String themeName;

    /**
     * Built Resources per product+theme+component key from getCachingKey; replaced with an empty
     * map whenever design data is added, so conversions of replaced data are not served.
     */
    private Map<String, Resources> mComponentCache = new HashMap<>();

    /**
     * These attribute-name lists decide how buildComponentResources converts a value;
     * getAttributeType checks them in a fixed order, and a name in none of them stays a String.
     */
    final List<String> colorTypes = Arrays.asList(
            "color",
            "borderColor",
            "backgroundColor",
            "background",
            "shadowColor",
            "fillColor",
            "highlightColor",
            "bottomBorderColor"
    );

    final List<String> dimensionTypes = Arrays.asList(
            "height",
            "spacing",
            "radius",
            "size",
            "width",
            "padding",
            "bottomLine",
            "border",
            "borderStroke",
            "highlightStroke",
            "stroke",
            "offset",
            "spacingLeft",
            "spacingRight",
            "blur",
            "elevation",
            "maxHeight",
            "maxWidth",
            "spacingTop",
            "spacingBottom",
            "spacingInlineButtons",
            "spacingStackButtons",
            "inset",
            "paddingTop",
            "paddingRight",
            "paddingBottom",
            "paddingLeft",
            "marginRight",
            "marginLeft",
            "marginBottom",
            "bottomBorder"
    );

    /**
     * Holds four space-separated dp values, converted to a list of pixel ints.
     */
    final List<String> dimensionArrayTypes = Collections.singletonList("insets");

    final List<String> sizeTypes = Arrays.asList(
            "lineHeight",
            "fontSize"
    );

    final List<String> floatTypes = Arrays.asList(
            "duration",
            "rotation",
            "widthPercent"
    );

    final List<String> integerTypes = Arrays.asList(
            "opacity",
            "borderOpacity",
            "highlightOpacity",
            "backgroundOpacity",
            "shadowOpacity",
            "fontWeight",
            "fieldWidth"
    );

    final List<String> stringTypes = Arrays.asList(
            "font",
            "fontStyle",
            "display",
            "fontDecoration",
            "alignment"
    );

    /**
     * Target type per attribute; Display values are dp converted to rounded pixels, Size values
     * are sp converted to float pixels.
     */
    enum AndroidType {
        Color,
        Integer,
        IntegerArray, // an array of integers
        Display,    // calculated from dp
        Size,       // calculated from sp
        Float,
        String
    }

    /**
     * Callbacks are invoked synchronously on the calling thread, before the reporting method
     * returns.
     */
    public interface Delegate {
        void initialized(boolean result);
        void resources(Resources resources);
    }

    /**
     * Lazy creation with no locking; this overload loads no data, so lookups return empty
     * Resources until something is added.
     */
    public static IDSDesignDataManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new IDSDesignDataManager();
        }
        return ourInstance;
    }

    public void setAppTheme(String productName, String themeName) {
        this.productName = productName;
        this.themeName = themeName;
    }

    /**
     * Bundled products; addAllBundledProducts loads an asset for each value other than intuit.
     */
    public enum Products {
        intuit("intuit");

        private final String name;

        private Products(String s) {
            name = s;
        }
    }

    public String getProductName() {
        return this.productName == null ? IDSDesignDataManager.PRODUCT_INTUIT : this.productName;
    }

    public final static String THEME_LIGHT = "light";
    public final static String THEME_DARK = "dark";
    public String getThemeName() {
        return this.themeName == null ? IDSDesignDataManager.THEME_LIGHT : this.themeName;
    }

    public final static String PRODUCT_INTUIT = "intuit";
    public String getDefaultProductName() { return IDSDesignDataManager.PRODUCT_INTUIT; }
    public String getDefaultThemeName() { return IDSDesignDataManager.THEME_LIGHT; }

    /**
     * Loads data only on first use after start or terminate: the intuit asset first, then the
     * other bundled products. If the intuit load fails this returns null, though the singleton
     * itself is kept.
     */
    public static IDSDesignDataManager getInstance(Context context) {

        IDSDesignDataManager mgr = getInstance();
        if (mDesignDataMap == null) {
            if (mgr.initialize(context, Products.intuit.name(), "", null)) {
                mgr.addAllBundledProducts(context);
            } else {
                mgr = null;
            }
        }
        return mgr;
    }

    /**
     * Reports whether any design data is held afterwards, which can be true from an earlier load
     * even if this one failed.
     */
    public boolean initialize(Context context, String product, String config, Delegate delegate) {
        addProductDesignData(context, product, config, null);
        if (delegate != null) {
            delegate.initialized(mDesignDataMap != null);
        }
        return mDesignDataMap != null;
    }

    /**
     * An empty config means load the product's bundled asset; config must not be null. A
     * non-default product is merged into the existing data, replacing whole product entries with
     * the same name, and only if defaultDesignDataExists approves; the default product replaces
     * all data. Either success clears the component cache. Returns false on unparsable JSON, a
     * wrong platform, a missing default attribute, or when no data is held.
     */
    public boolean addProductDesignData(Context context, String product, String config, Delegate delegate) {

        // if no config passed in, we should load the resource from assets
        if (config.isEmpty()) {
            // A missing asset yields null here, which parses to no file, so nothing is stored and
            // the method reports failure.
            config = Utility.loadAssetTextAsString(context, getProductFilename(product));
        }

        DesignDataObject jsonFile = null;
        boolean isAdded = false;

        Gson gson = new Gson();
        try {
            // parse json into java class object for GSON
            jsonFile = gson.fromJson(config, DesignDataObject.class);

            // Check if platform is android
            // Data for other platforms is parsed but never stored.
            if (jsonFile != null && ANDROID_PLATFORM.equals(jsonFile.getPlatform())) {
                jsonFile.getVersion();
                isAdded = true;
            }


        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged; isAdded stays false and the method reports failure.
            Log.d(TAG,e.toString());
        }

        boolean result = isAdded;
        if (isAdded) {
            if (!product.equals(Products.intuit.name())) {
                if (defaultDesignDataExists(jsonFile)) { // To check if default data is present for each key
                    mDesignDataMap.getProduct().putAll(jsonFile.getProduct());
                    mComponentCache = new HashMap<>();
                } else {
                    result = false;
                }
            } else {
                mDesignDataMap = jsonFile;
                mComponentCache = new HashMap<>();
                result = true;
            }
        }

        if (result && mDesignDataMap == null) { // this is an error condition
            result = false;
        }

        if (delegate != null) {
            delegate.initialized(result);
        }
        return result;
    }

    /**
     * Walks every attribute path in the incoming file and looks up the same path under the default
     * product; any path without a default makes the file unacceptable. Example: a file defining
     * theme light, button, primary, default, color needs intuit/light/button/primary/default/color
     * to exist.
     */
    private boolean defaultDesignDataExists(DesignDataObject jsonFile) { // checks all attributes in theme
        boolean isContained = true;
        Products product = Products.intuit;
        for (String productName: jsonFile.getProduct().keySet()) {
            for (String themeName: jsonFile.getProduct().get(productName).keySet()) {
                for (String componentName: jsonFile.getProduct().get(productName).get(themeName).keySet()) {
                    for(String elementName: jsonFile.getProduct().get(productName).get(themeName).get(componentName).keySet()) {
                        for (String stateModifier: jsonFile.getProduct().get(productName).get(themeName).get(componentName).get(elementName).keySet()) {
                            for (String attribute: jsonFile.getProduct().get(productName).get(themeName).get(componentName).get(elementName).get(stateModifier).keySet()) {
                                // Uses the file's theme name but always the default product, so
                                // the check is against default data already loaded.
                                Object defaultValue = getDesignDataValue(Arrays.asList(product.name(), themeName, componentName, elementName, stateModifier, attribute));
                                if (defaultValue == null) {
                                    isContained = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return isContained;
    }

    /**
     * After this, getInstance() makes a fresh instance with an empty cache and
     * getInstance(Context) reloads the assets.
     */
    public void terminate() {
        mComponentCache = null;
        mDesignDataMap = null;
        ourInstance = null;
    }

    /**
     * Expects exactly six keys in path order product, theme, component, element, state modifier,
     * attribute; any other count returns null.
     */
    public Object getDesignDataValue(List<String> inputKeys) {

        if (inputKeys.size() != 6){
            return null;
        }

        String product = inputKeys.get(0);
        String theme = inputKeys.get(1);
        String component = inputKeys.get(2);
        String element = inputKeys.get(3);
        String stateModifier = inputKeys.get(4);
        String attribute = inputKeys.get(5);

        Resources resources = getComponentResources(product, theme, component, null);

        if (resources.getMap().isEmpty()){
            Log.d(TAG,"Resources is empty");
            return null;
        }

        // Matches the key format used when the resources were built, e.g. "Button", "Default",
        // "Color" becomes "buttondefaultcolor".
        String resourceKey = getResourceKey(element, stateModifier, attribute);

        Object result = resources.getMap().get(resourceKey);
        return result;
    }

    /**
     * resourceKey must already be in getResourceKey form. A null product or theme takes the
     * current app setting, and a theme with no resources is retried as light before giving up with
     * null.
     */
    public Object getDesignDataValueFromMap(String product, String theme, String component, String resourceKey) {

        String validProduct = product == null ? getProductName() : product;
        String validTheme = theme == null ? getThemeName() : theme;

        Resources resources = getComponentResources(validProduct, validTheme, component, null);

        if (resources.getMap().isEmpty()){
            resources = getComponentResources(validProduct, THEME_LIGHT, component, null);
            if (resources.getMap().isEmpty()){
                Log.d(TAG,"Resources is empty");
                return null;
            }
        }

        return resources.getMap().get(resourceKey);
    }

    /**
     * Never returns null: any failure, including missing data or a value that fails to parse,
     * yields an empty Resources, and that empty result is not cached. The delegate, if given,
     * receives the same object that is returned.
     */
    public Resources getComponentResources(String product, String theme, String component, Delegate delegate) {

        Resources resources;
        try {
            Map<String, Map<String, Map<String, String>>> componentMap = null;

            // If the requested product, theme or component is missing, the lookup falls back to
            // the default product with the same theme; the cache key below still uses the
            // requested names.
            Exception exception = getAnyExceptions(product, theme, component);
            if (exception != null) {
                componentMap = mDesignDataMap.getProduct().get(PRODUCT_INTUIT).get(theme).get(component);
            } else {
                componentMap = mDesignDataMap.getProduct().get(product).get(theme).get(component);
            }

            // Thrown only to reach the catch below and return empty resources.
            if (componentMap == null || componentMap.isEmpty()) {
                throw new Exception(String.format("No element-stateModifier-attribute found for product-theme-component = %s-%s-%s", product, theme, component));
            }

            String cachingKey = getCachingKey(product, theme, component);
            if(mComponentCache.containsKey(cachingKey)){
                resources = mComponentCache.get(cachingKey);
            } else {
                Map<String, Object> resourceMap = new HashMap<>();
                // Non-default products start from the default component's converted values, then
                // their own entries overwrite matching keys, so attributes they omit keep default
                // values. Example: default has color and size, the product sets only color; the
                // result holds the product color and the default size.
                if (!product.equals(getDefaultProductName())){
                    Map<String, Map<String, Map<String, String>>> defaultComponentMap = mDesignDataMap.getProduct().get(PRODUCT_INTUIT).get(theme).get(component);
                    Resources defaultResources = buildComponentResources(defaultComponentMap, resourceMap);
                    mComponentCache.put(cachingKey, defaultResources);
                    resourceMap = defaultResources.getMap();
                }
                resources = buildComponentResources(componentMap, resourceMap);
                mComponentCache.put(cachingKey, resources);
            }

        } catch (Exception e) {
            Log.d(TAG,e.toString());
            resources = new Resources(new HashMap<>());
        }

        if (delegate != null) {
            delegate.resources(resources);
        }
        return resources;
    }



    /**
     * Both sizes are string lengths of toString output, not entry counts; getDesignDataSize needs
     * loaded data.
     */
    public int getDesignDataSize(){
        return mDesignDataMap.toString().length();
    }

    public int getComponentCacheSize(){
        return mComponentCache.toString().length();
    }

    /**
     * Accepts forms Color.parseColor accepts, such as "#0077C5"; others throw, which
     * getComponentResources turns into empty resources.
     */
    public Integer hexStringToInt(String hexColor){
        return Color.parseColor(hexColor);
    }

    /**
     * Strips "dp", parses the number and scales it by the system display density, then rounds:
     * "16dp" at density 2.0 gives 32.
     */
    public Integer dpToInteger(String dp){
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, stringToFloat(dp.replace("dp", "")), android.content.res.Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Strips "sp" and scales by the system scaled density, which includes the user's font scale:
     * "16sp" at scaled density 2.0 gives 32.0f.
     */
    public Float spToFloat(String sp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, stringToFloat(sp.replace("sp", "")), android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    public Float stringToFloat(String floatString){
       return Float.parseFloat(floatString);
    }

    /**
     * Only a string that splits into exactly four parts on single spaces is converted; anything
     * else, including double spaces, returns an empty list. Example: "8dp 16dp 8dp 16dp" at
     * density 2.0 gives [16, 32, 16, 32].
     */
    public ArrayList<Integer> stringToArrayList(String stringList){
        ArrayList<Integer> integerArrayList = new ArrayList<>();
        String[] intArray = stringList.split(" ");
        if(intArray.length == 4) {
            for (String el: intArray) {
                integerArrayList.add(dpToInteger(el));
            }
        }
        return integerArrayList;
    }

    /**
     * Writes converted values into mResources, mutating it, so a map passed in already filled acts
     * as the base layer and keys written here overwrite it.
     */
    private Resources buildComponentResources(Map<String, Map<String, Map<String, String>>> componentMap, Map<String, Object> mResources){
        for (String element : componentMap.keySet()) {
            for(String stateModifier : componentMap.get(element).keySet()){
                for (String attribute : componentMap.get(element).get(stateModifier).keySet()) {
                    String value = componentMap.get(element).get(stateModifier).get(attribute);
                    String resourceKey = getResourceKey(element, stateModifier, attribute);

                    AndroidType androidType = getAttributeType(attribute);
                    switch (androidType) {
                        case Color:
                            mResources.put(resourceKey, hexStringToInt(value));
                            break;
                        case Integer:
                            // Integer.parseInt rejects decimal text such as "0.5", which makes the
                            // whole component come back empty.
                            mResources.put(resourceKey, Integer.parseInt(value));
                            break;
                        case IntegerArray:
                            mResources.put(resourceKey, stringToArrayList(value));
                            break;
                        case String:
                            mResources.put(resourceKey, value); //String
                            break;
                        case Display:
                            mResources.put(resourceKey, dpToInteger(value));//Integer from dp
                            break;
                        case Float:
                            mResources.put(resourceKey, stringToFloat(value));
                            break;
                        case Size:
                            mResources.put(resourceKey, spToFloat(value));//Size
                            break;
                    }
                }
            }
        }
        Resources resources = new Resources(mResources);
        return resources;
    }

    /**
     * Returns the first problem found, checked from data through product and theme to component,
     * as an Exception object rather than throwing it; null means the full path exists.
     */
    private Exception getAnyExceptions(String product, String theme, String component) {
        Exception returnCode = null;

        if (mDesignDataMap == null) {
            returnCode = new Exception("DesignData is null");
        } else if (mDesignDataMap.getProduct().get(PRODUCT_INTUIT) == null) {
            returnCode = new Exception(String.format("Default Product %s not found for component %s in Design Data", PRODUCT_INTUIT, component));
        } else if (mDesignDataMap.getProduct().get(product) == null) {
            returnCode = new Exception(String.format("Product %s not found for component %s in Design Data", product, component));
        } else if (mDesignDataMap.getProduct().get(product).get(theme) == null) {
            returnCode = new Exception(String.format("Theme %s not found for component %s in Design Data", theme, component));
        } else if (mDesignDataMap.getProduct().get(product).get(theme).get(component) == null) {
            returnCode = new Exception(String.format("Component %s not found in Design Data", component));
        }

        return returnCode;
    }

    /**
     * Lists are checked in this order and the first match wins; e.g. "insets" gives IntegerArray,
     * "fontSize" Size, and an unlisted name like "label" String.
     */
    private AndroidType getAttributeType(String attribute){
        AndroidType type = AndroidType.String;
        if (colorTypes.contains(attribute)){
            type = AndroidType.Color;
        }
        else if (integerTypes.contains(attribute)){
            type = AndroidType.Integer;
        }
        else if (dimensionArrayTypes.contains(attribute)){
            type = AndroidType.IntegerArray;
        }
        else if (dimensionTypes.contains(attribute)){
            type = AndroidType.Display;
        }
        else if (sizeTypes.contains(attribute)){
            type = AndroidType.Size;
        }
        else if (floatTypes.contains(attribute)){
            type = AndroidType.Float;
        }
        return type;
    }

    /**
     * Lowercasing makes keys case-insensitive, e.g. "Primary", "Hover", "Color" gives
     * "primaryhovercolor"; parts are joined with no separator.
     */
    private String getResourceKey(String element, String stateModifier, String attribute){
        return String.format("%s%s%s", element, stateModifier, attribute).toLowerCase();
    }

    private static String getCachingKey(String product, String theme, String component) {
        return String.format("%s%s%s", product, theme, component).toLowerCase();
    }

    /**
     * Skips intuit, which getInstance(Context) has already loaded; a product with no asset is
     * passed over.
     */
    private void addAllBundledProducts(Context context) {
        for (Products product: Products.values()) {
            if (product != Products.intuit) {
                String config = Utility.loadAssetTextAsString(context, getProductFilename(product.name));
                if (config != null) {
                    addProductDesignData(context, product.name, config, null);
                }
            }
        }
    }

    private String getProductFilename(String productName) {
        return productName + FILE_ENDING;
    }
}
