/*
 * Holds the views of the online expanded contact card layout and its ContactUsOnlineCardViewModel
 * slot, and leaves setViewModel abstract for a concrete binding that fills the views. Every static
 * inflate and bind method ends at the contact_us_online_expanded_card layout, and the variants
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOnlineCardViewModel;

public abstract class ContactUsOnlineExpandedCardBinding extends ViewDataBinding {

    @NonNull
    public final com.intuit.uicomponents.IDSButton contactUsInitialCardActionBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactUsInitialCardExpertWaitTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactUsInitialCardTitle;
    @NonNull
    public final android.widget.LinearLayout contactUsInitialImageContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contactUsInitialTimerImage;
    @Bindable
    protected ContactUsOnlineCardViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount tells the superclass
     * how many observable fields the concrete binding tracks.
     */
    protected ContactUsOnlineExpandedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.intuit.uicomponents.IDSButton contactUsInitialCardActionBtn
        , androidx.appcompat.widget.AppCompatTextView contactUsInitialCardExpertWaitTime
        , androidx.appcompat.widget.AppCompatTextView contactUsInitialCardTitle
        , android.widget.LinearLayout contactUsInitialImageContainer
        , androidx.appcompat.widget.AppCompatImageView contactUsInitialTimerImage
    ) {
        // Only the superclass is initialised here; mViewModel stays null until setViewModel is
        // called.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsInitialCardActionBtn = contactUsInitialCardActionBtn;
        this.contactUsInitialCardExpertWaitTime = contactUsInitialCardExpertWaitTime;
        this.contactUsInitialCardTitle = contactUsInitialCardTitle;
        this.contactUsInitialImageContainer = contactUsInitialImageContainer;
        this.contactUsInitialTimerImage = contactUsInitialTimerImage;
    }
    public abstract void setViewModel(@Nullable ContactUsOnlineCardViewModel viewModel);
    @Nullable
    public ContactUsOnlineCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactUsOnlineExpandedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsOnlineExpandedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating this layout id yields a binding of this type.
        return (ContactUsOnlineExpandedCardBinding)inflateInternal(inflater, R.layout.contact_us_online_expanded_card, root, attachToRoot, component);
    }
    @NonNull
    public static ContactUsOnlineExpandedCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsOnlineExpandedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller has to add the returned root view to a
        // hierarchy.
        return (ContactUsOnlineExpandedCardBinding)inflateInternal(inflater, R.layout.contact_us_online_expanded_card, null, false, component);
    }
    @NonNull
    public static ContactUsOnlineExpandedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsOnlineExpandedCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a contact_us_online_expanded_card view tree for the cast to
        // hold.
        return (ContactUsOnlineExpandedCardBinding)bind(component, view, R.layout.contact_us_online_expanded_card);
    }
}
