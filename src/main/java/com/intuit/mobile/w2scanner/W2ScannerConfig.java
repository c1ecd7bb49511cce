/*
 * Holds the two folder names the scanner uses, in one lazily created shared instance. dataRoot is
 * the folder, relative to the app's files directory, that W2Scanner resolves and passes to native
 * init. assetDataRoot is the asset folder that W2ScannerIntializer copies from. Both start from
 * the default constants. Because readers fetch the values when they run, a setter only has an
 * effect if it is called before those readers.
 */
package com.intuit.mobile.w2scanner;

public class W2ScannerConfig {
    /*  ============================================================================================
     * Private Constants
     * ===========================================================================================
     */
    private static final String DEFAULT_DATA_ROOT = "IntuitW2ScannerDataRoot";
    /**
     * The folder inside the app's bundled assets that holds the files copied out on
     * initialization.
     */
    private static final String DEFAULT_ASSET_DATA_ROOT = "IntuitW2Scanner";

    /*  ============================================================================================
     * Private Static Instance Variables
     * ===========================================================================================
     */
    private static W2ScannerConfig w2ScannerConfig = null;

    /*  ============================================================================================
     * Private Instance Variables
     * ===========================================================================================
     */
    private String dataRoot;
    /**
     * Read by W2ScannerIntializer when it starts its copy.
     */
    private String assetDataRoot;

    /*  ============================================================================================
     * Constructor
     * ===========================================================================================
     */
    private W2ScannerConfig(){
        init();
    }

    private void init(){
        //init default directory names as Strings
        dataRoot = DEFAULT_DATA_ROOT;
        assetDataRoot = DEFAULT_ASSET_DATA_ROOT;
    }

    /*  ============================================================================================
     * Public Methods
     * ===========================================================================================
     */
    public static W2ScannerConfig getW2ScannerConfig(){
        // Creates the instance on first use, with no locking; every later call returns that same
        // object, so setter changes are seen by all readers.
        if(w2ScannerConfig == null){
            w2ScannerConfig = new W2ScannerConfig();
        }
        return w2ScannerConfig;
    }

    public String getAssetDataRoot() {
        return assetDataRoot;
    }

    public void setAssetDataRoot(String assetDataRoot) {
        this.assetDataRoot = assetDataRoot;
    }

    public String getDataRoot() {
        return dataRoot;
    }

    public void setDataRoot(String dataRoot) {
        this.dataRoot = dataRoot;
    }
}
