/*
 * Concrete binding for the race-mode activation layout, which includes the overlay layout as a
 * nested binding. mapBindings fills a 15-slot array: slot 0 is the root, slot 1 the animationGroup
 * container found by tag, slot 2 the overlay binding, and slots 3 to 14 the ids in sViewsWithIds.
 * The overlay is observed as local field 0, so its changes set bit 0x1 here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the overlay,
 * which keeps parent and child in step.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public class FragmentRaceModeActivationBindingImpl extends FragmentRaceModeActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 matches the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 contains one include of fragment_race_mode_activation_overlay, and
        // that include's binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_race_mode_activation_overlay"},
            new int[] {2},
            new int[] {R.layout.fragment_race_mode_activation_overlay});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root, the include's container and the
        // include itself.
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.box_left, 4);
        sViewsWithIds.put(R.id.box_right, 5);
        sViewsWithIds.put(R.id.box_top, 6);
        sViewsWithIds.put(R.id.box_bottom, 7);
        sViewsWithIds.put(R.id.inner_box, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.chip_upper, 10);
        sViewsWithIds.put(R.id.chip_lower, 11);
        sViewsWithIds.put(R.id.button_group, 12);
        sViewsWithIds.put(R.id.buttonStart, 13);
        sViewsWithIds.put(R.id.buttonSkip, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRaceModeActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, numbered 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRaceModeActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the overlay binding, observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[14]
            , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.intuit.turbotax.mobile.databinding.FragmentRaceModeActivationOverlayBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found animationGroup by its view
        // tag; this leaves the view untagged once it is mapped.
        this.animationGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the overlay to this binding so that its rebinds run through this one.
        setContainedBinding(this.overlayView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag mapping's null entry, set to force one rebind.
                mDirtyFlags = 0x2L;
        }
        // The overlay is invalidated too, so a full rebind also refreshes the included layout.
        overlayView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts as pending here, because executeBindings flushes
        // it.
        if (overlayView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so both bindings follow the same lifecycle.
        overlayView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is overlayView, as the flag mapping below shows; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayView((com.intuit.turbotax.mobile.databinding.FragmentRaceModeActivationOverlayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, meaning a rebind is needed, only for whole-binding changes;
     * other field ids leave the flags unchanged.
     */
    private boolean onChangeOverlayView(FragmentRaceModeActivationOverlayBinding OverlayView, int fieldId) {
        // field id 0 stands for any change in the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bit already set, such as 0x2 from invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested rebind, so a change reported during it sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the overlay's pending bindings now, as part of this rebind.
        executeBindingsOn(overlayView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayView
        flag 1 (0x2L): null
    flag mapping end*/
}
