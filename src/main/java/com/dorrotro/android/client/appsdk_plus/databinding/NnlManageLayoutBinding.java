/*
 * Binds a layout whose root view is itself the FrameLayout used as the fragment container. inflate
 * builds the view from the layout resource and passes it to bind, which casts the root rather than
 * searching for a child.
 */
package com.dorrotro.android.client.appsdk_plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotro.android.client.appsdk_plus.R;

public final class NnlManageLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private NnlManageLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NnlManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NnlManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent can still supply layout params. addView attaches only
        // when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.nnl_manage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NnlManageLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and fragmentContainer refer to the same FrameLayout object. A root of any other
        // type fails this cast.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new NnlManageLayoutBinding((FrameLayout) rootView, fragmentContainer);
    }
}
