/*
 * Wraps a layout whose only view is its FrameLayout root. inflate creates the layout and bind
 * stores that root twice: once as rootView and once as sdDoclistProgressView. No child ids are
 * looked up, so bind cannot fail on a missing view.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartdocs.R;

public final class LayoutProgressFullScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same instance as rootView, not a child; bind fills it by casting the root.
     */
    @NonNull
    public final FrameLayout sdDoclistProgressView;

    private LayoutProgressFullScreenBinding(@NonNull FrameLayout rootView,
                                            @NonNull FrameLayout sdDoclistProgressView) {
        this.rootView = rootView;
        this.sdDoclistProgressView = sdDoclistProgressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the FrameLayout root for bind; passing
        // true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_progress_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressFullScreenBinding bind(@NonNull View rootView) {
        // With no id lookups to catch a bad argument, this explicit check makes a null root throw
        // at once, with "rootView" as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout sdDoclistProgressView = (FrameLayout) rootView;

        return new LayoutProgressFullScreenBinding((FrameLayout) rootView, sdDoclistProgressView);
    }
}
