package bo.app;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A filter built from nested arrays of property filters.
 *
 */
public abstract class f6 implements s2 {
    private static final String c = BrazeLogger.getBrazeLogTag(f6.class);

    c b;

    /**
     * Throws JSONException if data, property_filters or any nested entry is missing or has the
     * wrong type.
     */
    public f6(JSONObject filterJson) throws JSONException {
        // property filters have 2 levels of nested arrays: an outer array of groups,
        // each holding the individual property filters.
        JSONArray filterArray = filterJson.getJSONObject("data").getJSONArray("property_filters");
        List<c2> allFilters = new ArrayList<>();
        for (int ii = 0; ii < filterArray.length(); ++ii) {
            JSONArray group = filterArray.getJSONArray(ii);
            List<c2> conditions = new ArrayList<>();
            for (int jj = 0; jj < group.length(); ++jj) {
                JSONObject propertyJson = group.getJSONObject(jj);
                // Each property object becomes a z3, and each group's list of them is wrapped in a
                // v3.
                conditions.add(new z3(propertyJson));
            }
            allFilters.add(new v3(conditions));
        }
        // With an empty outer array, c is built from an empty list.
        this.b = new c(allFilters);
    }

    @Override
    public boolean a(t2 event) {
        // Whether an event matches is decided entirely by the grouped filters.
        return b.a(event);
    }

    @Override
    public JSONObject forJsonPut() {
        JSONObject result = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("property_filters", b.e());
            result.put("data", data);
        } catch (JSONException cause) {
            // On failure the error is logged, and the object returned may be empty or only partly
            // filled.
            BrazeLogger.e(c, "Caught exception creating Json.", cause);
        }
        return result;
    }
}
