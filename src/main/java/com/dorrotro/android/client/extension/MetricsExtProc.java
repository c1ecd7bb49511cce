package com.dorrotro.android.client.extension;

import android.content.Context;

import com.google.gson.Gson;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;

import java.util.HashMap;

/**
 * Processes metrics extension item<br>
 * <br>
 * Metrics sending mode and the target operation type are defined by "sendMetrics"  attribute of mfac_config.json.<br>
 * Following modes supported: always, silently, requested.<br>
 *
 */
public class MetricsExtProc implements IExtensionProcessor {

    // True if metrics extension needs to be added to output list
    private boolean pending;
    /**
     * The application context is kept so that this long-lived processor does not hold on to an
     * Activity.
     */
    private final Context context; //SDK application context

    public MetricsExtProc(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void finish(IExtensionList extensions,
                       HashMap<ExtProcParamKey, String> opInputParams) {
        // Adds the report only when start flagged it; the flag is then cleared so the next
        // operation decides again.
        if (!pending) {
            return;
        }
        extensions.addExtension(ExtensionManager.METRICS_EXT_ID,
                new Gson().toJson(Tabulator.getInstance().getReport(context)), false);
        pending = false;
    }

    @Override
    public void start(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams,
                      ActivityProxy activityProxy) {
        pending = false;
        boolean containsMetricsExt = extensions.getExtension(ExtensionManager.METRICS_EXT_ID) != null;
        String opType = opInputParams.get(ExtProcParamKey.EXT_OP_TYPE);
        ExtensionMode mode = ExtensionConfigHelper.getConfigExtensionMode(
                context,
                AppSDKConfig.Key.sendMetrics.name(),
                opType);
        // silently behaves like always here, since metrics need no permission. never leaves
        // pending false.
        switch (mode) {
            case always:
            case silently:
                pending = true;
                break;
            case requested:
                if (containsMetricsExt) {
                    pending = true;
                }
                break;
        }
    }
}
