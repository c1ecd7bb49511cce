/*
 * Declares the typed handle to the open_survey_fragment layout: nine views plus a bindable
 * OpenSurveyViewModel. The views are the survey title and subtitle, the option list, an open-ended
 * answer field, the continue and skip buttons, and the layouts that contain them. Instances come
 * only from the static inflate and bind methods. These funnel into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and use the default component when none is given.
 * The view model setter is abstract, so the concrete subclass decides what a change does to the
 * views.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.turbotaxuniversal.onboarding.survey.OpenSurveyViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class OpenSurveyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonList;

  @NonNull
  public final EditText openEndAnswerEditText;

  @NonNull
  public final LinearLayout openEndQuestion;

  @NonNull
  public final IDSButton surveyContinueBtn;

  @NonNull
  public final LinearLayout surveyOptionList;

  @NonNull
  public final IDSButton surveySkipBtn;

  @NonNull
  public final TTUTextView surveySubtitle;

  @NonNull
  public final TTUTextView surveyTitle;

  @NonNull
  public final ConstraintLayout surveyView;

  /**
   * Last value passed to setSurveyViewModel, or null before any call; getSurveyViewModel returns
   * it as is.
   */
  @Bindable
  protected OpenSurveyViewModel mSurveyViewModel;

  /**
   * Arguments must come in the order the fields are declared; two IDSButton and three LinearLayout
   * parameters share types, so a swapped argument in the subclass's super call would still compile
   * but wire the wrong view.
   */
  protected OpenSurveyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonList, EditText openEndAnswerEditText, LinearLayout openEndQuestion,
      IDSButton surveyContinueBtn, LinearLayout surveyOptionList, IDSButton surveySkipBtn,
      TTUTextView surveySubtitle, TTUTextView surveyTitle, ConstraintLayout surveyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonList = buttonList;
    this.openEndAnswerEditText = openEndAnswerEditText;
    this.openEndQuestion = openEndQuestion;
    this.surveyContinueBtn = surveyContinueBtn;
    this.surveyOptionList = surveyOptionList;
    this.surveySkipBtn = surveySkipBtn;
    this.surveySubtitle = surveySubtitle;
    this.surveyTitle = surveyTitle;
    this.surveyView = surveyView;
  }

  public abstract void setSurveyViewModel(@Nullable OpenSurveyViewModel surveyViewModel);

  @Nullable
  public OpenSurveyViewModel getSurveyViewModel() {
    return mSurveyViewModel;
  }

  @NonNull
  public static OpenSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the hierarchy to root, while
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OpenSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenSurveyFragmentBinding>inflateInternal(inflater, R.layout.open_survey_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OpenSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OpenSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenSurveyFragmentBinding>inflateInternal(inflater, R.layout.open_survey_fragment, null, false, component);
  }

  public static OpenSurveyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OpenSurveyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id, so view must be the root of an open_survey_fragment
    // hierarchy.
    return (OpenSurveyFragmentBinding)bind(component, view, R.layout.open_survey_fragment);
  }
}
