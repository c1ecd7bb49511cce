/*
 * Keeps a page's regions in the order they appear in its "view" array. parseView must run first:
 * it creates a Region per array element and parses its view structure. parse then walks the "data"
 * array and hands each element to the matching Region. Matching tries the same index first and
 * falls back to a search by name. Lookups for dialog, topic list and form return the first region
 * of that kind, or null if there is none.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Form;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

import java.util.ArrayList;

public class Regions {
    /**
     * Only created by parseView; parse, toString and the lookups all read it without creating it.
     */
    private ArrayList<Region> regionsList;

    public void parse(JsonElement regionJE) { // View structure created previously
        // A null data array leaves every region without data; otherwise each element is matched to
        // a view region by its name.
        if (JsonUtils.isNotNull(regionJE)) {
            JsonArray regions = regionJE.getAsJsonArray();
            for (int i = 0; i < regions.size(); i++) {
                JsonElement regionEl = regions.get(i);
                String name = JsonUtils.getNameFromJsonElement(regionEl);
                // Position i is tried first, so data arrays ordered like the view array avoid the
                // name search.
                Region r = getRegion(name, i);
                r.parse(regionEl);
            }
        }
    }

    @Override
    public String toString() {
        String str = "\nR[";
        for (int i = 0; i < regionsList.size(); i++) {
            str += regionsList.get(i).toString();
        }
        return str + "\n]";
    }

    /**
     * Returns null for a null array; otherwise it keeps array order, which getRegion's index hint
     * depends on, and adds a Region even for an element with no name.
     */
    public static Regions parseView(JsonElement je) {
        Regions regions = null;
        if (JsonUtils.isNotNull(je)) {
            regions = new Regions();
            regions.regionsList = new ArrayList<>();
            JsonArray regionsJA = je.getAsJsonArray();
            for (int i = 0; i < regionsJA.size(); i++) {
                JsonElement regionEl = regionsJA.get(i);
                Region region = new Region();
                // after the creation of the Region object, delegate it to the view parser
                region.parseView(regionEl);
                regions.regionsList.add(region);
            }
        }
        return regions;
    }

    public Region getRegion(String name, int index) {
        // Fast path: for example, data region 2 named "dialog" matches directly when view region 2
        // is also "dialog"; otherwise every region is scanned by name.
        Region r = regionsList.get(index);
        if (!TextUtils.equals(r.getName(), name)) { // region at this index is not the one wanted
            for (int i = 0; i < regionsList.size(); i++) { // search
                r = regionsList.get(i);
                if (r.getName().equals(name))
                    return r;
            }
            // Callers get null when no region carries the requested name.
            return null;  // not found
        }
        return r;
    }

    public Dialog getDialog() {
        // Only the first dialog region is consulted, even if several share the name.
        for (int i = 0; i < regionsList.size(); i++) {
            Region r = regionsList.get(i);
            if (r.hasDialog()) {
                return r.getDialog();
            }
        }
        return null;
    }

    /**
     * The process region's ProcessBar serves as the page's topic list.
     */
    public ProcessBar getTopicList() {
        for (int i = 0; i < regionsList.size(); i++) {
            Region r = regionsList.get(i);
            if (r.hasProcess())
                return r.getProcessBar();
        }
        return null;
    }

    public Form getForm() {
        for (int i = 0; i < regionsList.size(); i++) {
            Region r = regionsList.get(i);
            if (r.hasForm())
                return r.getForm();
        }
        return null;
    }
}
