/*
 * Concrete binding that fills the banner from an FBPMoreDetails model: the model's banner image
 * and logo become image resources, its title becomes the subheader text and its skuType becomes
 * the footer text. setFbpMoreDetails stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings clears the flags under a lock and, if either
 * bit was set, reads the model and writes all four views together. The header card, sub-layout and
 * guideline are located only by id and never updated.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.BR;
import com.intuit.turbotax.feature.skuselector.R;
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails;

public class FbpBannerLayoutBindingImpl extends FbpBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get fixed slots 5, 6 and 7 after the tagged views in slots 0 to 4, which
        // is why mapBindings is sized to 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.subLayout, 6);
        sViewsWithIds.put(R.id.centerGuideline, 7);
    }
    /**
     * The root ConstraintLayout sits in slot 0 and is kept here because the base class exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setFbpMoreDetails(@Nullable FBPMoreDetails FbpMoreDetails) {
        this.mFbpMoreDetails = FbpMoreDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fbpMoreDetails);
        super.requestRebind();
    }

    public FbpBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout, matching the casts in the private constructor: 0 root, 1 banner image, 2
        // logo, 3 subheader, 4 footer, 5 header, 6 sub-layout, 7 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FbpBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset only on the views that carry bound values (slots 0 to 4); the id-only
        // views are left as they are.
        this.bannerImage.setTag(null);
        this.bannerLogo.setTag(null);
        this.footer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subheader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; the 0x3 test in executeBindings still rereads
                // the whole model.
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
        // Only the fbpMoreDetails id is handled; other ids return false, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.fbpMoreDetails == variableId) {
            setFbpMoreDetails((com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed (no local fields), so changes inside it appear only after
        // setFbpMoreDetails or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails fbpMoreDetails = mFbpMoreDetails;
        // Defaults used when the model is null: both Integer holders stay null and unbox to 0, and
        // both texts stay null.
        java.lang.Integer fbpMoreDetailsBannerImageGetValue = null;
        java.lang.Integer fbpMoreDetailsBannerLogoGetValue = null;
        Spanned fbpMoreDetailsSkuType = null;
        int bannerLogoId = 0;
        int bannerImageId = 0;
        Spanned fbpMoreDetailsTitle = null;

        // The getter reads and the view writes use the same 0x3 mask, so any change to the model
        // rewrites all four views; there is no separate bit per property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model no getter is called, so bannerImageId and bannerLogoId become
                // 0 through safeUnbox and the footer and subheader receive null text.
                if (fbpMoreDetails != null) {
                    // read fbpMoreDetails.bannerImage
                    fbpMoreDetailsBannerImageGetValue = fbpMoreDetails.getBannerImage();
                    // read fbpMoreDetails.bannerLogo
                    fbpMoreDetailsBannerLogoGetValue = fbpMoreDetails.getBannerLogo();
                    // read fbpMoreDetails.skuType
                    fbpMoreDetailsSkuType = fbpMoreDetails.getSkuType();
                    // read fbpMoreDetails.title
                    fbpMoreDetailsTitle = fbpMoreDetails.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fbpMoreDetailsBannerImageGetValue)
                bannerImageId = androidx.databinding.ViewDataBinding.safeUnbox(fbpMoreDetailsBannerImageGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(fbpMoreDetailsBannerLogoGetValue)
                bannerLogoId = androidx.databinding.ViewDataBinding.safeUnbox(fbpMoreDetailsBannerLogoGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model whose getBannerImage returns null still yields id 0 here, because
            // safeUnbox turns a null Integer into 0 instead of throwing.
            this.bannerImage.setImageResource(bannerImageId);
            this.bannerLogo.setImageResource(bannerLogoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, fbpMoreDetailsSkuType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, fbpMoreDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fbpMoreDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
