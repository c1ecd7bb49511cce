/*
 * Concrete binding for fragment_postfile_decline that only locates views: it finds all seventeen
 * child views by id and binds no data expressions. setViewModel, also reached through setVariable
 * with id 21, just stores the model without setting a dirty bit or requesting a rebind, and
 * executeBindings writes nothing to the views. The dirty flag is set by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.intuit.turbotax.mobile.R;

public class FragmentPostfileDeclineBindingImpl extends FragmentPostfileDeclineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 17, with 0 reserved for the root, so mapBindings is asked for 18
        // slots.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.header_icon, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.header_buffer, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.left_divider, 7);
        sViewsWithIds.put(R.id.benefits_header, 8);
        sViewsWithIds.put(R.id.right_divider, 9);
        sViewsWithIds.put(R.id.benefit_1, 10);
        sViewsWithIds.put(R.id.benefit_2, 11);
        sViewsWithIds.put(R.id.benefit_3, 12);
        sViewsWithIds.put(R.id.benefit_4, 13);
        sViewsWithIds.put(R.id.benefit_5, 14);
        sViewsWithIds.put(R.id.terms_and_conditions, 15);
        sViewsWithIds.put(R.id.primary_button, 16);
        sViewsWithIds.put(R.id.secondary_button, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostfileDeclineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPostfileDeclineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. For example, benefit1 at
        // index 10 comes first and the scroll view at index 1 comes near the end.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[7]
                , (android.widget.Button) bindings[16]
                , (android.view.View) bindings[9]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag after mapping; no other view needs that step because every
        // child was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works here, because executeBindings clears the flags without
                // inspecting individual bits.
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
        // 21 is the viewModel id; other ids change nothing and return false.
        if (21 == variableId) {
            setViewModel((com.intuit.turbotaxuniversal.postfile.PostfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.intuit.turbotaxuniversal.postfile.PostfileViewModel viewModel) {
        // Unlike the tile setter in the PON binding, this does not notify observers or schedule a
        // rebind; the model is kept only for getViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view values to update, clearing the flag is all it takes for
            // hasPendingBindings to return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
