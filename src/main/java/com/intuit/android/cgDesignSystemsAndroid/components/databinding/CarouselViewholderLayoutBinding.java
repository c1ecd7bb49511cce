/*
 * Binds a carousel view-holder layout whose root is itself the only bound view. bind does no child
 * lookups, so rootView and carouselRootContainer refer to the same FrameLayout. The inflate
 * overloads produce a root and hand it to bind.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CarouselViewholderLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout carouselRootContainer;

    private CarouselViewholderLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout carouselRootContainer) {
        this.rootView = rootView;
        this.carouselRootContainer = carouselRootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived LayoutParams
        // but returns the root itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.carousel_viewholder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselViewholderLayoutBinding bind(@NonNull View rootView) {
        // Raises NullPointerException with the parameter name at once instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the container is the root; a root that is not a FrameLayout
        // throws ClassCastException here.
        FrameLayout carouselRootContainer = (FrameLayout) rootView;

        return new CarouselViewholderLayoutBinding((FrameLayout) rootView, carouselRootContainer);
    }
}
