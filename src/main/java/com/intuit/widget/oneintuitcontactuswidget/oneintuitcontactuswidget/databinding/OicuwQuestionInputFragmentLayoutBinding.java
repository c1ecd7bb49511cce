/*
 * Gives typed access to the views of the question-input layout and offers the static ways to
 * obtain that binding. The views are a header icon and title, a text area with a character
 * counter, a Spanish help row with a switch, and an action button. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.oicuw_question_input_fragment_layout, supplying
 * the default component when none is given. bind resolves through DataBinderMapperImpl to
 * OicuwQuestionInputFragmentLayoutBindingImpl. The constructor stores the nine views that its
 * subclass passes in.
 */
package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.IDSSwitch;
import com.intuit.uicomponents.IDSTextArea;
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R;

public abstract class OicuwQuestionInputFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitySignUp;

  @NonNull
  public final TextView questionInputCharacterCounter;

  @NonNull
  public final IDSButton questionScreenActionButton;

  @NonNull
  public final ImageView questionScreenHeaderChatIcon;

  @NonNull
  public final TextView questionScreenHeaderTextTitle;

  @NonNull
  public final IDSTextArea questionScreenQuestionInputBox;

  @NonNull
  public final RelativeLayout spanishHelpLayout;

  @NonNull
  public final IDSSwitch spanishHelpSwitch;

  @NonNull
  public final TextView spanishHelpText;

  /**
   * The views arrive in field order, which is alphabetical by name and differs from the slot order
   * in the Impl. For example, questionScreenActionButton is the third parameter but comes from
   * slot 9.
   */
  protected OicuwQuestionInputFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activitySignUp, TextView questionInputCharacterCounter,
      IDSButton questionScreenActionButton, ImageView questionScreenHeaderChatIcon,
      TextView questionScreenHeaderTextTitle, IDSTextArea questionScreenQuestionInputBox,
      RelativeLayout spanishHelpLayout, IDSSwitch spanishHelpSwitch, TextView spanishHelpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySignUp = activitySignUp;
    this.questionInputCharacterCounter = questionInputCharacterCounter;
    this.questionScreenActionButton = questionScreenActionButton;
    this.questionScreenHeaderChatIcon = questionScreenHeaderChatIcon;
    this.questionScreenHeaderTextTitle = questionScreenHeaderTextTitle;
    this.questionScreenQuestionInputBox = questionScreenQuestionInputBox;
    this.spanishHelpLayout = spanishHelpLayout;
    this.spanishHelpSwitch = spanishHelpSwitch;
    this.spanishHelpText = spanishHelpText;
  }

  @NonNull
  public static OicuwQuestionInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This form fills in the default component and passes parent and attachToParent through
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OicuwQuestionInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, and the binding is built
    // only if the mapper knows this layout id.
    return ViewDataBinding.<OicuwQuestionInputFragmentLayoutBinding>inflateInternal(inflater, R.layout.oicuw_question_input_fragment_layout, parent, attachToParent, component);
  }

  @NonNull
  public static OicuwQuestionInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OicuwQuestionInputFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the root is returned unattached.
    return ViewDataBinding.<OicuwQuestionInputFragmentLayoutBinding>inflateInternal(inflater, R.layout.oicuw_question_input_fragment_layout, null, false, component);
  }

  @NonNull
  public static OicuwQuestionInputFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OicuwQuestionInputFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the layout root tagged "layout/oicuw_question_input_fragment_layout_0", or
    // the mapper throws before the cast.
    return (OicuwQuestionInputFragmentLayoutBinding)bind(component, view, R.layout.oicuw_question_input_fragment_layout);
  }
}
