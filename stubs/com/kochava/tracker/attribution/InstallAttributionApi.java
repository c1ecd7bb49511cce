// Stand-in for the Kochava tracker SDK: the install attribution result.
package com.kochava.tracker.attribution;

import org.json.JSONObject;

public interface InstallAttributionApi {
    boolean isRetrieved();

    JSONObject toJson();
}
