/*
 * Keeps a list of IExtensionHandler callbacks for each extension type and pushes Extension data to
 * them. registerExtensionHandler adds a handler and, if the map passed in already holds data for
 * that type, calls the handler at once. notifyExtensionHandlers walks a type-to-data map and hands
 * each entry to notifyHandlers, which wraps the data in a new Extension for each handler. A
 * handler exception on add stops delivery and reaches the caller. notifyExtensionsRemoved logs and
 * swallows failures, so every handler is tried.
 */
package com.intuit.intuitappshelllib.extensions;

import com.google.gson.JsonObject;
import com.intuit.intuitappshelllib.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ExtensionHandlerManager
 *
 * A client can register for a callback whenever new Extension data is added
 */
public class ExtensionHandlerManager {

    private static final String TAG = "ExtensionHandlerManager";

    /**
     * A key is removed once its list empties, so containsKey implies at least one handler.
     */
    private final Map<String, List<IExtensionHandler>> mExtensionHandlers = new HashMap<>();

    /**
     * Registering the same handler twice adds it twice, so it is called twice for each
     * notification.
     */
    public void registerExtensionHandler(String extension, IExtensionHandler handler, Map<String, List<JsonObject>> dataByType) throws Exception {
        Logger.logDebug(TAG, "Registering IExtensionHandler for '" + extension + "'...");
        if (extension == null || extension.equals("")) {
            throw new IllegalArgumentException("'extension' must not be null or empty");
        }

        if (handler == null) {
            throw new IllegalArgumentException("'handler' must not be null");
        }

        List<IExtensionHandler> handlers = mExtensionHandlers.get(extension);
        if (handlers == null) {
            Logger.logDebug(TAG, "Creating new list for IExtensionHandler");
            handlers = new ArrayList<>();
        }
        handlers.add(handler);
        mExtensionHandlers.put(extension, handlers);
        Logger.logDebug(TAG, "Registering IExtensionHandler for '" + extension + "' Done!");

        // A late registrant is replayed the current data at once, but only when the map
        // holds data for this type.
        if (dataByType != null && dataByType.get(extension) != null) {
            try {
                notifyHandler(handler, new Extension(extension, dataByType.get(extension)));
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Removes one equal occurrence. An unknown type or handler does nothing.
     */
    public void unregisterExtensionHandler(String extension, IExtensionHandler handler) {
        if (mExtensionHandlers.containsKey(extension)) {
            List<IExtensionHandler> handlers = mExtensionHandlers.get(extension);
            if(handlers != null){
                handlers.remove(handler);
                // Dropping the empty list lets notifyHandlers return early for this type.
                if (handlers.size()==0)
                    mExtensionHandlers.remove(extension);
            }
        }
    }

    /**
     * Logs and rethrows, so the first failing handler ends the loop in notifyHandlers and skips
     * the handlers after it.
     */
    private void notifyHandler(IExtensionHandler handler, Extension extension) throws Exception {
        try {
            Logger.logDebug(TAG, "Notifying handler " + handler + " of extension added " + extension.getType() + "...");
            handler.handleExtensionAdded(extension);
            Logger.logDebug(TAG, "Notifying handler " + handler + " Done!");
        } catch (Exception e) {
            Logger.logDebug(TAG, "Failed to handle extension");
            throw e;
        }
    }

    /**
     * A null map does nothing. Types are visited in map iteration order, and an exception skips
     * the remaining types.
     */
    public void notifyExtensionHandlers(Map<String, List<JsonObject>> dataByType) throws Exception {
        if (dataByType != null) {
            for (Map.Entry<String, List<JsonObject>> extensionData : dataByType.entrySet()) {
                this.notifyHandlers(extensionData.getKey(), extensionData.getValue());
            }
        }
    }

    /**
     * Each handler gets its own Extension object, but all of them share the same data list.
     */
    public void notifyHandlers(String type, List<JsonObject> data) throws Exception {
        if (!mExtensionHandlers.containsKey(type)) {
            return;
        }

        List<IExtensionHandler> handlers = mExtensionHandlers.get(type);
        for (IExtensionHandler handler : handlers) {
            try {
                notifyHandler(handler, new Extension(type, data));
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Registrations are kept, so the same handlers still receive later add notifications.
     */
    public void notifyExtensionsRemoved() {
        for (String extensionType : mExtensionHandlers.keySet()) {
            List<IExtensionHandler> handlers = mExtensionHandlers.get(extensionType);
            for (IExtensionHandler handler : handlers) {
                try {
                    Logger.logDebug(TAG, "Notifying handler " + handler + " of extension added " + extensionType + "...");
                    handler.handleExtensionRemoved(extensionType);
                    Logger.logDebug(TAG, "Notifying handler " + handler + " Done!");
                } catch (Exception e) {
                    // The failure is only logged, so one failing handler doesn't stop the others
                    // from being told.
                    Logger.logDebug(TAG, "Failed to handle extension");
                }
            }
        }
    }
}
