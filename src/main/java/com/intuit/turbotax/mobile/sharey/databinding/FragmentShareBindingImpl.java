/*
 * Binds the share screen's layout to the view fields of FragmentShareBinding, with no variables or
 * data expressions. The public constructor has mapBindings fill a 20-slot array: slot 0 holds the
 * root ScrollView and slots 1 to 19 come from sViewsWithIds. The private constructor passes those
 * slots to the superclass in its parameter order and clears the root's tag. A single flag in
 * mDirtyFlags, synchronized on this, marks a pending rebind. invalidateAll sets it and
 * executeBindings only clears it.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.sharey.R;

public class FragmentShareBindingImpl extends FragmentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
        // 19 ids use slots 1 to 19.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.thumbnailContainer, 3);
        sViewsWithIds.put(R.id.thumbnailImageView, 4);
        sViewsWithIds.put(R.id.descriptionView, 5);
        sViewsWithIds.put(R.id.shareButton, 6);
        sViewsWithIds.put(R.id.continueButton, 7);
        sViewsWithIds.put(R.id.termsView, 8);
        sViewsWithIds.put(R.id.overlayView, 9);
        sViewsWithIds.put(R.id.shareLayout, 10);
        sViewsWithIds.put(R.id.facebookContainer, 11);
        sViewsWithIds.put(R.id.twitterContainer, 12);
        sViewsWithIds.put(R.id.instagramContainer, 13);
        sViewsWithIds.put(R.id.moreContainer, 14);
        sViewsWithIds.put(R.id.installLayout, 15);
        sViewsWithIds.put(R.id.installTitleTextView, 16);
        sViewsWithIds.put(R.id.installDescriptionTextView, 17);
        sViewsWithIds.put(R.id.installButton, 18);
        sViewsWithIds.put(R.id.notnowButton, 19);
    }
    /**
     * The root ScrollView, taken from slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentShareBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slots 0 to 19. Any smaller size would not hold the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the superclass constructor's parameter order, not slot order;
        // bindings[1] comes first and bindings[12] comes last. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUButton) bindings[7]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUButton) bindings[18]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUButton) bindings[19]
            , (android.view.View) bindings[9]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUButton) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only effect; no view is changed by a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a binding is pending from creation until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
