/*
 * Declares the abstract data binding for the py_tax_preparation_layout screen. It has typed fields
 * for the container, continue button, tile grid, scroll view and title, plus two bindable
 * variables: a view model and an isOptionSelected flag. Subclasses implement the setters and the
 * view updates. This class stores the fields, returns the last values and sends every inflate and
 * bind overload into the data binding library with this layout's id.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Variables: <br>
 * viewModel:com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel <br>
 * isOptionSelected:boolean <br>
 * <br>
 */
public abstract class PyTaxPreparationLayoutBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected boolean mIsOptionSelected;
    @NonNull
    public final android.widget.LinearLayout continueBtnContainer;
    @NonNull
    public final com.intuit.uicomponents.IDSButton pyContinueBtn;
    @NonNull
    public final com.intuit.turbotax.mobile.ui.tileview.TileSelectionView pyTaxPreparationGrid;
    @NonNull
    public final android.widget.LinearLayout pyTaxPreparationLayout;
    @NonNull
    public final android.widget.ScrollView pyYearTaxScrollView;
    @NonNull
    public final com.intuit.turbotax.mobile.ui.TTUTextView pyYearTitle;
    @Bindable
    protected com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass watches; the
     * view arguments are stored unchanged in the public final fields.
     */
    protected PyTaxPreparationLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.LinearLayout continueBtnContainer
        , com.intuit.uicomponents.IDSButton pyContinueBtn
        , com.intuit.turbotax.mobile.ui.tileview.TileSelectionView pyTaxPreparationGrid
        , android.widget.LinearLayout pyTaxPreparationLayout
        , android.widget.ScrollView pyYearTaxScrollView
        , com.intuit.turbotax.mobile.ui.TTUTextView pyYearTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtnContainer = continueBtnContainer;
        this.pyContinueBtn = pyContinueBtn;
        this.pyTaxPreparationGrid = pyTaxPreparationGrid;
        this.pyTaxPreparationLayout = pyTaxPreparationLayout;
        this.pyYearTaxScrollView = pyYearTaxScrollView;
        this.pyYearTitle = pyYearTitle;
    }

    public abstract void setIsOptionSelected(boolean isOptionSelected);

    /**
     * Returns the stored flag, which is false until a value has been set.
     */
    public boolean getIsOptionSelected() {
        return mIsOptionSelected;
    }

    public abstract void setViewModel(
        @Nullable com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel ViewModel);
    @Nullable
    public com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearTaxPreparationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PyTaxPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PyTaxPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns the binding the library creates
        // for it, cast to this type.
        return androidx.databinding.ViewDataBinding.<PyTaxPreparationLayoutBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.R.layout.py_tax_preparation_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PyTaxPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PyTaxPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same path, with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.<PyTaxPreparationLayoutBinding>inflateInternal(inflater, com.intuit.turbotax.mobile.R.layout.py_tax_preparation_layout, null, false, bindingComponent);
    }
    public static PyTaxPreparationLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PyTaxPreparationLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library looks up the binding for this layout id on the given view; the cast assumes
        // the view was inflated from py_tax_preparation_layout.
        return (PyTaxPreparationLayoutBinding)bind(bindingComponent, view, com.intuit.turbotax.mobile.R.layout.py_tax_preparation_layout);
    }
}
