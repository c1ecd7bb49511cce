/*
 * Concrete binding for the BME banner that copies a BmeMoreDetails image id and styled title into
 * the banner image and subheader. setBmeMoreDetails sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, and each requests a rebind. executeBindings takes and clears those bits and, when
 * either is set, reads both properties and writes them to the views. A null BmeMoreDetails binds
 * image resource 0 and a null title.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.BR;
import com.intuit.turbotax.feature.skuselector.R;

public class BmeBannerLayoutBindingImpl extends BmeBannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 3 to 5. The header card and inner layout
        // are exposed as fields but are never written by this binding.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.subLayout, 4);
        sViewsWithIds.put(R.id.centerGuideline2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BmeBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two data-bound views and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BmeBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags of the mapped views, tags the root with this binding and starts a
        // first full bind.
        this.bannerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subheader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit, including the all-ones value
                // from the field initializer.
                mDirtyFlags = 0x2L;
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
        // Only bmeMoreDetails is accepted; any other id returns false and changes nothing.
        if (BR.bmeMoreDetails == variableId) {
            setBmeMoreDetails((com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBmeMoreDetails(@Nullable com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails BmeMoreDetails) {
        this.mBmeMoreDetails = BmeMoreDetails;
        synchronized(this) {
            // ORed in so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bmeMoreDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a bound BmeMoreDetails appear only
        // after another setBmeMoreDetails or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that races with this bind
            // mark work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails bmeMoreDetails = mBmeMoreDetails;
        int bmeMoreDetailsBannerImage = 0;
        Spanned bmeMoreDetailsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves the defaults in place: image id 0 and a null title.
                if (bmeMoreDetails != null) {
                    // read bmeMoreDetails.bannerImage
                    bmeMoreDetailsBannerImage = bmeMoreDetails.getBannerImage();
                    // read bmeMoreDetails.title
                    bmeMoreDetailsTitle = bmeMoreDetails.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bannerImage.setImageResource(bmeMoreDetailsBannerImage);
            // The title is a Spanned, so any styling spans it carries reach the subheader.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, bmeMoreDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
