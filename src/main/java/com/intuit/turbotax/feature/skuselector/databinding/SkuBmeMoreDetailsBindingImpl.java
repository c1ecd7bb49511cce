/*
 * Concrete binding for sku_bme_more_details that copies a BmeMoreDetails model into texts and
 * visibilities and forwards it to the included banner binding. Its state is one dirty-flag long
 * guarded by synchronized(this): 0x1 marks a header change, 0x2 a new model and 0x4 a full
 * invalidation. Setters and invalidateAll set bits and request a rebind. executeBindings later
 * snapshots and clears the bits, writes the views when 0x2 or 0x4 is set, and then always runs the
 * header's pending bindings. The header is registered as a contained binding, so its dirty state
 * counts toward hasPendingBindings and its lifecycle owner follows this one.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.feature.skuselector.BR;
import com.intuit.turbotax.feature.skuselector.R;

public class SkuBmeMoreDetailsBindingImpl extends SkuBmeMoreDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are 14 slots; slot 0 is the root card, which includes bme_banner_layout, and that
    // binding lands in slot 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
      new String[] {"bme_banner_layout"},
      new int[] {7},
      new int[] {R.layout.bme_banner_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views referenced only by id get slots 8 to 13, after slots 0 to 7.
    sViewsWithIds.put(R.id.close, 8);
    sViewsWithIds.put(R.id.highlightsRecyclerView, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.priceContainer, 11);
    sViewsWithIds.put(R.id.strikeThrough, 12);
    sViewsWithIds.put(R.id.startButton, 13);
  }

  public SkuBmeMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SkuBmeMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local-field count: the header, which onFieldChange sees as field 0. The arguments
    // follow the superclass constructor's order, not slot order, so when you change the layout,
    // check every index against the superclass parameters.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (android.view.View) bindings[10]
        , (com.intuit.turbotax.feature.skuselector.databinding.BmeBannerLayoutBinding) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tags left on the views with binding expressions once the views have been mapped.
    this.buttonSubtitle.setTag(null);
    this.buttonTitle.setTag(null);
    this.card.setTag(null);
    // Registers header so its changes arrive at onFieldChange as local field 0.
    setContainedBinding(this.header);
    this.offerContent.setTag(null);
    this.price.setTag(null);
    this.priceDescription.setTag(null);
    this.startingAt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough to rewrite every view, because the view block tests 0x6. The header
        // is invalidated too, so its views refresh in the same pass.
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included banner also counts as pending here.
    if (header.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells a caller that sets variables generically that this
    // layout lacks that variable.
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
    // Null is stored as well; the 0x2 bit then makes the next pass blank the texts and hide
    // startingAt, offerContent and buttonSubtitle.
    this.mBmeMoreDetails = BmeMoreDetails;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that bmeMoreDetails changed before the rebind runs.
    notifyPropertyChanged(BR.bmeMoreDetails);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the banner binding runs under the same lifecycle.
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.intuit.turbotax.feature.skuselector.databinding.BmeBannerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.intuit.turbotax.feature.skuselector.databinding.BmeBannerLayoutBinding Header, int fieldId) {
    // Only a whole-binding change (BR._all) from the header is taken as a change; any other field
    // id returns false.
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets
        // fresh bits and requests its own rebind, and its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails bmeMoreDetails = mBmeMoreDetails;
    java.lang.CharSequence bmeMoreDetailsOfferDetails = null;
    java.lang.String bmeMoreDetailsButtonSecondaryText = null;
    java.lang.String bmeMoreDetailsPrice = null;
    java.lang.String bmeMoreDetailsButtonPrimaryText = null;
    java.lang.String bmeMoreDetailsStatePriceDescription = null;
    // These defaults stand when the model is null: false hides startingAt, and null texts hide
    // offerContent and buttonSubtitle.
    boolean bmeMoreDetailsHasStartingAt = false;
    int buttonSubtitleVisibility = 0;
    int offerContentVisibility = 0;
    int startingAtVisibility = 0;

    // 0x6 covers a model change (0x2) or a full invalidation (0x4); a header-only change (0x1)
    // skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
        if (bmeMoreDetails != null) {
            bmeMoreDetailsOfferDetails = bmeMoreDetails.getOfferDetails();
            bmeMoreDetailsButtonSecondaryText = bmeMoreDetails.getButtonSecondaryText();
            bmeMoreDetailsPrice = bmeMoreDetails.getPrice();
            bmeMoreDetailsButtonPrimaryText = bmeMoreDetails.getButtonPrimaryText();
            bmeMoreDetailsHasStartingAt = bmeMoreDetails.getHasStartingAt();
            bmeMoreDetailsStatePriceDescription = bmeMoreDetails.getStatePriceDescription();
        }

        // Example: a model with hasStartingAt true, offerDetails set and buttonSecondaryText null
        // gives startingAt VISIBLE, offerContent VISIBLE and buttonSubtitle GONE. A null model
        // gives GONE for all three.
        startingAtVisibility = ((bmeMoreDetailsHasStartingAt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        offerContentVisibility = ((bmeMoreDetailsOfferDetails != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        buttonSubtitleVisibility = ((bmeMoreDetailsButtonSecondaryText != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.buttonSubtitle.setVisibility(buttonSubtitleVisibility);
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSubtitle, bmeMoreDetailsButtonSecondaryText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTitle, bmeMoreDetailsButtonPrimaryText);
        // The banner receives the same model, null included, and applies it in its own pass.
        this.header.setBmeMoreDetails(bmeMoreDetails);
        this.offerContent.setVisibility(offerContentVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, bmeMoreDetailsPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescription, bmeMoreDetailsStatePriceDescription);
        this.startingAt.setVisibility(startingAtVisibility);
    }
    // This runs outside the 0x6 check, so header changes are applied even when this binding's own
    // bits are clear.
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): bmeMoreDetails
      flag 2 (0x4L): null
    flag mapping end*/
}
