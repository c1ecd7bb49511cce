/*
 * Concrete binding for the banner layout that pushes a MoreDetails value into the header card,
 * images and texts. setMoreDetails and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and, when either is set, reads every
 * MoreDetails property and writes it to the views. The overlap-style flag chooses the visibility
 * of the two banner images and the subheader colour. A null MoreDetails binds default values: zero
 * ids and colour, null texts and the non-overlap layout.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.BR;
import com.intuit.turbotax.feature.skuselector.R;

public class BannerLayoutBindingImpl extends BannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into these slots of the bindings array:
        // 7, 8 and 9. Slots 0 to 6 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerGuideline, 7);
        sViewsWithIds.put(R.id.subLayout, 8);
        sViewsWithIds.put(R.id.centerGuideline2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, one slot per view the private constructor casts and
        // uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags the mapped views carried in the layout, then tags the root with this
        // binding and forces a first full bind through invalidateAll.
        this.bannerImage.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overflowBannerImage.setTag(null);
        this.secondaryTitle.setTag(null);
        this.subheader.setTag(null);
        this.turbotaxHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces, rather than adds to, any pending
                // bits, including the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from a new MoreDetails or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the moreDetails id; other ids are ignored and reported as not set.
        // A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.moreDetails == variableId) {
            setMoreDetails((com.intuit.turbotax.feature.skuselector.model.MoreDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreDetails(@Nullable com.intuit.turbotax.feature.skuselector.model.MoreDetails MoreDetails) {
        this.mMoreDetails = MoreDetails;
        synchronized(this) {
            // Bit 0x1 records that the MoreDetails reference changed. It is ORed in so that a
            // pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of MoreDetails are observed, so changes inside an already bound object reach
        // the views only when setMoreDetails or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this bind
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.intuit.turbotax.feature.skuselector.model.MoreDetails moreDetails = mMoreDetails;
        int moreDetailsBannerHeaderImage = 0;
        java.lang.String moreDetailsSkuTitle = null;
        int moreDetailsOverlapStyleViewMEIGNOREVisibilityViewGONE = 0;
        int moreDetailsOverlapStyleViewMEIGNOREVisibilityBannerImageVISIBLEViewGONE = 0;
        java.lang.String moreDetailsSubheaderText = null;
        int moreDetailsBannerBackgroundColor = 0;
        int subheaderAndroidColorMoreDetailsOverlapStyleAndroidRColorWhiteRColorLight_black = 0;
        int moreDetailsBannerMainImage = 0;
        boolean moreDetailsOverlapStyle = false;

        // Mask 0x3 covers both the variable-changed bit and the invalidate bit; either one
        // triggers a full read of the object.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every local keeps its default: overlap style false, image ids
                // and colour 0, texts null.
                if (moreDetails != null) {
                    // read moreDetails.bannerBackgroundColor
                    moreDetailsBannerBackgroundColor = moreDetails.getBannerBackgroundColor();
                    // read moreDetails.bannerHeaderImage
                    moreDetailsBannerHeaderImage = moreDetails.getBannerHeaderImage();
                    // read moreDetails.skuTitle
                    moreDetailsSkuTitle = moreDetails.getSkuTitle();
                    // read moreDetails.subheaderText
                    moreDetailsSubheaderText = moreDetails.getSubheaderText();
                    // read moreDetails.bannerMainImage
                    moreDetailsBannerMainImage = moreDetails.getBannerMainImage();
                    // read moreDetails.isOverlapStyle()
                    moreDetailsOverlapStyle = moreDetails.isOverlapStyle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: when isOverlapStyle() returns true, the subheader turns white,
                // bannerImage becomes INVISIBLE and overflowBannerImage VISIBLE. When it returns
                // false, the subheader is light_black, bannerImage is VISIBLE and
                // overflowBannerImage is GONE.
                if(moreDetailsOverlapStyle) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read moreDetails.isOverlapStyle() ? @android:color/white : @color/light_black
                subheaderAndroidColorMoreDetailsOverlapStyleAndroidRColorWhiteRColorLight_black = moreDetailsOverlapStyle ? getColorFromResource(subheader, android.R.color.white) : getColorFromResource(subheader, R.color.light_black);
                // read moreDetails.isOverlapStyle() ? View.VISIBLE : View.GONE
                moreDetailsOverlapStyleViewMEIGNOREVisibilityBannerImageVISIBLEViewGONE = moreDetailsOverlapStyle ? View.VISIBLE : View.GONE;
                // read moreDetails.isOverlapStyle() ? View.INVISIBLE : View.VISIBLE
                moreDetailsOverlapStyleViewMEIGNOREVisibilityViewGONE = moreDetailsOverlapStyle ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bannerImage takes INVISIBLE or VISIBLE, so in overlap style it still keeps its
            // layout space. overflowBannerImage takes VISIBLE or GONE and drops out of the layout
            // when the style is not overlap.
            this.bannerImage.setVisibility(moreDetailsOverlapStyleViewMEIGNOREVisibilityViewGONE);
            this.bannerImage.setImageResource(moreDetailsBannerMainImage);
            // The value from getBannerBackgroundColor is applied directly as a colour int, not
            // resolved as a resource id.
            this.header.setCardBackgroundColor(moreDetailsBannerBackgroundColor);
            this.overflowBannerImage.setVisibility(moreDetailsOverlapStyleViewMEIGNOREVisibilityBannerImageVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTitle, moreDetailsSkuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, moreDetailsSubheaderText);
            this.subheader.setTextColor(subheaderAndroidColorMoreDetailsOverlapStyleAndroidRColorWhiteRColorLight_black);
            this.turbotaxHeader.setImageResource(moreDetailsBannerHeaderImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
