/*
 * Base binding for the state ID scan prompt layout. It holds one final field per view and the two
 * bindable variables, the view model and the isTaxPayer flag. Every static inflate and bind entry
 * point resolves to the same layout resource, state_id_scan_prompt_layout. Subclasses implement
 * the two setters, and the getters return whatever those setters last stored.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class StateIdScanPromptLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatButton buttonHelp;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final LinearLayout stateIdScanPromptBtn;
    @NonNull
    public final TTUTextView stateIdScanPromptMessage;
    @NonNull
    public final IDSButton stateIdScanPromptScanBtn;
    @NonNull
    public final IDSButton stateIdScanPromptSkipBtn;
    @NonNull
    public final TTUTextView stateIdScanPromptTitle;
    @Bindable
    protected StateIdScanPromptViewModel mStateIdScanPromptViewModel;
    /**
     * Stored as a Boolean object, so it may be null; the subclasses only read it when the skip
     * button is clicked.
     */
    @Bindable
    protected Boolean mIsTaxPayer;
    protected StateIdScanPromptLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout buttonContainer, AppCompatButton buttonHelp,
            Guideline guideline, LottieAnimationView lottieAnimationView,
            LinearLayout stateIdScanPromptBtn, TTUTextView stateIdScanPromptMessage,
            IDSButton stateIdScanPromptScanBtn, IDSButton stateIdScanPromptSkipBtn,
            TTUTextView stateIdScanPromptTitle) {
        // _localFieldCount tells the superclass how many observable fields to watch; both
        // subclasses pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.buttonHelp = buttonHelp;
        this.guideline = guideline;
        this.lottieAnimationView = lottieAnimationView;
        this.stateIdScanPromptBtn = stateIdScanPromptBtn;
        this.stateIdScanPromptMessage = stateIdScanPromptMessage;
        this.stateIdScanPromptScanBtn = stateIdScanPromptScanBtn;
        this.stateIdScanPromptSkipBtn = stateIdScanPromptSkipBtn;
        this.stateIdScanPromptTitle = stateIdScanPromptTitle;
    }

    public static StateIdScanPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil; the deprecated overload below takes
        // the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StateIdScanPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under root and returns the binding built
        // for it; with attachToRoot false the new view is not added to root.
        return ViewDataBinding.<StateIdScanPromptLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_prompt_layout, root, attachToRoot, component);
    }

    public static StateIdScanPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StateIdScanPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that place the root view
        // themselves.
        return ViewDataBinding.<StateIdScanPromptLayoutBinding>inflateInternal(inflater, R.layout.state_id_scan_prompt_layout, null, false, component);
    }

    public static StateIdScanPromptLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StateIdScanPromptLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id tells the binder which binding to
        // build for it.
        return (StateIdScanPromptLayoutBinding)bind(component, view, R.layout.state_id_scan_prompt_layout);
    }

    /**
     * Implementations store the model, set its dirty bit, notify observers and schedule a rebind.
     */
    public abstract void setStateIdScanPromptViewModel(
            @Nullable StateIdScanPromptViewModel stateIdScanPromptViewModel);

    @Nullable
    public StateIdScanPromptViewModel getStateIdScanPromptViewModel() {
        // Returns the value last given to the setter, or null if none has been set.
        return mStateIdScanPromptViewModel;
    }

    /**
     * Implementations store the flag under a separate dirty bit; a null flag is kept as null.
     */
    public abstract void setIsTaxPayer(@Nullable Boolean isTaxPayer);

    @Nullable
    public Boolean getIsTaxPayer() {
        return mIsTaxPayer;
    }
}
