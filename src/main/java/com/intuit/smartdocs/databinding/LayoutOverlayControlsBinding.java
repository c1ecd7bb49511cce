/*
 * Gives typed access to an overlay control strip: a checkbox, a counter text and left and right
 * image buttons inside a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind. bind collects the four children by id, in order, and also stores the root itself as
 * overlayControlsLayout. It returns a binding only if all four lookups succeed, and otherwise
 * throws naming the first missing id.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSCheckbox;

public final class LayoutOverlayControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IDSCheckbox overlayCheckbox;

    /**
     * Same object as rootView, exposed publicly under this name; bind takes it by casting the
     * root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout overlayControlsLayout;

    @NonNull
    public final TextView overlayCounterText;

    @NonNull
    public final ImageView overlayLeftButton;

    @NonNull
    public final ImageView overlayRightButton;

    private LayoutOverlayControlsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull IDSCheckbox overlayCheckbox,
                                         @NonNull ConstraintLayout overlayControlsLayout,
                                         @NonNull TextView overlayCounterText,
                                         @NonNull ImageView overlayLeftButton,
                                         @NonNull ImageView overlayRightButton) {
        this.rootView = rootView;
        this.overlayCheckbox = overlayCheckbox;
        this.overlayControlsLayout = overlayControlsLayout;
        this.overlayCounterText = overlayCounterText;
        this.overlayLeftButton = overlayLeftButton;
        this.overlayRightButton = overlayRightButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOverlayControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverlayControlsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root for bind; passing true
        // for attachToParent needs a non-null parent for the later addView.
        View root = inflater.inflate(R.layout.layout_overlay_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverlayControlsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each search first records its id, and a null result breaks out of this block. If the
        // checkbox and the counter text are both missing, the message therefore names
        // overlayCheckbox.
        missingId: {
            id = R.id.overlayCheckbox;
            IDSCheckbox overlayCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (overlayCheckbox == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so the root view is taken by a
            // cast instead. A root that is not a ConstraintLayout throws ClassCastException here,
            // before the remaining lookups run.
            ConstraintLayout overlayControlsLayout = (ConstraintLayout) rootView;

            id = R.id.overlayCounterText;
            TextView overlayCounterText = ViewBindings.findChildViewById(rootView, id);
            if (overlayCounterText == null) {
                break missingId;
            }

            id = R.id.overlayLeftButton;
            ImageView overlayLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (overlayLeftButton == null) {
                break missingId;
            }

            id = R.id.overlayRightButton;
            ImageView overlayRightButton = ViewBindings.findChildViewById(rootView, id);
            if (overlayRightButton == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as overlayControlsLayout, so
            // both fields hold one instance.
            return new LayoutOverlayControlsBinding((ConstraintLayout) rootView, overlayCheckbox,
                    overlayControlsLayout, overlayCounterText, overlayLeftButton, overlayRightButton);
        }
        // Reached only through a break; the resource name of the last attempted id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
