/*
 * Matches only events that are c6 instances and serializes itself as {"type":"test"}, returning
 * null if building that JSON throws.
 */
package bo.app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter to match test events.
 *
 */
public final class b6 implements s2 {
    @Override
    public boolean a(t2 event) {
        return event instanceof c6;
    }

    @Override public JSONObject forJsonPut()
    {
        try {
            JSONObject result = new JSONObject();
            result.put("type", "test");
            return result;
        } catch (JSONException cause) {
            return null;
        }
    }
}
