/*
 * Concrete binding for a single product row. setSkuProduct (or setVariable with id 11) stores the
 * product, marks dirty bit 0x1 and schedules a rebind. invalidateAll uses bit 0x2 instead.
 * executeBindings takes a snapshot of the flags, reads five values from the product when either
 * bit is set, and writes them into the title, description and three price views. The flag word is
 * the shared state, and it is guarded by the instance lock.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingContainer;

public class SkuProductBindingImpl extends SkuProductBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only views without bound expressions are listed. Slots 1 to 5 belong to the bound text
    // views: title 1, description 2, base price 3, upgrade price 4 and total 5.
    sViewsWithIds.put(R.id.guideline_start, 6);
    sViewsWithIds.put(R.id.guideline_end, 7);
    sViewsWithIds.put(R.id.guideline_top, 8);
    sViewsWithIds.put(R.id.modal_live_icon, 9);
    sViewsWithIds.put(R.id.price_guideline_start, 10);
    sViewsWithIds.put(R.id.price_guideline_end, 11);
    sViewsWithIds.put(R.id.full_service_price_container, 12);
    sViewsWithIds.put(R.id.add_full_service, 13);
    sViewsWithIds.put(R.id.state_additional_label, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public SkuProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root at 0, bound views at 1 to 5, and views with ids at 6 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SkuProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order; for example, addFullService
    // (slot 13) comes first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the locating tags on the root and on the five bound text views, then registers this
    // binding on the root.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.skuBasePrice.setTag(null);
    this.skuFullServiceUpgradePrice.setTag(null);
    this.skuProductDescription.setTag(null);
    this.skuProductTitle.setTag(null);
    this.totalPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind everything", kept separate from 0x1, which setSkuProduct sets;
        // both lie inside the 0x3 mask checked in executeBindings.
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
    // Id 11 is the only id this binding routes to setSkuProduct; any other id leaves variableSet
    // false so the caller knows the variable was not used.
    if (11 == variableId) {
      setSkuProduct((com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingContainer.FullServiceProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSkuProduct(@Nullable SkuPricingContainer.FullServiceProduct SkuProduct) {
    // The field is written before the dirty bit is set, so the rebind pass sees the new product.
    // notifyPropertyChanged(11) informs property listeners, and requestRebind schedules
    // executeBindings.
    this.mSkuProduct = SkuProduct;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setSkuProduct call during this pass sets
    // the flag again and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in place when skuProduct is null: null for the three strings and 0 for
    // the two int values.
    java.lang.String skuProductFormattedLiveBasePrice = null;
    java.lang.String skuProductFormattedUpgradePrice = null;
    int skuProductSkuProductName = 0;
    java.lang.String skuProductFormattedFullServicePrice = null;
    com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingContainer.FullServiceProduct skuProduct = mSkuProduct;
    int skuProductDescription = 0;

    // Either bit triggers the read. After construction the flags are 0x2, and 0x2 & 0x3 = 2, which
    // is nonzero; after setSkuProduct alone they are 0x1, and 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {
      if (skuProduct != null) {
        // read skuProduct.formattedLiveBasePrice
        skuProductFormattedLiveBasePrice = skuProduct.getFormattedLiveBasePrice();
        // read skuProduct.formattedUpgradePrice
        skuProductFormattedUpgradePrice = skuProduct.getFormattedUpgradePrice();
        // read skuProduct.skuProductName
        skuProductSkuProductName = skuProduct.getSkuProductName();
        // read skuProduct.formattedFullServicePrice
        skuProductFormattedFullServicePrice = skuProduct.getFormattedFullServicePrice();
        // read skuProduct.description
        skuProductDescription = skuProduct.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The three price strings go through TextViewBindingAdapter.setText, which skips the update
      // when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuBasePrice, skuProductFormattedLiveBasePrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuFullServiceUpgradePrice, skuProductFormattedUpgradePrice);
      // The description and product name are int values, so they use TextView.setText(int), which
      // loads a string resource by that id.
      this.skuProductDescription.setText(skuProductDescription);
      this.skuProductTitle.setText(skuProductSkuProductName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, skuProductFormattedFullServicePrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
