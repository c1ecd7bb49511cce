/*
 * Keeps a map from provider name to TargetingService so targeting data providers can be added,
 * replaced, removed and looked up by name. Registering a name that already exists overwrites the
 * previous service after logging both classes, and looking up an unknown name returns null. Two
 * registries are equal when their maps hold equal entries.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.sdk.client.TargetingService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TargetingDataProviderRegistry {

    private static final Logger LOG = LoggerFactory.getLogger(TargetingDataProviderRegistry.class);
    private  Map<String, TargetingService> targetingDataProviders;

    public TargetingDataProviderRegistry(){
        targetingDataProviders = new HashMap<String,TargetingService>();
    }

    /**
     * Name and service must be non-null; both are checked before anything is logged or stored.
     */
    public void register(String dataProviderName, TargetingService targetingService){
        Objects.requireNonNull(dataProviderName);
        Objects.requireNonNull(targetingService);
        // Logged on every call, including replacements, which also get the update line below.
        LOG.info("Registered Data provider. dataprovidername={} and targetingservice={}", dataProviderName, targetingService.getClass());
        if(targetingDataProviders.get(dataProviderName) != null){
            LOG.info("Update registration of Data provider. dataprovidername={}, oldtargetingservice={} and newtargetingservice={}", dataProviderName, targetingDataProviders.get(dataProviderName).getClass(), targetingService.getClass());
        }
        targetingDataProviders.put(dataProviderName,targetingService);
    }

    /**
     * Removing a name that was never registered leaves the map unchanged but is still logged.
     */
    public void unregister(String dataProviderName){
        LOG.info("Un-Registered Data provider. dataprovidername={}", dataProviderName);
        targetingDataProviders.remove(dataProviderName);
    }

    /**
     * Returns null when no provider is registered under the name.
     */
    public TargetingService getTargetingService(String dataProviderName) {
        return targetingDataProviders.get(dataProviderName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TargetingDataProviderRegistry)) return false;
        TargetingDataProviderRegistry that = (TargetingDataProviderRegistry) o;
        // Equality and hashCode depend on the current map contents, so they change as providers
        // are registered or removed.
        return Objects.equals(targetingDataProviders, that.targetingDataProviders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetingDataProviders);
    }
}
