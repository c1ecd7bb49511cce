/*
 * Builds one question row of a screen from a JSON definition and shows it as a labelled view with
 * an input slot and an optional slide-in help panel. parse fills the fields from the JSON,
 * resolves the label resource, can build value-changed observers and help, and registers the id,
 * default value and binding with the controller. getElementByType picks the concrete subclass from
 * a type string. After parse, createAndGetView hands rendering to a "base" renderer from the
 * controller, or to the inner BaseScreenElementRenderer, which asks the subclass for its input
 * view through getScreenElementView. The inner renderer reads and flips the element's own help and
 * isHelpVisible fields, so the help state lives on the element and not on the renderer.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.view.GestureDetectorCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.help.Help;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer.ValueChangedObserver;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;
import com.intuit.turbotax.feature.taxcaster.base.utils.ResourceUtils;

import java.util.ArrayList;

/**
 * Subclasses supply only the input view through getScreenElementView. Label, help panel, gestures
 * and clean-up come from this class, and parse must run before createAndGetView so that mTextId,
 * enText and help are set.
 */
public abstract class BaseScreenElement implements Renderer {
    /**
     * If the text is set here then it will get displayed.
     */
    private String enText;

    /**
     * This is the reference to define a screen element.
     */
    private String id;

    /**
     * This is the type of the screen element.
     */
    private String type;

    /**
     * This is the id of the text.
     */
    private String textIdName;

    /**
     * Handed to the controller in parse only when it is not null or empty.
     */
    private String defaultValue;

    /**
     * Registered with the controller under the element id only when it is not null or empty.
     */
    private String jsBinding;

    /**
     * Stays null until parse finds a "valueChangedObservers" key with shouldParseObservers true.
     * applyObservers and clean skip it while it is null.
     */
    private ArrayList<ValueChangedObserver> valueChangedObservers;

    /**
     * The string resource id looked up from textIdName. The renderer treats 0 as "no resource" and
     * shows enText instead.
     */
    int mTextId;

    /**
     * Set from controller.getContext() in createAndGetView and cleared in clean. The inner
     * renderer uses it for the gesture detector, the animations and the accessibility service, so
     * those work only between those two calls.
     */
    private Context mContext;

    /**
     * The renderer that built this element's view: either the controller's "base" renderer or a
     * new BaseScreenElementRenderer.
     */
    private Renderer mRenderer;

    /**
     * Tracks which child of the ViewSwitcher is showing. false means the input side, true means
     * the help side. Only toggleHelpContent changes it.
     */
    private boolean isHelpVisible = false;

    /**
     * Stays null when the JSON has no "help" object or when parse ran with shouldParseObservers
     * false. In that case the renderer hides the dog-ear.
     */
    private Help help;

    /**
     * Reads every field first, then resolves the label resource with the controller's context. A
     * missing or empty defaultValue or jsBinding is not registered, but updateElementKeyList
     * always runs with whatever id was read.
     */
    public void parse(JsonObject jsonObject, ControllerInterface controller, boolean shouldParseObservers) {
        this.id = JsonUtils.getAsPrimitiveString(jsonObject, "id");
        this.type = JsonUtils.getAsPrimitiveString(jsonObject, "type");
        this.enText = JsonUtils.getAsPrimitiveString(jsonObject, "enText");
        this.textIdName = JsonUtils.getAsPrimitiveString(jsonObject, "textId");
        this.defaultValue = JsonUtils.getAsPrimitiveString(jsonObject, "defaultValue");
        this.jsBinding = JsonUtils.getAsPrimitiveString(jsonObject, "jsBinding");
        Context context = controller.getContext();
        mTextId = ResourceUtils.getStringResourceIdByName(context, textIdName);

        // Observers and help are both parsed only under this flag, so a false value also leaves
        // the element without help.
        if(shouldParseObservers){
            parseValueChangedObservers(jsonObject, controller, this);
            help = parseHelp(jsonObject, controller, this);
        }

        if(!TextUtils.isEmpty(defaultValue)) {
            controller.updateDefaultValuesList(id, defaultValue);
        }
        if(!TextUtils.isEmpty(jsBinding)){
            controller.updateJsBindingList(id, jsBinding);
        }
        controller.updateElementKeyList(id);
    }

