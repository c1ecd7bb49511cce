package com.intuit.player.reactnative;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;
import com.intuit.player.reactnative.bridge.PlayerRNBridgePackage;
import com.intuit.player.shell.PlayerViewManager;
import com.intuit.player.utils.Constants;

/**
 * Runs the player's JavaScript (the bundle in the app's assets) in React Native and shows it in a
 * root view.
 */
public class ReactNativeManager {

    /** The player's JavaScript bundle among the app's assets. */
    static final String BUNDLE_ASSET_NAME = "index.android.bundle";

    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;
    private PlayerRNBridgePackage mPlayerRNBridgePackage;
    private DefaultHardwareBackBtnHandler mBackButtonHandler;

    /**
     * Starts React Native for the activity with the player's modules (talking to the view manager)
     * and starts the player's application in a new root view with the initial props.
     */
    public void createReactNativeView(final Activity activity, PlayerViewManager playerViewManager, Bundle props) {
        mPlayerRNBridgePackage = new PlayerRNBridgePackage(playerViewManager);
        if (activity instanceof DefaultHardwareBackBtnHandler) {
            mBackButtonHandler = (DefaultHardwareBackBtnHandler) activity;
        } else {
            mBackButtonHandler = new DefaultHardwareBackBtnHandler() {
                @Override
                public void invokeDefaultOnBackPressed() {
                    activity.onBackPressed();
                }
            };
        }
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(activity.getApplication())
                .setCurrentActivity(activity)
                .setBundleAssetName(BUNDLE_ASSET_NAME)
                .setJSMainModulePath("index")
                .addPackage(new MainReactPackage())
                .addPackage(mPlayerRNBridgePackage)
                .setDefaultHardwareBackBtnHandler(mBackButtonHandler)
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();
        mReactRootView = new ReactRootView(activity);
        mReactRootView.startReactApplication(mReactInstanceManager, Constants.FUEGO_PLAYER, props);
    }

    public PlayerRNBridgePackage getPlayerRNBridgePackage() {
        return mPlayerRNBridgePackage;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }

    public ReactRootView getReactRootView() {
        return mReactRootView;
    }

    public DefaultHardwareBackBtnHandler getBackButtonHandler() {
        return mBackButtonHandler;
    }
}
