/*
 * Concrete binding for the pricing modal. It maps five view ids to array slots and keeps the root
 * ConstraintLayout privately, because the parent exposes no field for it. The class declares no
 * variables, so binding only clears the dirty flag; invalidateAll and executeBindings share that
 * flag under the instance lock.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class SkuPricingModalFragmentBindingImpl extends SkuPricingModalFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots follow layout order: choose the right product is 1, answer simple questions is 2, hand
    // off to a tax expert is 3, the container is 4 and the footer is 5.
    sViewsWithIds.put(R.id.bullet_choose_the_right_product, 1);
    sViewsWithIds.put(R.id.bullet_answer_simple_questions, 2);
    sViewsWithIds.put(R.id.bullet_hand_off_to_tax_expert, 3);
    sViewsWithIds.put(R.id.sku_pricing_container, 4);
    sViewsWithIds.put(R.id.sku_pricing_modal_footer, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SkuPricingModalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SkuPricingModalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, so slot 2 (answer simple questions) comes
    // before slot 1.
    super(bindingComponent, root, 0
        , (com.intuit.turbotaxuniversal.utils.BulletTextView) bindings[2]
        , (com.intuit.turbotaxuniversal.utils.BulletTextView) bindings[1]
        , (com.intuit.turbotaxuniversal.utils.BulletTextView) bindings[3]
        , (com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing.SkuPricingContainer) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root is held only here and is not exposed through the parent class.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single rebind bit and schedules a pass through requestRebind.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
