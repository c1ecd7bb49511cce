/*
 * Holds the views of the online mini contact card layout, including the binding of an included
 * appointment card, and the ContactUsOnlineCardViewModel slot, and leaves setViewModel abstract
 * for a concrete binding. The static inflate and bind methods all resolve to the
 * contact_us_online_mini_card layout, and the variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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

public abstract class ContactUsOnlineMiniCardBinding extends ViewDataBinding {

    /**
     * This is a nested binding, not a view; the concrete binding has to pass it the view model and
     * flush it, and its views are reached through getRoot.
     */
    @NonNull
    public final com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding appointmentCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactUsInitialCardExpertWaitTime;
    @NonNull
    public final com.intuit.uicomponents.IDSButton contactUsMiniCardActionBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contactUsMiniCardTitle;
    @NonNull
    public final android.widget.LinearLayout contactUsMiniImageContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contactUsMiniTimerImage;
    /**
     * container and guidelineLeft are stored for layout access only; nothing in this class reads
     * them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @Bindable
    protected ContactUsOnlineCardViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields that the concrete binding registers,
     * such as the included card.
     */
    protected ContactUsOnlineMiniCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.intuit.singlehelpinteractivepanel.databinding.AppointmentCardLayoutBinding appointmentCard
        , androidx.appcompat.widget.AppCompatTextView contactUsInitialCardExpertWaitTime
        , com.intuit.uicomponents.IDSButton contactUsMiniCardActionBtn
        , androidx.appcompat.widget.AppCompatTextView contactUsMiniCardTitle
        , android.widget.LinearLayout contactUsMiniImageContainer
        , androidx.appcompat.widget.AppCompatImageView contactUsMiniTimerImage
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.Guideline guidelineLeft
    ) {
        // Each argument is stored unchanged, so the nullness of every field depends on what the
        // concrete constructor passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentCard = appointmentCard;
        this.contactUsInitialCardExpertWaitTime = contactUsInitialCardExpertWaitTime;
        this.contactUsMiniCardActionBtn = contactUsMiniCardActionBtn;
        this.contactUsMiniCardTitle = contactUsMiniCardTitle;
        this.contactUsMiniImageContainer = contactUsMiniImageContainer;
        this.contactUsMiniTimerImage = contactUsMiniTimerImage;
        this.container = container;
        this.guidelineLeft = guidelineLeft;
    }
    public abstract void setViewModel(@Nullable ContactUsOnlineCardViewModel viewModel);
    @Nullable
    public ContactUsOnlineCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContactUsOnlineMiniCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsOnlineMiniCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating this layout id yields a binding of this type.
        return (ContactUsOnlineMiniCardBinding)inflateInternal(inflater, R.layout.contact_us_online_mini_card, root, attachToRoot, component);
    }
    @NonNull
    public static ContactUsOnlineMiniCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsOnlineMiniCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller has to attach the returned root view itself.
        return (ContactUsOnlineMiniCardBinding)inflateInternal(inflater, R.layout.contact_us_online_mini_card, null, false, component);
    }
    @NonNull
    public static ContactUsOnlineMiniCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactUsOnlineMiniCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a contact_us_online_mini_card view tree for the cast to hold.
        return (ContactUsOnlineMiniCardBinding)bind(component, view, R.layout.contact_us_online_mini_card);
    }
}
