package com.intuit.player.reactnative.bridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.intuit.player.reactnative.utils.Display;
import com.intuit.player.shell.PlayerViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The native modules of the player for React Native: the bridge to the view manager
 * (PlayerRNBridge) and the device traits (Display). Keeps the bridge it made, for the view
 * manager to call into JS.
 */
public class PlayerRNBridgePackage implements ReactPackage {

    private final PlayerViewManager mPlayerViewManager;
    private PlayerRNBridge mPlayerRNBridge;

    public PlayerRNBridgePackage(PlayerViewManager playerViewManager) {
        mPlayerViewManager = playerViewManager;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        mPlayerRNBridge = new PlayerRNBridge(reactContext, mPlayerViewManager);
        List<NativeModule> modules = new ArrayList<>();
        modules.add(mPlayerRNBridge);
        modules.add(new Display(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    /** The bridge of the running React context, or null before React Native made it. */
    public PlayerRNBridge getPlayerRNBridge() {
        return mPlayerRNBridge;
    }
}
