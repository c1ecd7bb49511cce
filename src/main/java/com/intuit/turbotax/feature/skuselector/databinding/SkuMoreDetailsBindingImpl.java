/*
 * Binds a nullable MoreDetails model onto a detail layout: price texts, a card-style start button
 * with a title and an optional subtitle, and an included banner binding named header.
 * setMoreDetails, setVariable, invalidateAll and header change callbacks only set bits in
 * mDirtyFlags, guarded by synchronized(this), and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, reads the model's getters and pushes the values onto the
 * views, then runs the header's pending bindings. The header is kept in step: invalidation,
 * pending-binding checks, the lifecycle owner and the model are all forwarded to it.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.feature.skuselector.BR;
import com.intuit.turbotax.feature.skuselector.R;

public class SkuMoreDetailsBindingImpl extends SkuMoreDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 12 slots, the same count passed to mapBindings; root slot 0 includes
        // banner_layout, whose binding lands in slot 6 and becomes header.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"banner_layout"},
            new int[] {6},
            new int[] {R.layout.banner_layout});
        // Views that have ids but no bound values get slots 7 to 11, which the constructor casts
        // as bindings[7] through bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.highlightsRecyclerView, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.priceContainer, 10);
        sViewsWithIds.put(R.id.strikeThrough, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SkuMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array indexed the way the
        // static tables above describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SkuMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles that field as id 0,
        // the header binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.view.View) bindings[9]
            , (com.intuit.turbotax.feature.skuselector.databinding.BannerLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout used to mark bound views for mapBindings.
        this.buttonSubtitle.setTag(null);
        this.buttonTitle.setTag(null);
        // Registers header as a contained binding, so its change notifications arrive through
        // onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.priceDescription.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the 0x4 bit falls inside the 0x6 mask, so every view is set
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending header bit 0x1; that is covered
                // because header.invalidateAll is called next.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or the nested header still has work queued.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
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
        // Null is allowed; executeBindings then falls back to its defaults.
        this.mMoreDetails = MoreDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.intuit.turbotax.feature.skuselector.databinding.BannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.intuit.turbotax.feature.skuselector.databinding.BannerLayoutBinding Header, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids return false and queue
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving while views are being set raise
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.intuit.turbotax.feature.skuselector.model.MoreDetails moreDetails
        com.intuit.turbotax.feature.skuselector.model.MoreDetails moreDetails = mMoreDetails;
        int buttonBackgroundColor = 0;
        int buttonTextColor = 0;
        int buttonSubtitleViewVisibility = 0;
        java.lang.String buttonSecondaryText = null;
        java.lang.String price = null;
        java.lang.String priceDisclaimer = null;
        java.lang.String buttonPrimaryText = null;

        // Mask 0x6 means moreDetails changed (0x2) or everything was invalidated (0x4); e.g. flags
        // 0x1 from a header change alone skip all view updates here.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the colors stay 0 and the texts stay null, so the subtitle
                // ends up GONE.
                if (moreDetails != null) {
                    // read moreDetails.buttonTextColor
                    buttonTextColor = moreDetails.getButtonTextColor();
                    // read moreDetails.price
                    price = moreDetails.getPrice();
                    // read moreDetails.buttonSecondaryText
                    buttonSecondaryText = moreDetails.getButtonSecondaryText();
                    // read moreDetails.priceDisclaimer
                    priceDisclaimer = moreDetails.getPriceDisclaimer();
                    // read moreDetails.buttonPrimaryText
                    buttonPrimaryText = moreDetails.getButtonPrimaryText();
                    // read moreDetails.buttonBackgroundColor
                    buttonBackgroundColor = moreDetails.getButtonBackgroundColor();
                }


                // read !((moreDetails.buttonSecondaryText) == (null))
                boolean buttonSecondaryTextNotNullBoolean = !((buttonSecondaryText) == (null));
                // Records in the local copy which branch of the null check was taken: 0x10 for not
                // null, 0x8 for null.
                if ((dirtyFlags& 0x6L) != 0) {
                    if(buttonSecondaryTextNotNullBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read !((moreDetails.buttonSecondaryText) == (null)) ? View.VISIBLE : View.GONE
                buttonSubtitleViewVisibility = (buttonSecondaryTextNotNullBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonSubtitle.setVisibility(buttonSubtitleViewVisibility);
            // Title and subtitle share the single buttonTextColor value.
            this.buttonSubtitle.setTextColor(buttonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSubtitle, buttonSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTitle, buttonPrimaryText);
            this.buttonTitle.setTextColor(buttonTextColor);
            this.header.setMoreDetails(moreDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescription, priceDisclaimer);
            this.startButton.setCardBackgroundColor(buttonBackgroundColor);
        }
        // Runs every pass, so a header-only change (flags 0x1) is still bound.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): moreDetails
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): moreDetails.buttonSecondaryText is null
        flag 4 (0x10L): moreDetails.buttonSecondaryText is not null
    flag mapping end*/
}
