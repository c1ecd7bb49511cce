package com.segment.analytics.android.integrations.appboy;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;
import org.json.JSONObject;

/**
 * Stands in for the Segment-to-Braze integration, written for the Braze SDK of the app (the served integration
 * needs an older Braze SDK that no registry has): when Segment's settings enable the "Appboy" destination,
 * identified users become the Braze user and tracked events Braze custom events with their properties.
 */
public class AppboyIntegration extends Integration<Braze> {

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppboyIntegration(Braze.getInstance(analytics.getApplication()));
        }

        @Override
        public String key() {
            return "Appboy";
        }
    };

    private final Braze braze;

    AppboyIntegration(Braze braze) {
        this.braze = braze;
    }

    @Override
    public void identify(IdentifyPayload identify) {
        if (identify.userId() != null) braze.changeUser(identify.userId());
    }

    @Override
    public void track(TrackPayload track) {
        braze.logCustomEvent(track.event(), new BrazeProperties(new JSONObject(track.properties())));
    }

    @Override
    public void flush() {
        braze.requestImmediateDataFlush();
    }

    @Override
    public Braze getUnderlyingInstance() {
        return braze;
    }
}
