/*
 * Binds a carousel layout that pairs a ViewPager2 with two page indicators: a TabLayout of dots,
 * and a numeric TextView with previous and next CGDSControlButtons. It also binds a constraint
 * Barrier and a Group. bind resolves seven child IDs in field order beneath a ConstraintLayout
 * root and builds the binding only if every one is present; otherwise it throws with the first
 * missing ID. The inflate overloads create the view tree and defer to bind. Every field is final,
 * so a binding always refers to the views found in one bind call.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.controlbutton.CGDSControlButton;

public final class CgdsCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier and Group are ConstraintLayout helper views that carry IDs, so bind requires them
     * just like visible children.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TabLayout carouselDotIndicatorLayout;

    @NonNull
    public final TextView carouselNumericIndicator;

    @NonNull
    public final CGDSControlButton carouselNumericNextButton;

    @NonNull
    public final CGDSControlButton carouselNumericPreviousButton;

    @NonNull
    public final ViewPager2 carouselViewPager;

    @NonNull
    public final Group numericIndicatorGroup;

    private CgdsCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull TabLayout carouselDotIndicatorLayout,
            @NonNull TextView carouselNumericIndicator,
            @NonNull CGDSControlButton carouselNumericNextButton,
            @NonNull CGDSControlButton carouselNumericPreviousButton,
            @NonNull ViewPager2 carouselViewPager, @NonNull Group numericIndicatorGroup) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.carouselDotIndicatorLayout = carouselDotIndicatorLayout;
        this.carouselNumericIndicator = carouselNumericIndicator;
        this.carouselNumericNextButton = carouselNumericNextButton;
        this.carouselNumericPreviousButton = carouselNumericPreviousButton;
        this.carouselViewPager = carouselViewPager;
        this.numericIndicatorGroup = numericIndicatorGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CgdsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgdsCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives LayoutParams without being attached to, so the carousel root is what
        // bind receives. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cgds_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgdsCarouselBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw with id holding the
        // failed lookup.
        missingId: {
            // Lookups run in field order. For example, a layout lacking only the view pager passes
            // the first five checks, leaves id at carousel_view_pager and throws naming it.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.carousel_dot_indicator_layout;
            TabLayout carouselDotIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (carouselDotIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.carousel_numeric_indicator;
            TextView carouselNumericIndicator = ViewBindings.findChildViewById(rootView, id);
            if (carouselNumericIndicator == null) {
                break missingId;
            }

            id = R.id.carousel_numeric_next_button;
            // findChildViewById is generic, so its result is typed by the assignment target. A
            // view with this ID but of another class fails here with ClassCastException rather
            // than returning null.
            CGDSControlButton carouselNumericNextButton = ViewBindings.findChildViewById(rootView, id);
            if (carouselNumericNextButton == null) {
                break missingId;
            }

            id = R.id.carousel_numeric_previous_button;
            CGDSControlButton carouselNumericPreviousButton = ViewBindings.findChildViewById(rootView, id);
            if (carouselNumericPreviousButton == null) {
                break missingId;
            }

            id = R.id.carousel_view_pager;
            ViewPager2 carouselViewPager = ViewBindings.findChildViewById(rootView, id);
            if (carouselViewPager == null) {
                break missingId;
            }

            id = R.id.numeric_indicator_group;
            Group numericIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
            if (numericIndicatorGroup == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CgdsCarouselBinding((ConstraintLayout) rootView, barrier,
                    carouselDotIndicatorLayout, carouselNumericIndicator,
                    carouselNumericNextButton, carouselNumericPreviousButton, carouselViewPager,
                    numericIndicatorGroup);
        }
        // Converts the failed ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
