/*
 * Exposes the credit card form's views, four text fields and their ConstraintLayout container, as
 * final fields, and offers static inflate and bind entry points. Every overload ends in
 * inflateInternal or bind with R.layout.fragment_credit_card, using DataBindingUtil's default
 * component when none is given. The concrete subclass supplies the view instances through the
 * protected constructor.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.uicomponents.IDSTextField;

public abstract class FragmentCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final IDSTextField cardholderName;
    @NonNull
    public final IDSTextField creditCardNumber;
    @NonNull
    public final IDSTextField expiration;
    @NonNull
    public final ConstraintLayout layoutSsn;
    @NonNull
    public final IDSTextField securityCode;

    /**
     * _localFieldCount is the number of observable sources the subclass watches; the view fields
     * are set once here.
     */
    protected FragmentCreditCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IDSTextField cardholderName, IDSTextField creditCardNumber,
        IDSTextField expiration, ConstraintLayout layoutSsn, IDSTextField securityCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardholderName = cardholderName;
        this.creditCardNumber = creditCardNumber;
        this.expiration = expiration;
        this.layoutSsn = layoutSsn;
        this.securityCode = securityCode;
    }

    @NonNull
    public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false
        // uses root only for layout parameters.
        return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, null, false, component);
    }

    public static FragmentCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_credit_card layout for this cast to hold.
        return (FragmentCreditCardBinding)bind(component, view, R.layout.fragment_credit_card);
    }
}
