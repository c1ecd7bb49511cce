/*
 * Binds an FBPMoreDetails object to the more-details card layout through Android data binding. The
 * constructor maps the inflated view tree into fourteen slots, one of them the included banner
 * layout's binding, and schedules a full bind. Setting the variable or invalidating records bits
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * pushes texts and VISIBLE/GONE states onto the views, then hands the same object to the nested
 * header binding. The header is kept in step throughout: invalidation, pending checks and the
 * lifecycle owner all pass through to it.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.BR;
import com.intuit.turbotax.feature.skuselector.R;

public class SkuFbpMoreDetailsBindingImpl extends SkuFbpMoreDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Describes the one include in the layout: the view in slot 0 contains fbp_banner_layout,
        // and its binding lands in slot 7 of the array that mapBindings builds; 14 matches the
        // slot count passed there.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"fbp_banner_layout"}, new int[]{7}, new int[]{R.layout.fbp_banner_layout});
        // Views found by ID rather than by binding tag get slots 8 to 13, after the tagged views
        // in slots 1 to 6 and the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.highlightsRecyclerView, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.priceContainer, 11);
        sViewsWithIds.put(R.id.strikeThrough, 12);
        sViewsWithIds.put(R.id.startButton, 13);
    }

    public SkuFbpMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 14-entry array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SkuFbpMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the only one, id 0, is the included
        // header, as handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (android.view.View) bindings[10]
                , (com.intuit.turbotax.feature.skuselector.databinding.FbpBannerLayoutBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
        );
        // Clearing the tags that mapBindings relied on frees the views for other tag use; the
        // header is registered as a contained binding so its rebind requests are routed through
        // this binding.
        this.buttonSubtitle.setTag(null);
        this.buttonTitle.setTag(null);
        this.card.setTag(null);
        setContainedBinding(this.header);
        this.offerContent.setTag(null);
        this.price.setTag(null);
        this.priceDescription.setTag(null);
        this.startingAt.setTag(null);
        setRootTag(root);
        // Starts with everything treated as changed, so the first pass shows whatever details are
        // set at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; plain assignment is enough because this bit alone
            // passes the 0x6 check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or the nested header still has work; the
        // lock matches every writer of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the fbpMoreDetails variable id is accepted. Any other id returns false so callers
        // can tell it was ignored, and a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.fbpMoreDetails == variableId) {
            setFbpMoreDetails((com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFbpMoreDetails(@Nullable com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails FbpMoreDetails) {
        // Null is allowed: executeBindings then clears every bound text and hides the optional
        // views.
        this.mFbpMoreDetails = FbpMoreDetails;
        synchronized (this) {
            // 0x2 marks the details variable; together with 0x4 it forms the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable property are told before the rebind is scheduled; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(BR.fbpMoreDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so any lifecycle-aware values it binds follow
        // the same lifecycle as this layout.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header binding; every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeHeader(((com.intuit.turbotax.feature.skuselector.databinding.FbpBannerLayoutBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.intuit.turbotax.feature.skuselector.databinding.FbpBannerLayoutBinding Header, int fieldId) {
        // Only a whole-object change of the header sets bit 0x1; specific property ids return
        // false. Bit 0x1 lies outside the 0x6 mask, so it does not refresh this layout's views and
        // only leads to the header pass at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fbpMoreDetailsGetOfferDetails = null;
        // Read once into a local so every view in this pass is fed from the same object.
        com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails fbpMoreDetails = mFbpMoreDetails;
        java.lang.String buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryText = null;
        int offerContentVisibleGone = 0;
        java.lang.String buttonTitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonPrimaryText = null;
        int buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryTextVisibleGone = 0;
        java.lang.String priceAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetPrice = null;
        int fbpMoreDetailsGetHasStartingAtVisibleGone = 0;
        java.lang.String priceDescriptionAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetStatePriceDescription = null;
        boolean fbpMoreDetailsGetHasStartingAt = false;
        int priceDescriptionVisibleGone2 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



            // With null details every read is skipped, which leaves texts null and hasStartingAt
            // false, so all four optional views end up GONE.
            if (fbpMoreDetails != null) {
                // read fbpMoreDetails.offerDetails
                fbpMoreDetailsGetOfferDetails = fbpMoreDetails.getOfferDetails();
                // read fbpMoreDetails.price
                priceAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetPrice = fbpMoreDetails.getPrice();
                // read fbpMoreDetails.buttonPrimaryText
                buttonTitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonPrimaryText = fbpMoreDetails.getButtonPrimaryText();
                // read fbpMoreDetails.buttonSecondaryText
                buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryText = fbpMoreDetails.getButtonSecondaryText();
                // read fbpMoreDetails.statePriceDescription
                priceDescriptionAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetStatePriceDescription = fbpMoreDetails.getStatePriceDescription();
                // read fbpMoreDetails.hasStartingAt
                fbpMoreDetailsGetHasStartingAt = fbpMoreDetails.getHasStartingAt();
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(fbpMoreDetailsGetHasStartingAt) {
                    dirtyFlags |= 0x100L;
                }

                else {
                    dirtyFlags |= 0x80L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(fbpMoreDetailsGetOfferDetails != null) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }

            }
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryText != null) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

            }
            if((dirtyFlags & 0x6L) != 0) {
                if(priceDescriptionAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetStatePriceDescription != null) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

            }

            // Example: offerDetails present, buttonSecondaryText null, statePriceDescription
            // present and hasStartingAt false give offerContent VISIBLE, buttonSubtitle GONE,
            // priceDescription VISIBLE and startingAt GONE. Only null hides a text view; an empty
            // string still shows it.
            offerContentVisibleGone = ((fbpMoreDetailsGetOfferDetails != null) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryTextVisibleGone = ((buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryText != null) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            priceDescriptionVisibleGone2 = ((priceDescriptionAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetStatePriceDescription != null) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            fbpMoreDetailsGetHasStartingAtVisibleGone = (fbpMoreDetailsGetHasStartingAt) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only when the details changed or everything was invalidated; a
        // header-only change (0x1) skips straight to the header pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSubtitle, buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryText);
            this.buttonSubtitle.setVisibility(buttonSubtitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonSecondaryTextVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTitle, buttonTitleAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetButtonPrimaryText);
            // The header receives the same details object, so the banner and the card show one
            // model.
            this.header.setFbpMoreDetails(fbpMoreDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerContent, fbpMoreDetailsGetOfferDetails);
            this.offerContent.setVisibility(offerContentVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescription, priceDescriptionAndroidXDatabindingSdk29ToStringFbpMoreDetailsGetStatePriceDescription);
            this.priceDescription.setVisibility(priceDescriptionVisibleGone2);
            this.startingAt.setVisibility(fbpMoreDetailsGetHasStartingAtVisibleGone);
        }
        // Runs on every pass so the header applies its own pending bindings, whether they came
        // from this pass or from its own changes.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
