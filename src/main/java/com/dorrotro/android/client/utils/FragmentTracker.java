/*
 * Keeps the current Fragment instance for each integer id, and lets callers run updates on it even
 * while no instance is attached. An id comes from generateFragmentId. onCreateViewFragment records
 * the new instance and runs the updates queued while it was detached. onDetachFragment either
 * forgets the id for good or marks it detached. updateFragment runs an update now, queues it, or
 * drops it when the id is gone.
 */
package com.dorrotro.android.client.utils;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTracker {

    public interface FragmentUpdater {
        void update(final Fragment fragment);
    }

    private static FragmentTracker instance;

    private static class FragmentData {
        private final List<FragmentUpdater> updaters = new ArrayList<>();
        private Fragment fragment;

        FragmentData(final Fragment f) {
            fragment = f;
        }
    }

    private static final String tag = FragmentData.class.getSimpleName();

    /**
     * Static, whereas the id counter lives on the instance, so ids are unique only while the
     * single instance from getFragmentTracker is used.
     */
    private static final SparseArray<FragmentData> fragments = new SparseArray<>();

    private int nextFragmentId = 1;

    public static FragmentTracker getFragmentTracker() {
        if (instance == null) {
            instance = new FragmentTracker();
        }
        return instance;
    }

    public int generateFragmentId() {
        return nextFragmentId++;
    }

    public void onCreateViewFragment(final int fragmentId, final Fragment childFragment) {
        FragmentData fd = fragments.get(fragmentId);
        if (fd == null) {
            fragments.put(fragmentId, new FragmentData(childFragment));
        } else {
            fd.fragment = childFragment;
            for (final FragmentUpdater updater : fd.updaters) {
                updater.update(childFragment);
            }
            fd.updaters.clear();
        }
    }

    public void onDetachFragment(final int fragmentId) {
        final FragmentData fd = fragments.get(fragmentId);
        if (fd == null || fd.fragment == null) {
            Logger.e(tag, "onDetachFragment called multiple times");
            return;
        }

        final Fragment fragment = fd.fragment;
        if (fragment.isRemoving()) {
            fragments.remove(fragmentId);
        } else {
            // Keeps the entry with no fragment, so updates queue until the next
            // onCreateViewFragment for this id.
            fd.fragment = null;
        }
    }

    public void updateFragment(final int fragmentId, final FragmentUpdater fragmentUpdater) {
        final FragmentData fd = fragments.get(fragmentId);
        if (fd == null) {
            Logger.w(tag, "Not updating fragment has been permanently deleted");
            return;
        }

        if (fd.fragment == null) {
            // Queued updaters run in order on the next instance passed to onCreateViewFragment,
            // and then the queue is cleared.
            fd.updaters.add(fragmentUpdater);
        } else {
            fragmentUpdater.update(fd.fragment);
        }
    }

}
