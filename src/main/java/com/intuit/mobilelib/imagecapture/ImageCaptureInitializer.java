package com.intuit.mobilelib.imagecapture;

import android.app.Application;
import android.content.Context;

import com.intuit.mobile.imagecapture.CoreInitializer;
import com.intuit.mobilelib.imagecapture.common.ImageCaptureFileManager;
import com.intuit.mobilelib.imagecapture.common.root.CompositionRoot;
import com.intuit.mobilelib.imagecapture.config.ImageCaptureConfigFactory;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.ScanbotSDKInitializer;

/**
 * Process-wide static holder for the dependency graph and the active capture config; all state is
 * static and shared.
 */
public class ImageCaptureInitializer {

    private static CompositionRoot mCompositionRoot;
    private static ImageCaptureConfig currentConfig;

    /**
     * @return Access to the app dependency graph for this application
     */
    public static CompositionRoot getCompositionRoot() {
        // Null until initialize has run; callers before then get null.
        return mCompositionRoot;
    }

    public static ImageCaptureConfig getDefaultConfig() {
        return ImageCaptureConfigFactory.createDefaultImageCaptureConfig();
    }

    public static ImageCaptureConfig getImageCaptureConfig() {
        // Lazy default, so a caller never gets null even if setConfig was never called or only got
        // rejected input.
        if (currentConfig == null) {
            // always at least default config
            currentConfig = getDefaultConfig();
        }
        return currentConfig;
    }

    public static ImageCaptureFileManager getImageCaptureFileManager() {
        // Builds a new file manager on every call and needs initialize to have run first, or
        // mCompositionRoot is null and this throws.
        return new ImageCaptureFileManager(mCompositionRoot.getDatabaseHandler());
    }

    /**
     * Configure application dependency graph.
     */
    public static void initialize(Application application) {
        // The vendor SDK is initialized before the composition root is built, and the core init
        // runs last; keep this order when adding steps.
        new ScanbotSDKInitializer()
                .initialize(application);
        mCompositionRoot = new CompositionRoot(application);
        CoreInitializer.init(application.getApplicationContext());
    }

    /** Set the image capture plugin current config instance; null is ignored.
     */
    public static void setConfig(Context context, ImageCaptureConfig config) {
        // A null config keeps the previous one rather than clearing it, so there is no way back to
        // the default through this method.
        if (config != null) {
            currentConfig = config;
        }
    }

    /** Set the image capture plugin current config instance from a json string; null or invalid json is ignored.
     */
    public static void setConfig(Context context, String partialConfigJson) {
        if (partialConfigJson != null) {
            ImageCaptureConfig config = null;
            // Parse failure is only printed, and the current config stays unchanged, so bad JSON
            // is silently ignored.
            try {
                config = ImageCaptureConfigFactory.createImageCaptureConfigFromJson(partialConfigJson);
            } catch (ImageCaptureConfigFactory.ConfigJsonException e) {
                e.printStackTrace();
            }
            if (config != null) {
                currentConfig = config;
            }
        }
    }

}