    private void parseValueChangedObservers(JsonObject jsonObject, ControllerInterface controller, BaseScreenElement baseScreenElement) {
        /**
         * Parse the observable and the rules associated with the observable.
         */
        if (jsonObject.has("valueChangedObservers")) {
            // The list is created once and then appended to, so a second parse of the same element
            // adds its observers after the ones already held.
            if (this.valueChangedObservers == null) {
                this.valueChangedObservers = new ArrayList<>();
            }
            JsonArray observersJsonArray = jsonObject.getAsJsonArray("valueChangedObservers");
            if (JsonUtils.isNotNull(observersJsonArray)) {
                JsonObject observersJsonObject;
                for (int index = 0; index < observersJsonArray.size(); index++) {
                    // Each array entry must be a JSON object, because getAsJsonObject throws for
                    // any other element kind. Each observer is parsed with this element as its
                    // owner.
                    observersJsonObject = observersJsonArray.get(index).getAsJsonObject();
                    ValueChangedObserver observer = new ValueChangedObserver();
                    observer.parse(observersJsonObject, controller, baseScreenElement);
                    this.valueChangedObservers.add(observer);
                }
            }
        }
    }

    /**
     * Returns whatever Help.parse returns for a non-null "help" object, and null when the key is
     * absent or its value is not usable.
     */
    private Help parseHelp(JsonObject jsonObject, ControllerInterface controller, BaseScreenElement baseScreenElement) {
        if(jsonObject.has("help")){
            JsonObject helpJson = jsonObject.getAsJsonObject("help");
            if (JsonUtils.isNotNull(helpJson)) {
                return new Help().parse(helpJson, controller, baseScreenElement);
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive. "Hidden" is capitalised while the other names are not,
     * so "hidden", null or any unknown string falls through to DummyInputScreenElement. The method
     * never returns null.
     */
    public static BaseScreenElement getElementByType(String elementType){
        BaseScreenElement baseScreenElement = null;
        if ("dateInput".equals(elementType)) {
            baseScreenElement = new DateInputScreenElement();
        } else if ("yesNoInput".equals(elementType)) {
            baseScreenElement = new YesNoInputScreenElement();
        } else if ("groupElements".equals(elementType)) {
            baseScreenElement = new GroupScreenElement();
        }else if ("numberIncrementDecrement".equals(elementType)) {
            baseScreenElement = new IncrementDecrementInputScreenElement();
        }else if ("currencyInput".equals(elementType)) {
            baseScreenElement = new CurrencyInputScreenElement();
        } else if ("Hidden".equals(elementType)){
            baseScreenElement = new Hidden();
        }
        if (baseScreenElement == null) {
            baseScreenElement = new DummyInputScreenElement();
        }
        return baseScreenElement;
    }

    protected abstract View getScreenElementView(Context context, LayoutInflater inflater, ControllerInterface controller);

    @Override
    public View createAndGetView(Context context, LayoutInflater inflater, ControllerInterface controller) {
        // mContext comes from the controller, not from the context argument. The argument is only
        // passed on to the renderer.
        mContext = controller.getContext();
        mRenderer = controller.getRenderer("base");
        // The default renderer is an inner class, so it reads this element's id, label, help and
        // help state directly.
        if (mRenderer == null) {
            mRenderer = new BaseScreenElementRenderer();
        }
        return mRenderer.createAndGetView(context, inflater, controller);
    }

    @Override
    public View getView() {
        // Returns null before createAndGetView and again after clean.
        if(mRenderer == null){
            return null;
        }
        return mRenderer.getView();
    }

    @Override
    public void clean(ControllerInterface controller) {
        // The renderer is cleaned and dropped first. The observers are then cleaned one by one
        // before the list is discarded, so a later applyObservers does nothing.
        if(mRenderer != null) {
            mRenderer.clean(controller);
            mRenderer = null;
        }
        if(valueChangedObservers != null) {
            for (int index = 0; index < valueChangedObservers.size(); index++) {
                valueChangedObservers.get(index).clean(controller);
            }
            valueChangedObservers = null;
        }
        mContext = null;
    }

    public String getElementId() {
        return id;
    }

    /**
     * Does nothing when parse found no observers or after clean.
     */
    public void applyObservers(ControllerInterface controller) {
        /**
         * Apply each value-changed observer of this screen element.
         */
        if (valueChangedObservers != null) {
            for (int index = 0; index < valueChangedObservers.size(); index++) {
                valueChangedObservers.get(index).applyObservers(controller);
            }
        }
    }

    public class BaseScreenElementRenderer implements Renderer {

        /**
         * The views below are looked up once in createAndGetView and all nulled in clean.
         */
        ViewGroup mScreenElementArea;

        TextView mTextView;

        FrameLayout mScreenElementInputArea;

        ViewGroup mScreenElementMoreInfoArea;

        ImageView mScreenElementMoreInfoIcon;

        TextView mScreenElementMoreInfoText;

        View mInputAreaView;

        View mScreenElement;

        ViewSwitcher mScreenElementViewSwitcher;

        ViewGroup mScreenElementHelpArea;

        TextView mScreenElementHelpText;

        private GestureDetectorCompat mDetector;

        FrameLayout mScreenElementDogEar;

        FrameLayout mScreenElementDogEarHelpArea;

        ImageView mHelpContentImageView;

        @Override
        public View createAndGetView(Context context, LayoutInflater inflater, ControllerInterface controller) {
            // The layout is inflated without a parent, so the caller must attach the returned
            // view. The id tag lets code find the row with findViewWithTag.
            mScreenElement = (ViewGroup) inflater.inflate(R.layout.sc_screen_element_view, null);
            mScreenElement.setTag(id);
            mScreenElementViewSwitcher = (ViewSwitcher) mScreenElement.findViewById(R.id.sc_screen_view_switcher);
            mScreenElementArea = (ViewGroup) mScreenElement.findViewById(R.id.sc_screen_element_area);
            mScreenElementHelpArea = (ViewGroup) mScreenElement.findViewById(R.id.sc_screen_element_help_area);
            mTextView = (TextView) mScreenElementArea.findViewById(R.id.sc_screen_element_text);
            mTextView.setTag(textIdName);
            mScreenElementInputArea = (FrameLayout) mScreenElementArea.findViewById(R.id.sc_screen_element_input_area);

            mScreenElementMoreInfoArea = (ViewGroup) mScreenElementArea.findViewById(R.id.sc_screen_element_more_info_area);
            mScreenElementMoreInfoIcon = (ImageView) mScreenElementMoreInfoArea.findViewById(R.id.sc_screen_element_more_info_icon);
            mScreenElementMoreInfoText = (TextView) mScreenElementMoreInfoArea.findViewById(R.id.sc_screen_element_more_info_text);

            mScreenElementHelpText = (TextView) mScreenElementHelpArea.findViewById(R.id.sc_screen_element_help_text);

            mScreenElementDogEar = mScreenElement.findViewById(R.id.sc_screen_element_dogear);
            mScreenElementDogEarHelpArea = mScreenElement.findViewById(R.id.sc_screen_element_help_area_dogear);
            mHelpContentImageView = mScreenElement.findViewById(R.id.hide_help_content_view);

            // A resolved resource id wins over enText. If both are absent, enText may be null and
            // the label shows as empty.
            if (mTextId != 0) {
                mTextView.setText(mTextId);
            } else {
                mTextView.setText(enText);
            }

            // The subclass builds its input view here. This is where, for example, the currency
            // field is created. A null result simply leaves the input area empty.
            mInputAreaView = getScreenElementView(context, inflater, controller);
            if (mInputAreaView != null) {
                mScreenElementInputArea.addView(mInputAreaView);
            }

            // The more-info area is always hidden. Nothing shown here makes it visible again.
            mScreenElementMoreInfoArea.setVisibility(View.GONE);

            setupHelpContent();

            // Instantiate the gesture detector with the
            // element's context and the help gesture listener
            mDetector = new GestureDetectorCompat(mContext, new HelpGestureListener());
            // Every touch on the whole element goes to the gesture detector: any down closes open
            // help, and a fling whose down did not close it toggles it.
            mScreenElement.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mDetector.onTouchEvent(event);
                }
            });

            return mScreenElement;
        }

        /**
         * Only the first help text, at index 0, is shown.
         */
        private void setupHelpContent(){
            if(help != null && help.hasHelpContent()){
                mScreenElementHelpText.setText(help.getHelpText(0));
                // A press on the dog-ear, or on its copy in the help panel, toggles help
                // immediately on ACTION_DOWN and consumes that event. Every other action returns
                // false.
                mScreenElementDogEar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                toggleHelpContent();
                                return true;
                            default:
                        }
                        return false;
                    }
                });

                mScreenElementDogEarHelpArea.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                toggleHelpContent();
                                return true;
                            default:
                        }
                        return false;
                    }
                });
            } else {
                // With no help content the dog-ear is hidden. The gesture listener then also
                // ignores downs and flings, because it checks the same condition.
                mScreenElementDogEar.setVisibility(View.GONE);
            }
        }

        /**
         * showNext flips between the two children of the ViewSwitcher, so each call alternates
         * between input and help. The animations set before it choose the slide direction: help
         * enters from the right when opening and leaves to the right when closing.
         */
        private void toggleHelpContent() {
            // set the animation type's to ViewAnimator.
            Animation slideLeftIn = AnimationUtils.loadAnimation(mContext,
                    R.anim.slide_left_in);
            Animation slideLeftOut = AnimationUtils.loadAnimation(mContext,
                    R.anim.slide_left_out);
            Animation slideRightIn = AnimationUtils.loadAnimation(mContext,
                    R.anim.slide_right_in);
            Animation slideRightOut = AnimationUtils.loadAnimation(mContext,
                    R.anim.slide_right_out);

            if(isHelpVisible){
                mScreenElementViewSwitcher.setInAnimation(slideLeftIn);
                mScreenElementViewSwitcher.setOutAnimation(slideRightOut);
                mScreenElementViewSwitcher.showNext();
                isHelpVisible = false;
            } else {
                mScreenElementViewSwitcher.setInAnimation(slideRightIn);
                mScreenElementViewSwitcher.setOutAnimation(slideLeftOut);
                mScreenElementViewSwitcher.showNext();
                // While accessibility is on, opening help sends an announcement that joins the
                // help text and the content description of the hide-help image with two spaces.
                AccessibilityManager manager = (AccessibilityManager) mContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (manager != null && manager.isEnabled()) {
                    AccessibilityEvent event = AccessibilityEvent.obtain();
                    event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    event.getText().add(mScreenElementHelpText.getText() + "  " + mHelpContentImageView.getContentDescription());
                    manager.sendAccessibilityEvent(event);
                }
                // The flag is flipped only after showNext, so it always names the child now
                // showing.
                isHelpVisible = true;
            }
        }

        @Override
        public View getView() {
            return mScreenElement;
        }

        @Override
        public void clean(ControllerInterface controller) {
            // Only references are dropped here. The help state on the outer element is kept.
            mScreenElementArea = null;
            mTextView = null;
            mScreenElementInputArea = null;
            mScreenElementMoreInfoArea = null;
            mScreenElementMoreInfoIcon = null;
            mScreenElementMoreInfoText = null;
            mInputAreaView = null;
            mScreenElement = null;
            mScreenElementHelpArea = null;
            mScreenElementHelpText = null;
            mDetector = null;
        }

        /**
         * A gesture listener that toggles the help content.
         */
        private class HelpGestureListener extends GestureDetector.SimpleOnGestureListener {

            /**
             * Carries state from onDown to onFling within one gesture.
             */
            private boolean mHelpClosedOnDown;

            @Override
            public boolean onDown(MotionEvent event) {
                mHelpClosedOnDown = false;
                if(help != null && help.hasHelpContent()) {
                    if (isHelpVisible) {
                        toggleHelpContent();
                        mHelpClosedOnDown = true;
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2,
                                   float velocityX, float velocityY) {
                // Example: with help open, a fling first closes help in onDown, and the flag then
                // blocks a reopen here, so help stays closed. With help closed, the down does
                // nothing and the fling opens help.
                if(help != null && help.hasHelpContent() && !mHelpClosedOnDown){
                    toggleHelpContent();
                }
                return true;
            }
        }
    }
}
