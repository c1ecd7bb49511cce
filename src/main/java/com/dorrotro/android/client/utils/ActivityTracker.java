package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks Activity instances by activity id across re-creation.
 * <ol>
 * <li>Each Activity gets unique activity id from
 * {@link #generateActivityId()} and keeps it across instances.
 * <li>During the creation of each instance Activity registers a connection between a new instance
 * and its activity id by calling
 * {@link #onCreateActivity(int, Activity)}.
 * <li>During destruction each Activity calls
 * {@link #onDestroyActivity(int)}.
 * <li>An instance of {@link ActivityUpdater} could be submitted for delayed update of Activity
 * state in case of activity is being recreated. Once activity is re-created it will call this
 * updater.
 * </ol>
 * <p>
 * {@link SetResultUpdater} is an example of such updater.
 */
public class ActivityTracker {
    /**
     * This class references Activity for given Activity Id.
     */
    private static class ActivityData {
        private Activity activity;
        private final List<ActivityUpdater> pendingUpdaters = new ArrayList<>();

        ActivityData(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Maps Activity Id to its {@link ActivityData}.
     */
    private final static SparseArray<ActivityData> activities = new SparseArray<>();
    private static ActivityTracker instance;
    private static final String TAG = ActivityData.class.getSimpleName();
    /**
     * Ids start at 1 and only grow; the counter is per tracker instance and has no
     * synchronization.
     */
    private int nextActivityId = 1;

    public static ActivityTracker getActivityTracker() {
        // Lazy creation without locking, so it is meant to be called from one thread.
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public int generateActivityId() {
        return nextActivityId++;
    }

    public void onCreateActivity(int activityId, Activity activity) {
        ActivityData ad = activities.get(activityId);
        if (ad == null) {
            activities.put(activityId, new ActivityData(activity));
        } else {
            ad.activity = activity;
            for (ActivityUpdater updater: ad.pendingUpdaters) {
                updater.update(activity);
            }
            ad.pendingUpdaters.clear();
        }
    }

    public void onDestroyActivity(int activityId) {
        ActivityData ad = activities.get(activityId);
        // A null activity means this id was already marked as being recreated and destroyed again
        // without an intervening create.
        if (ad == null || ad.activity == null) {
            Logger.e(TAG, "onDestroyActivity called multiple times");
        } else if (!ad.activity.isFinishing()) {
            // activity is being recreated
            ad.activity = null;
        } else {
            // destroyed permanently
            activities.remove(activityId);
        }
    }

    /**
     * Finds activity for activity Id and executes the updater. When activity is null queues the
     * updater. Activity should execute updater on creation.
     * @param activityId activity id
     * @param updater activity updater
     */
    public void updateActivity(int activityId, ActivityUpdater updater) {
        ActivityData ad = activities.get(activityId);
        if (ad == null) {
            Logger.w(TAG, "Not updating activity has been permanently deleted");
            return;
        }
        // While the Activity is being re-created the updater waits for onCreateActivity instead of
        // touching a destroyed instance.
        if (ad.activity == null) {
            ad.pendingUpdaters.add(updater);
        } else {
            updater.update(ad.activity);
        }
    }

    /**
     * Generic java functional interface.
     */
    public interface ActivityUpdater {
        void update(Activity activity);
    }

    /**
     * Sets the result of the Activity and finishes it.
     */
    public static class SetResultUpdater implements ActivityUpdater {
        private final int resultCode;
        private final Intent resultIntent;

        public SetResultUpdater(int resultCode, Intent resultIntent) {
            this.resultCode = resultCode;
            this.resultIntent = resultIntent;
        }

        @Override
        public void update(Activity activity) {
            activity.setResult(resultCode, resultIntent);
            activity.finish();
        }
    }
}
