/*
 * Builds an animated header: a row of logo "planets" grows in and slides apart with names, then
 * moves up with the main logo and tagline and collapses into a tight row under a toggle button.
 * configure turns enum ordinals into drawables and names, then chains layout passes through
 * onViewNextLayoutDone, because every position and height comes from measured sizes. After the
 * last pass it either shows the collapsed state directly or plays the intro, whose slide-up end
 * collapses the header and fades in the Listener's content. Later taps toggle animateExpand and
 * animateCollapse, guarded by a flag that a timer clears.
 */
package com.intuit.spc.authorization.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.intuit.spc.authorization.R;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.ui.common.OneIntuitAccountLogoItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Animation view for the new one Intuit logo.
 *
 * Animation timings are given in frames at 30 frames per second (see {@link #frames2millis(int)}).
 */
public class OneIntuitAnimationView extends RelativeLayout
{

	/* INTERFACE *********************************************************************************/
	public interface Listener
	{

		/**
		 * Supplies the view that fadeInContent fades in and slides up once the intro's slide-up
		 * transition ends; read only when a listener is set.
		 */
		View getContentView();

		/**
		 * This view's alpha goes from 0 to 1 over 20 frames at that same point, with no start
		 * delay.
		 */
		View getBackButtonView();

		/**
		 * Posted 30 frames (1000 ms) after the slide-up transition ends; it is not called on the
		 * path where configure skips the animation.
		 */
		void onAnimationComplete();
	}



	/* PRIVATE CONSTANTS *************************************************************************/

	/**
	 * Shared arrays
	 */

	private static final Interpolator[] PLANET_SLIDE_INTERPOLATORS = {

		PathInterpolatorCompat.create(0.2f, 0, 0.1f, 1),
		PathInterpolatorCompat.create(0.1f, 0, 0.1f, 1),
		PathInterpolatorCompat.create(0.25f, 0, 0.1f, 1)
	};

	/**
	 * Shared constants
	 */
	private static final float VERTICAL_SPACING_DP = 20;
	/**
	 * Logo size when more than one logo is configured; the collapsed row, the initial offset and
	 * the intro scale factors all use it.
	 */
	private static final float LOGO_SMALL_SIZE_DP = 22;
	/**
	 * Replaces the 22 dp size when exactly one logo is configured, so a 480 dpi screen gets 84 px
	 * instead of 66 px.
	 */
	private static final float LOGO_SMALL_SIZE_SINGLE_PLANET_DP = 28;
	/**
	 * Peak size of the primary logo during the intro grow; divided by the small size to get the
	 * first ScaleAnimation factor.
	 */
	private static final float LOGO_LARGE_SIZE_DP = 77.5f;
	/**
	 * Divisor for the last intro scale step; the first step multiplies by large/small and this one
	 * by small/intermediate, so the small size cancels in their product.
	 */
	private static final float LOGO_SHRINK_INTERMEDIATE_SIZE_DP = 71f;
	/**
	 * Gap between neighbouring planets in the expanded row; also added n-1 times into the
	 * container width.
	 */
	private static final float LOGO_SPACING_EXPANDED_DP = 14;
	private static final float LOGO_SPACING_COLLAPSED_DP = 12;
	/**
	 * Container height applied only when one logo is shown; otherwise the container keeps its
	 * height.
	 */
	private static final float SINGLE_PLANET_CONTAINER_HEIGHT_DP = 30;

	/**
	 * Minimum distance of the expand button to the right edge, and the extra tap area around it.
	 */
	private static final float EXPAND_BUTTON_MIN_MARGIN_TO_SCREEN_DP = 15;
	/**
	 * Added on every side of the button's hit rectangle, so at 480 dpi the tap area grows by 45 px
	 * each way.
	 */
	private static final float EXPAND_BUTTON_TOUCH_DELEGATE_DP = 15;

	/**
	 * Screen width in pixels below which planet names use a smaller text size
	 */
	private static final int SMALL_SCREEN_WIDTH = 500;

	/**
	 * Misc
	 */
	private static final long ANIMATION_START_DELAY_MILLIS = 125;


	/* PRIVATE VARIABLES ***********************************************************************/
	private Listener listener;

	/**
	 * Sum of planet widths plus expanded gaps, set after the first layout pass; it is the center
	 * reference for initial and collapsed positions, so it stays 0 until configurePlanetContainer
	 * runs.
	 */
	private int planetContainerWidth = 0;
	/**
	 * Pixel size picked in configureVariableDimensions from the single or multi logo constant.
	 */
	private int logoSmallSizePx;
	/** Incremental margins. */
	private final int planetSpacingExpandedPx;
	/**
	 * The expanded value drives expanded positions and the container width; the collapsed value
	 * drives the collapsed positions.
	 */
	private final int planetSpacingCollapsedPx;

	/**
	 * Inner root of the inflated layout, kept INVISIBLE from construction until the final state or
	 * the intro shows it. Its parent is the view whose height is changed, and its grandparent is
	 * the scene for the tap transitions.
	 */
	private ViewGroup rootViewGroup;
	/**
	 * Holds every PlanetView's rootLayout; planets inside it are placed with setX only.
	 */
	private RelativeLayout planetContainer;
	private ImageView intuitLogoImageView;
	private TextView taglineTextView;
	private Button expandButton;

	/**
	 * True while names and tagline are shown; flipped in onExpandButtonTapped and reset to false
	 * when the intro collapses.
	 */
	private boolean isExpanded = false;
	/**
	 * Set for 30 frames after each accepted tap so further taps are ignored.
	 */
	private boolean isExpandAnimationInProgress = false;
	/**
	 * True when configure gets exactly one logo; selects the SinglePlanetView layout, the larger
	 * logo size and the formatted tagline.
	 */
	private boolean isSinglePlanet = false;
	/**
	 * When true, onPlanetContainerLayoutDone shows the collapsed state directly instead of the
	 * intro.
	 */
	private boolean shouldSkipAnimation = false;

	/**
	 * Drawable ids and names are parallel lists filled in the order of the configured ordinals;
	 * index 0 becomes the primary planet.
	 */
	private List<Integer> logoResourceIds;
	private List<String> productNames;
	/**
	 * Name drawable read only by the single-planet layout.
	 */
	private int singleProductNameResourceId;
	private List<PlanetView> planetViews;
	/**
	 * X offsets inside the planet container, one per planet in planet order; filled after the
	 * container's layout pass and read by every slide animation.
	 */
	private List<Float> logoExpandedXPositions;
	private List<Float> logoCollapsedXPositions;
	/**
	 * Always the first planet; the intro grows it from scale 0 and slides it to x 0.
	 */
	private PlanetView primaryPlanetView;

	/** Header height when collapsed */
	private int collapsedHeaderHeightPx;
	/** Header height when expanded */
	private int expandedHeaderHeightPx;
	/**
	 * Button Y values from calculateRelativeOffsetToAlignYCenterToTargetView, used as the end
	 * points of the collapse and expand Y animations.
	 */
	private float expandButtonCollapsedY;
	private float expandButtonExpandedY;


	/* PUBLIC METHODS - SETUP ******************************************************************/

	public OneIntuitAnimationView(Context aContext, AttributeSet aAttributeSet)
	{
		super(aContext, aAttributeSet);

		// Inflates with this view as parent, so the ids below are found among its children.
		inflate(getContext(), R.layout.one_intuit_animation_view, this);

		rootViewGroup = (ViewGroup) findViewById(R.id.oneIntuitAnimationRoot);
		planetContainer = (RelativeLayout) findViewById(R.id.planetStackView);
		intuitLogoImageView = (ImageView) findViewById(R.id.intuitLogoImageView);
		taglineTextView = (TextView) findViewById(R.id.taglineTextView);
		expandButton = (Button) findViewById(R.id.expandButton);

		// Converted once here; configurePlanetsCollapsedXPositions also converts the collapsed
		// constant directly, which gives the same value.
		planetSpacingExpandedPx = dp2px(LOGO_SPACING_EXPANDED_DP);
		planetSpacingCollapsedPx = dp2px(LOGO_SPACING_COLLAPSED_DP);

		// Hidden so the layout passes that configure waits on are not seen with half-placed
		// elements.
		rootViewGroup.setVisibility(View.INVISIBLE);
	}

	public void setListener(Listener aListener)
	{
		// Must be set before the intro's slide-up ends for content fade-in and the completion
		// callback to run; both read the field at that moment.
		listener = aListener;
	}

	/**
	 * Each int is an ordinal into OneIntuitAccountLogoItem. The steps run in order: isSinglePlanet
	 * must be set before the tagline, size and planet steps read it, and planet views must exist
	 * before the root's next layout measures them. An empty array throws from
	 * configureLogoResources; an ordinal outside the enum's range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void configure(int[] logoResourceIdentifiers, String productName, boolean shouldSkipAnimation)
	{
		this.isSinglePlanet = logoResourceIdentifiers.length == 1;
		this.shouldSkipAnimation = shouldSkipAnimation;

		configureLogoResources(logoResourceIdentifiers);
		configureTagline(productName);
		configureVariableDimensions();
		configurePlanetViews();

		// Once height configuration is done, run next layout step
		onViewNextLayoutDone(rootViewGroup, new LayoutListener()
		{
			@Override
			public void onNextLayoutDone()
			{
				// Planet widths are valid only after this layout, so the container width is
				// computed here.
				configurePlanetContainer();
			}
		});
	}



	/* PRIVATE METHODS - CONFIG ****************************************************************/
	private void configureLogoResources(int[] logoResourceIdentifiers)
	{
		// If we don't have at least one, throw a runtime exception
		initLogoResourceIdsAndProductNames(logoResourceIdentifiers);
		// initLogoResourceIdsAndProductNames leaves the lists empty for a null or zero-length
		// array, and that case becomes this exception.
		if(logoResourceIds.size() == 0)
		{
			throw new RuntimeException("OneIntuitAnimationView: Must have at least one logo item in the activity bundle under key ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS.");
		}
	}

	private void initLogoResourceIdsAndProductNames(int[] logoResourceIdentifiers)
	{
		logoResourceIds = new ArrayList<>();
		productNames = new ArrayList<>();

		// Exit if empty
		if(logoResourceIdentifiers == null || logoResourceIdentifiers.length <= 0)
		{
			return;
		}

		if(logoResourceIdentifiers.length == 1)
		{
			// Only one-element input sets the name drawable; with more elements the field is not
			// read.
			singleProductNameResourceId = resourceIdForSinglePlanetName(OneIntuitAccountLogoItem.values()[logoResourceIdentifiers[0]]);
		}

		// Map resource ids and names
		for(int resourceId: logoResourceIdentifiers)
		{
			// values() returns constants in declaration order, so each int is used as an ordinal.
			OneIntuitAccountLogoItem item = OneIntuitAccountLogoItem.values()[resourceId];
			logoResourceIds.add(resourceIdForLogoItem(item));
			productNames.add(productNameForLogoItem(item));
		}
	}

	/**
	 * Each supported item maps to its own logo drawable; any other item is logged and falls
	 * through to the return below.
	 */
	private int resourceIdForLogoItem(OneIntuitAccountLogoItem logoItem)
	{
		switch(logoItem)
		{
			case LOGO_ITEM_TURBOTAX:
				return R.drawable.ic_authclient_turbotax;
			case LOGO_ITEM_QUICKBOOKS:
				return R.drawable.ic_authclient_quickbooks;
			case LOGO_ITEM_MINT:
				return R.drawable.ic_authclient_mint;
			case LOGO_ITEM_PROCONNECT:
				return R.drawable.ic_authclient_proconnect;
			case LOGO_ITEM_TSHEETS:
				return R.drawable.ic_authclient_tsheets;
			default:
				Logger.getInstance().logError("OneIntuitAnimationView: That logo item is not supported by the one Intuit logo."); // Don't quick return
		}

		return R.drawable.ic_authclient_turbotax;
	}

	/**
	 * Names shown as text under the planets in the multi-logo layout.
	 */
	private String productNameForLogoItem(OneIntuitAccountLogoItem logoItem)
	{
		switch(logoItem)
		{
			case LOGO_ITEM_TURBOTAX:
			{
				// Locale.equals needs an exact match, so only a default of French with country CA
				// and no variant selects the alternate name; fr-FR or plain fr get the default.
				if(Locale.getDefault().equals(new Locale("fr", "CA")))
				{
					return "turboimpot";
				}
				return "turbotax";
			}
			case LOGO_ITEM_QUICKBOOKS:
				return "quickbooks";
			case LOGO_ITEM_MINT:
				return "mint";
			case LOGO_ITEM_PROCONNECT:
				return "proconnect";
			case LOGO_ITEM_TSHEETS:
				return "tsheets";
			default:
				Logger.getInstance().logError("OneIntuitAnimationView: That logo item is not supported by the one Intuit logo."); // Don't quick return
		}

		return "unknown";
	}

	/**
	 * Name drawable for the single-planet layout; unsupported items are logged and fall back to a
	 * logo drawable.
	 */
	private int resourceIdForSinglePlanetName(OneIntuitAccountLogoItem logoItem)
	{
		switch(logoItem)
		{
			case LOGO_ITEM_TURBOTAX:
				return R.drawable.ic_authclient_turbotax_single_name;
			case LOGO_ITEM_QUICKBOOKS:
				return R.drawable.ic_authclient_quickbooks_single_name;
			case LOGO_ITEM_MINT:
				return R.drawable.ic_authclient_mint_single_name;
			case LOGO_ITEM_PROCONNECT:
				return R.drawable.ic_authclient_proconnect_single_name;
			case LOGO_ITEM_TSHEETS:
				return R.drawable.ic_authclient_quickbooks_single_name;
			default:
				Logger.getInstance().logError("OneIntuitAnimationView: That logo item is not supported by the one Intuit logo."); // dont quick return
		}

		return R.drawable.ic_authclient_turbotax;

	}

	private void configureTagline(String productName)
	{
		// Only the single-logo case sets the tagline; otherwise its text is left unchanged.
		if(isSinglePlanet)
		{
			// The string resource is a format pattern that receives productName as its argument.
			String emailCopy = String.format(getResources().getString(R.string.sign_up_title_single_product), productName);
			taglineTextView.setText(emailCopy);
		}
	}

	private void configureVariableDimensions()
	{
		// Read later by the position math and the intro scales, so it must be set before
		// onPlanetContainerLayoutDone runs.
		logoSmallSizePx = dp2px(isSinglePlanet ? LOGO_SMALL_SIZE_SINGLE_PLANET_DP : LOGO_SMALL_SIZE_DP);
	}

	/**
	 * Creates one view per logo id, the variant chosen by isSinglePlanet, adds each to the
	 * container in order and keeps the first as primary; get(0) cannot fail because
	 * configureLogoResources already rejected an empty list.
	 */
	private void configurePlanetViews()
	{
		// Initialize planet views
		planetViews = new ArrayList<>();
		for(int i = 0; i < logoResourceIds.size(); i++)
		{
			int resourceId = logoResourceIds.get(i);
			PlanetView planetView;

			if(isSinglePlanet)
			{
				planetView = new SinglePlanetView(getContext(), resourceId, singleProductNameResourceId);
			}
			else
			{
				planetView = new DefaultPlanetView(getContext(), resourceId, productNames.get(i));
			}

			planetContainer.addView(planetView.rootLayout);
			planetViews.add(planetView);
		}

		primaryPlanetView = planetViews.get(0);
	}

	/**
	 * At density factor 3 with three planets 200 px wide, the 42 px gap gives 2*42 + 3*200 = 684
	 * px.
	 */
	private void configurePlanetContainer()
	{
		boolean isSinglePlanet = logoResourceIds.size() == 1;

		ViewGroup.LayoutParams planetContainerParams = planetContainer.getLayoutParams();

		// All total, regardless of case
		planetContainerWidth = planetSpacingExpandedPx * (planetViews.size() -1);
		for(PlanetView planetView: planetViews)
		{
			planetContainerWidth += planetView.rootLayout.getWidth();
		}
		planetContainerParams.width = planetContainerWidth;

		// Only single planet case
		if(isSinglePlanet)
		{
			planetContainerParams.height = dp2px(SINGLE_PLANET_CONTAINER_HEIGHT_DP);
		}

		// Applying the params requests a new layout, and the container's size is read only after
		// that layout finishes.
		planetContainer.setLayoutParams(planetContainerParams);


		// Once height has been configured, run next layout step
		onViewNextLayoutDone(planetContainer, new LayoutListener()
		{
			@Override
			public void onNextLayoutDone()
			{
				onPlanetContainerLayoutDone();
			}
		});
	}


	// Cleanly runs an expression after one layout completes
	private static void onViewNextLayoutDone(final View viewToRegisterLayoutListener, final LayoutListener listener)
	{
		// Removes itself inside the callback, so the action runs once, on the first global layout
		// after registration.
		viewToRegisterLayoutListener.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				// Remove itself so the listener doesn't fire again
				viewToRegisterLayoutListener.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				listener.onNextLayoutDone();
			}
		});
	}
	/**
	 * Callback for the one-shot step in onViewNextLayoutDone.
	 */
	private interface LayoutListener
	{
		void onNextLayoutDone();
	}

	/**
	 * Runs once the container has its final size. Expanded positions must exist before the initial
	 * positions, and collapsed ones before the skip path or any collapse; heights and button
	 * offsets need measured children. The skip path sets the touch delegate at once, while the
	 * intro sets it only when its content fade-in ends.
	 */
	private void onPlanetContainerLayoutDone()
	{
		configurePlanetsExpandedXPositions();
		configurePlanetsCollapsedXPositions();
		configurePlanetsInitialPositions();
		configureLogoHeight();
		configureExpandButton();

		// Run animation or show final state
		if(shouldSkipAnimation)
		{
			showFinalState();
			setExpandButtonTouchDelegate();
		}
		else
		{
			startAnimation();
		}
	}

	/**
	 * Places planets left to right from 0, each after the previous width plus the expanded gap:
	 * widths of 200 px and a 42 px gap give 0, 242, 484.
	 */
	private void configurePlanetsExpandedXPositions()
	{
		logoExpandedXPositions = new ArrayList<>();
		logoExpandedXPositions.add(0f);

		for(int i = 1; i < planetViews.size(); i++)
		{
			PlanetView previousPlanetView = planetViews.get(i - 1);
			float previousPlanetX = logoExpandedXPositions.get(i - 1);

			logoExpandedXPositions.add(previousPlanetX + previousPlanetView.rootLayout.getWidth() + planetSpacingExpandedPx);
		}
	}

	/**
	 * Centers a row of small logos in the container. With three logos at 66 px, 36 px gaps and a
	 * 684 px container: content 3*66 + 2*36 = 270, offset 342 - 135 = 207, positions 207, 309,
	 * 411. Only logoSmallSizePx is used, not the planets' own widths.
	 */
	private void configurePlanetsCollapsedXPositions()
	{
		logoCollapsedXPositions = new ArrayList<>();

		float collapsedContentWidth = (planetViews.size() * logoSmallSizePx + (planetViews.size() - 1) * dp2px(LOGO_SPACING_COLLAPSED_DP));
		// planetContainerWidth / 2 is integer division, so an odd width drops half a pixel before
		// the float subtraction.
		float offsetX = (planetContainerWidth / 2) - (collapsedContentWidth / 2);

		for(int i = 0; i < planetViews.size(); i++)
		{
			logoCollapsedXPositions.add(offsetX + i * (logoSmallSizePx + planetSpacingCollapsedPx));
		}
	}

	private void configurePlanetsInitialPositions()
	{
		// We start with logos as the default expanded state, and transition to the collapsed/final state via animations
		float offsetX = planetContainerWidth / 2 - logoSmallSizePx / 2;

		for(int i = 0; i < planetViews.size(); i++)
		{
			PlanetView planetView = planetViews.get(i);

			// If we're just showing the result, use the collapsed position. Else start in the initial position for the animation
			if(shouldSkipAnimation)
			{
				// The skip path goes straight to collapsed x; showFinalState sets x again after
				// its own layout pass.
				planetView.rootLayout.setX(logoCollapsedXPositions.get(i));
			}
			else
			{
				planetView.rootLayout.setX(logoExpandedXPositions.get(i) + offsetX);
			}
		}
	}

	/**
	 * At factor 3 with a 90 px logo, 90 px container and 60 px tagline: collapsed 90 + 90 + 2*60 =
	 * 300, expanded 300 + 60 + 60 = 420. The parent header is sized between these two values.
	 */
	private void configureLogoHeight()
	{
		collapsedHeaderHeightPx = intuitLogoImageView.getHeight();
		collapsedHeaderHeightPx += planetContainer.getHeight();
		collapsedHeaderHeightPx += dp2px(VERTICAL_SPACING_DP) * 2;

		expandedHeaderHeightPx = collapsedHeaderHeightPx;
		expandedHeaderHeightPx += taglineTextView.getHeight();
		expandedHeaderHeightPx += dp2px(VERTICAL_SPACING_DP);
	}

	private void configureExpandButton()
	{
		// Collapsed: button centered vertically on the planet container. Expanded: centered on the tagline.
		expandButtonCollapsedY = calculateRelativeOffsetToAlignYCenterToTargetView(planetContainer, intuitLogoImageView, expandButton);
		expandButtonExpandedY = calculateRelativeOffsetToAlignYCenterToTargetView(taglineTextView, intuitLogoImageView, expandButton);

		// Only the left margin can change here, so the Y offsets just computed are unaffected.
		adjustExpandButtonToStayOnScreen();

		// Listen to expand animation
		expandButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onExpandButtonTapped();
			}
		});
	}

	/**
	 * If the button's right edge passes the root's width minus 15 dp, pulls its left margin back
	 * by the overshoot. A 1080 px root at factor 3 gives a 1035 limit; a button at x 1000 and 60
	 * px wide ends at 1060, so leftMargin drops by 25. The compound assignment truncates the float
	 * difference to int.
	 */
	private void adjustExpandButtonToStayOnScreen()
	{
		float anchorRightX = expandButton.getX() + expandButton.getWidth();
		float anchorRightXLimit = rootViewGroup.getWidth() - dp2px(EXPAND_BUTTON_MIN_MARGIN_TO_SCREEN_DP);

		if(anchorRightX > anchorRightXLimit)
		{
			RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) expandButton.getLayoutParams();
			layout.leftMargin -= anchorRightX - anchorRightXLimit;
			expandButton.setLayoutParams(layout);
		}
	}

	/**
	 * Returns the Y at which the third view's center meets the target's center, measured from the
	 * second view's Y. Target at y 300 with height 90, reference at y 100, button height 60: 300 -
	 * 100 + 45 - 30 = 215. Both halvings are integer divisions.
	 */
	private static float calculateRelativeOffsetToAlignYCenterToTargetView(View targetView, View relativeToViewFromTemplate, View alignTemplateParametersToView)
	{
		// get offset to other item
		float x = targetView.getY() - relativeToViewFromTemplate.getY() + targetView.getHeight() / 2;

		// shift so the aligned view's center lands on the target's center
		x -= alignTemplateParametersToView.getHeight() / 2;

		return x;
	}

	/**
	 * Skip path with no animation: gravity is set directly and the parent header gets the
	 * collapsed height. Planets are placed only after the root's next layout, and the root is made
	 * visible last, after every position and alpha is set.
	 */
	private void showFinalState()
	{
		RelativeLayout rootViewGroup = (RelativeLayout) this.rootViewGroup;
		rootViewGroup.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

		// apply header size to parent view
		setViewLayoutHeight((ViewGroup) this.rootViewGroup.getParent(), collapsedHeaderHeightPx);

		// Wait for layout to be done to place planets
		onViewNextLayoutDone(this.rootViewGroup, new LayoutListener()
		{
			@Override
			public void onNextLayoutDone()
			{
				for(int i = 0; i < planetViews.size(); i++)
				{
					PlanetView planetView = planetViews.get(i);

					// Single planet keeps its name visible
					if(planetViews.size() == 1)
					{
						// A single logo keeps its expanded x, which is 0, and its name stays
						// visible.
						planetView.rootLayout.setX(logoExpandedXPositions.get(i));
					}
					else
					{
						planetView.rootLayout.setX(logoCollapsedXPositions.get(i));
						planetView.getNameView().setAlpha(0);
					}
				}

				taglineTextView.setAlpha(0);

				expandButton.setY(expandButtonCollapsedY);
				// -180 is the rotation animateCollapse ends on, so the first tap's expand rotates
				// from here to 0.
				expandButton.setRotation(-180);

				rootViewGroup.setVisibility(View.VISIBLE);
			}
		});
	}



	/* PRIVATE METHODS - LOGO VIEW *************************************************************/
	private void startAnimation()
	{
		// The root becomes visible at once, but every element starts at alpha 0 and the button is
		// GONE, so only the animators reveal them.
		rootViewGroup.setVisibility(View.VISIBLE);
		intuitLogoImageView.setAlpha(0);
		taglineTextView.setAlpha(0);
		expandButton.setAlpha(0);

		for(PlanetView planetView: planetViews)
		{
			planetView.logoImageView.setAlpha(0);
			planetView.getNameView().setAlpha(0);
		}

		expandButton.setVisibility(View.GONE);
		// Places the button aligned to the tagline relative to the root; fadeInExpandButton
		// reveals it later.
		expandButton.setY(calculateRelativeOffsetToAlignYCenterToTargetView(taglineTextView, rootViewGroup, expandButton));

		startPrimaryPlanetAnimation();
		// Only sizes one to three are animated here. PLANET_SLIDE_INTERPOLATORS has three entries,
		// indexed by planet position in expand and collapse; planets past the third reuse the last.
		if(planetViews.size() == 3)
		{
			startPlanetSlideInAnimationType2(planetViews.get(1));
			startPlanetSlideInAnimationType3(planetViews.get(2));
		}
		else if(planetViews.size() == 2)
		{
			startPlanetSlideInAnimationType2(planetViews.get(1));
		}
		// Both fades run from frame 50 to 68, finishing before the slide-up at frame 76.
		fadeInOneIntuitLogo();
		fadeInOneIntuitTagline();

		// Note: This expression occurs immediately after planet contraction that ends at 76 frames
		postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// Runs at 125 + 2533 = 2658 ms; the button fade adds its own 25-frame delay, while
				// the slide-up starts immediately.
				fadeInExpandButton();
				startEntireLogoSlideUpAnimation();
			}
		}, ANIMATION_START_DELAY_MILLIS + frames2millis(76));
	}

	/**
	 * Sets the height through layout params so the next layout pass applies it; a ChangeBounds
	 * transition begun just before animates the change.
	 */
	private static void setViewLayoutHeight(View view, int height)
	{
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = height;
		view.setLayoutParams(params);
	}

	/**
	 * Alpha animator on the View alpha property; the caller starts it.
	 */
	private static ObjectAnimator createFadeAnimator(View target, float startAlpha, float endAlpha, long duration, long startDelay)
	{
		ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", startAlpha, endAlpha);
		fadeAnimator.setDuration(duration);
		fadeAnimator.setStartDelay(startDelay);
		return fadeAnimator;
	}

	/**
	 * Locks taps for frames2millis(45) - frames2millis(15) = 1500 - 500 = 1000 ms, the length of
	 * the longest step of either toggle: expand name and tagline fades end at frame 17 + 13 = 30,
	 * collapse slides at 10 + 20 = 30.
	 */
	private void startExpandAnimationCompleteTimer()
	{
		isExpandAnimationInProgress = true;
		postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				isExpandAnimationInProgress = false;
			}
		}, frames2millis(45) - frames2millis(15));
	}

	/**
	 * Expand timeline in frames from the tap: planets slide to expanded x over 0-20, the button
	 * moves and rotates to 0 over 5-25, names and tagline fade in over 17-30. With one planet the
	 * slide and name steps are skipped. phaseStart and phaseOffset are both 0, so each delay is
	 * just its frame number.
	 */
	private void animateExpand(boolean layoutChange)
	{
		// frame offsets of this phase
		int phaseStart = 0;
		int phaseOffset = 0;

		if(planetViews.size() > 1)
		{
			for(int i = 0; i < planetViews.size(); i++)
			{
				PlanetView planetView = planetViews.get(i);

				// Fade in name
				ObjectAnimator fadeInNameAnim = ObjectAnimator.ofFloat(planetView.getNameView(), "alpha", 0, 1);
				fadeInNameAnim.setDuration(frames2millis(13));
				fadeInNameAnim.setStartDelay(frames2millis(phaseStart + phaseOffset + 17));
				fadeInNameAnim.start();

				// Slide it out
				ObjectAnimator slideAnim = ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.getX(), logoExpandedXPositions.get(i));
				slideAnim.setDuration(frames2millis(20));
				slideAnim.setInterpolator(PLANET_SLIDE_INTERPOLATORS[Math.min(i, PLANET_SLIDE_INTERPOLATORS.length - 1)]);
				slideAnim.start();
			}
		}

		// animate expand button y position and rotation
		{
			ObjectAnimator yAnim = ObjectAnimator.ofFloat(expandButton, "y", expandButton.getY(), expandButtonExpandedY);
			yAnim.setDuration(frames2millis(20));
			yAnim.setStartDelay(frames2millis(phaseStart + phaseOffset + 5));
			yAnim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.5f, 0, 0.25f, 1));
			yAnim.start();

			// Rotates to 0 from the -180 that collapse and showFinalState leave.
			ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(expandButton, "rotation", expandButton.getRotation(), 0f);
			rotateAnim.setDuration(frames2millis(20));
			rotateAnim.setStartDelay(frames2millis(phaseStart + phaseOffset + 5));
			rotateAnim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.25f, 0, 0.25f, 1));
			rotateAnim.start();
		}

		ObjectAnimator taglineAnim = ObjectAnimator.ofFloat(taglineTextView, "alpha", 0, 1);
		taglineAnim.setDuration(frames2millis(13));
		taglineAnim.setStartDelay(frames2millis(phaseStart + phaseOffset + 17));
		taglineAnim.start();

		// Only taps call this method, always with true.
		if(layoutChange)
		{
			Transition transition = new ChangeBounds();
			transition.setDuration(frames2millis(20));
			transition.setStartDelay(frames2millis(phaseStart + phaseOffset + 5));
			transition.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.5f, 0, 0.25f, 1));
			transition.addListener(new Transition.TransitionListener()
			{
				@Override
				public void onTransitionStart(Transition transition)
				{
				}

				@Override
				public void onTransitionEnd(Transition transition)
				{
					setExpandButtonTouchDelegate();
				}

				@Override
				public void onTransitionCancel(Transition transition)
				{
				}

				@Override
				public void onTransitionPause(Transition transition)
				{
				}

				@Override
				public void onTransitionResume(Transition transition)
				{
				}
			});
			// beginDelayedTransition records the grandparent's children before the height change
			// below, so ChangeBounds animates from old to new bounds; the touch delegate is
			// rebuilt at the end because the button has moved.
			TransitionManager.beginDelayedTransition((ViewGroup) rootViewGroup.getParent().getParent(), transition);
			setViewLayoutHeight((ViewGroup) rootViewGroup.getParent(), expandedHeaderHeightPx);
		}
	}

	/**
	 * Collapse timeline in frames: names and tagline fade out over 0-13, the button moves and
	 * rotates to -180 over 5-25, planets slide to collapsed x over 10-30. The intro's end calls it
	 * with false, collapsing the visuals without changing the parent's height.
	 */
	private void animateCollapse(boolean layoutChange)
	{
		// frame offsets of this phase
		int phaseStart = 0;
		int phaseOffset = 0;

		if(planetViews.size() > 1)
		{
			for(int i = 0; i < planetViews.size(); i++)
			{
				PlanetView planetView = planetViews.get(i);
				ObjectAnimator fadeOutNameAnim = ObjectAnimator.ofFloat(planetView.getNameView(), "alpha", 1, 0);
				fadeOutNameAnim.setDuration(frames2millis(13));
				fadeOutNameAnim.start();

				ObjectAnimator slideAnim = ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.getX(), logoCollapsedXPositions.get(i));
				slideAnim.setDuration(frames2millis(20));
				slideAnim.setStartDelay(frames2millis(phaseStart + phaseOffset + 10));
				slideAnim.setInterpolator(PLANET_SLIDE_INTERPOLATORS[Math.min(i, PLANET_SLIDE_INTERPOLATORS.length - 1)]);
				slideAnim.start();
			}
		}

		// animate expand button y position and rotation
		{
			ObjectAnimator yAnim = ObjectAnimator.ofFloat(expandButton, "y", expandButton.getY(), expandButtonCollapsedY);
			yAnim.setDuration(frames2millis(20));
			yAnim.setStartDelay(frames2millis(phaseStart + phaseOffset + 5));
			yAnim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.5f, 0, 0.25f, 1));
			yAnim.start();

			ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(expandButton, "rotation", expandButton.getRotation(), -180f);
			rotateAnim.setDuration(frames2millis(20));
			rotateAnim.setStartDelay(frames2millis(phaseStart + phaseOffset + 5));
			rotateAnim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.25f, 0, 0.25f, 1));
			rotateAnim.start();
		}

		ObjectAnimator taglineAnim = ObjectAnimator.ofFloat(taglineTextView, "alpha", 1, 0);
		taglineAnim.setDuration(frames2millis(13));
		taglineAnim.start();

		if(layoutChange)
		{
			Transition transition = new ChangeBounds();
			transition.setDuration(frames2millis(20));
			transition.setStartDelay(frames2millis(phaseStart + phaseOffset + 5));
			transition.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.5f, 0, 0.25f, 1));
			transition.addListener(new Transition.TransitionListener()
			{
				@Override
				public void onTransitionStart(Transition transition)
				{
				}

				@Override
				public void onTransitionEnd(Transition transition)
				{
					setExpandButtonTouchDelegate();
				}

				@Override
				public void onTransitionCancel(Transition transition)
				{
				}

				@Override
				public void onTransitionPause(Transition transition)
				{
				}

				@Override
				public void onTransitionResume(Transition transition)
				{
				}
			});
			TransitionManager.beginDelayedTransition((ViewGroup) rootViewGroup.getParent().getParent(), transition);
			// Shrinks the parent to the collapsed height inside the transition begun above.
			setViewLayoutHeight((ViewGroup) rootViewGroup.getParent(), collapsedHeaderHeightPx);
		}
	}

	/**
	 * Enlarges the button's tap area with a TouchDelegate on its grandparent. Posting defers
	 * reading the hit rectangle to a later message on the view's queue. Each call replaces any
	 * delegate set before.
	 */
	private void setExpandButtonTouchDelegate()
	{
		final View animatedHeaderView = (View) expandButton.getParent().getParent();
		// Extend the expand button's tap area
		animatedHeaderView.post(new Runnable()
		{
			@Override
			public void run()
			{
				Rect expandButtonHitBox = new Rect();
				// getHitRect gives the button's bounds in its parent's coordinates.
				expandButton.getHitRect(expandButtonHitBox);
				int touchableMargin = dp2px(EXPAND_BUTTON_TOUCH_DELEGATE_DP);
				expandButtonHitBox.left -= touchableMargin;
				expandButtonHitBox.top -= touchableMargin;
				expandButtonHitBox.right += touchableMargin;
				expandButtonHitBox.bottom += touchableMargin;

				TouchDelegate touchDelegate = new TouchDelegate(expandButtonHitBox, expandButton);
				animatedHeaderView.setTouchDelegate(touchDelegate);
			}
		});
	}

	/**
	 * Taps during the lock are dropped, not queued. The flag flips first so the branch below runs
	 * the new state's animation.
	 */
	private void onExpandButtonTapped()
	{
		if(!isExpandAnimationInProgress)
		{
			isExpanded = !isExpanded;
			startExpandAnimationCompleteTimer();
			if(isExpanded)
			{
				animateExpand(true);
			}
			else
			{
				animateCollapse(true);
			}
		}
	}

	/**
	 * Intro frames after the 125 ms delay: grow from 0 over 0-7, slight shrink over 7-17, shrink
	 * toward small size over 17-26, slide to x 0 over 24-57, name fade over 40-60. The set does
	 * not share one interpolator (false), and fillAfter keeps the combined final scale after it
	 * ends.
	 */
	private void startPrimaryPlanetAnimation()
	{
		// At factor 3 with 22 dp: 233 / 66 is about 3.53 for the peak and 66 / 213 about 0.31 for
		// the last step; the set combines its children's transforms, so the small size cancels in
		// their product.
		float logoLargeScale = dp2px(LOGO_LARGE_SIZE_DP) / (float) logoSmallSizePx;
		float logoCollapsedScale = (float) logoSmallSizePx / dp2px(LOGO_SHRINK_INTERMEDIATE_SIZE_DP);

		final AnimationSet logoScaleAnimSet = new AnimationSet(false);
		{
			logoScaleAnimSet.setFillAfter(true);

			// Grow in
			Animation logoScaleAnim = new ScaleAnimation(
					0, logoLargeScale, 0, logoLargeScale,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			logoScaleAnim.setDuration(frames2millis(7));
			logoScaleAnim.setStartOffset(ANIMATION_START_DELAY_MILLIS);
			logoScaleAnim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.68f, 0.01f, 0.01f, 1f));
			logoScaleAnim.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{
					// startAnimation set this alpha to 0, so the logo appears only when the grow
					// begins.
					primaryPlanetView.logoImageView.setAlpha(1);
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}
			});
			logoScaleAnimSet.addAnimation(logoScaleAnim);

			logoScaleAnim = new ScaleAnimation(
					1f, 0.91612905140765f, 1f, 0.91612905140765f, // scale
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f // pivot
			);
			logoScaleAnim.setDuration(frames2millis(10));
			// 50 - 33 - 10 = 7 frames, so this step starts as the grow ends.
			logoScaleAnim.setStartOffset(frames2millis(50 - 33 - 10) + ANIMATION_START_DELAY_MILLIS);
			logoScaleAnim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.2f, 0.1f, 0.85f, 0.1f));
			logoScaleAnimSet.addAnimation(logoScaleAnim);

			logoScaleAnim = new ScaleAnimation(
					1f, logoCollapsedScale, 1f, logoCollapsedScale, // scale
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f // pivot
			);
			logoScaleAnim.setDuration(frames2millis(9));
			logoScaleAnim.setStartOffset(frames2millis(17) + ANIMATION_START_DELAY_MILLIS);
			logoScaleAnim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.2f, 0.1f, 0.25f, 1f));
			logoScaleAnimSet.addAnimation(logoScaleAnim);
		}

		// A view Animation only transforms drawing; the ObjectAnimator below moves the layout x in
		// parallel.
		primaryPlanetView.rootLayout.startAnimation(logoScaleAnimSet);

		// Fade in logo name
		ObjectAnimator fadeInNameAnim = createFadeAnimator(primaryPlanetView.getNameView(), 0, 1, frames2millis(20), frames2millis(40) + ANIMATION_START_DELAY_MILLIS);
		fadeInNameAnim.start();

		// Slide it out
		ObjectAnimator slideAnim = ObjectAnimator.ofFloat(primaryPlanetView.rootLayout, "x", primaryPlanetView.rootLayout.getX(), logoExpandedXPositions.get(0));
		slideAnim.setDuration(frames2millis(33));
		slideAnim.setStartDelay(frames2millis(24) + ANIMATION_START_DELAY_MILLIS);
		slideAnim.setInterpolator(PathInterpolatorCompat.create(
				 /* line 1 */0.7f, 0, 0.0f, 1));
		slideAnim.start();
	}

	/**
	 * Second planet after the 125 ms delay: slide to its expanded x over frames 27-60, logo fade
	 * 40-60, name fade 46-61.
	 */
	private void startPlanetSlideInAnimationType2(PlanetView planetView)
	{
		ObjectAnimator anim = null;

		// Logo and name fade-in
		{
			anim = createFadeAnimator(planetView.logoImageView, 0, 1, frames2millis(20), frames2millis(40) + ANIMATION_START_DELAY_MILLIS);
			anim.start();

			anim = createFadeAnimator(planetView.getNameView(), 0, 1, frames2millis(15), frames2millis(46) + ANIMATION_START_DELAY_MILLIS);
			anim.start();
		}

		// slide-in
		anim = ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.getX(), logoExpandedXPositions.get(1));
		anim.setDuration(frames2millis(33));
		anim.setStartDelay(frames2millis(27) + ANIMATION_START_DELAY_MILLIS);
		anim.setInterpolator(PathInterpolatorCompat.create(
				 /* line 1 */0.2f, 0, 0.5f, 1));
		anim.start();
	}

	/**
	 * Third planet after the delay: slide over 37-63, logo fade 49-63, name fade 50-63.
	 */
	private void startPlanetSlideInAnimationType3(PlanetView planetView)
	{
		ObjectAnimator anim = null;

		// Logo and name fade-in
		{
			anim = createFadeAnimator(planetView.logoImageView, 0, 1, frames2millis(14), frames2millis(49) + ANIMATION_START_DELAY_MILLIS);
			anim.start();

			anim = createFadeAnimator(planetView.getNameView(), 0, 1, frames2millis(13), frames2millis(50) + ANIMATION_START_DELAY_MILLIS);
			anim.start();
		}

		// slide-in
		anim = ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.getX(), logoExpandedXPositions.get(2));
		anim.setDuration(frames2millis(26));
		anim.setStartDelay(frames2millis(37) + ANIMATION_START_DELAY_MILLIS);
		anim.setInterpolator(PathInterpolatorCompat.create(
				 /* line 1 */0.5f, 0, 0.25f, 1));
		anim.start();
	}

	private void fadeInOneIntuitLogo()
	{
		// Main logo fade from frame 50 to 68 after the delay.
		createFadeAnimator(intuitLogoImageView, 0, 1f, frames2millis(18), ANIMATION_START_DELAY_MILLIS + frames2millis(50)).start();
	}

	private void fadeInOneIntuitTagline()
	{
		createFadeAnimator(taglineTextView, 0, 1f, frames2millis(18), ANIMATION_START_DELAY_MILLIS + frames2millis(50)).start();
	}

	// Converts a frame count at 30 fps to milliseconds
	private static long frames2millis(int frames)
	{
		// The float result is truncated: 7 frames give 233 ms, 20 frames 666 ms, 30 frames exactly
		// 1000 ms.
		return (long) ((float) frames / 30.0f * 1000.0f);
	}

	/**
	 * Moves the root's children to their top-centered positions over 30 frames by changing gravity
	 * inside a ChangeBounds transition. When it ends, the parent gets the expanded height, the
	 * header collapses without a height change, the content fades in and the listener is called 30
	 * frames later.
	 */
	private void startEntireLogoSlideUpAnimation()
	{
		Transition transition = new ChangeBounds();
		transition.setDuration(frames2millis(30));
		transition.setInterpolator(PathInterpolatorCompat.create(
				 /* line 1 */0.25f, 0, 0.0f, 1));
		transition.addListener(new Transition.TransitionListener()
		{	@Override
			public void onTransitionStart(Transition transition)
			{
			}

			@Override
			public void onTransitionEnd(Transition transition)
			{
				// Set to the expanded height first so fadeInContent can slide the content by the
				// difference and then shrink it back.
				setViewLayoutHeight((ViewGroup) rootViewGroup.getParent(), expandedHeaderHeightPx);

				// The intro left the expanded arrangement on screen; resetting the flag makes the
				// first tap an expand.
				isExpanded = false;
				animateCollapse(false);
				if(listener != null)
				{
					postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							listener.onAnimationComplete();
						}
					}, frames2millis(30) - frames2millis(0));
				}
				fadeInContent();
			}

			@Override
			public void onTransitionCancel(Transition transition)
			{
			}

			@Override
			public void onTransitionPause(Transition transition)
			{
			}

			@Override
			public void onTransitionResume(Transition transition)
			{
			}
		});
		TransitionManager.beginDelayedTransition(rootViewGroup, transition);
		// this layout change is animated by the transition
		((RelativeLayout) rootViewGroup).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
	}

	/**
	 * Makes the button visible at alpha 0, then fades it in over 40 frames after a 25-frame delay.
	 */
	private void fadeInExpandButton()
	{
		expandButton.setVisibility(View.VISIBLE);
		ObjectAnimator fadeExpandButtonAnim = ObjectAnimator.ofFloat(expandButton, "alpha", 0, 1);
		fadeExpandButtonAnim.setDuration(frames2millis(40));
		fadeExpandButtonAnim.setStartDelay(frames2millis(25));
		fadeExpandButtonAnim.start();
	}

	/**
	 * Does nothing without a listener. Content fades in from 333 ms for 833 ms, is made VISIBLE
	 * when that fade starts and rebuilds the touch delegate at its end; it also slides up from 166
	 * ms over 666 ms; the back button fades in over 666 ms at once.
	 */
	private void fadeInContent()
	{
		if(listener != null)
		{
			ObjectAnimator anim = null;

			final View contentView = listener.getContentView();
			final View backButtonView = listener.getBackButtonView();

			// Contentview alpha in
			anim = ObjectAnimator.ofFloat(contentView, "alpha", 0, 1);
			anim.setDuration(frames2millis(25));
			anim.setStartDelay(frames2millis(45 - 35));
			anim.addListener(new Animator.AnimatorListener()
			{
				@Override
				public void onAnimationStart(Animator animator)
				{
					contentView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animator animator)
				{
					setExpandButtonTouchDelegate();
				}

				@Override
				public void onAnimationCancel(Animator animator)
				{
				}

				@Override
				public void onAnimationRepeat(Animator animator)
				{
				}
			});
			anim.start();

			// Contentview y form starting place, slide to bottom edge of header
			anim = ObjectAnimator.ofFloat(contentView, "translationY", 0, -(expandedHeaderHeightPx - collapsedHeaderHeightPx));
			anim.setDuration(frames2millis(20));
			anim.setStartDelay(frames2millis(50 - 45));
			anim.setInterpolator(PathInterpolatorCompat.create(
					 /* line 1 */0.5f, 0, 0.25f, 1));
			anim.addListener(new Animator.AnimatorListener()
			{
				@Override
				public void onAnimationStart(Animator animator)
				{
				}

				@Override
				public void onAnimationEnd(Animator animator)
				{
					contentView.setTranslationY(0);
					setViewLayoutHeight((ViewGroup) rootViewGroup.getParent(), collapsedHeaderHeightPx);
				}

				@Override
				public void onAnimationCancel(Animator animator)
				{

				}

				@Override
				public void onAnimationRepeat(Animator animator)
				{

				}
			});
			anim.start();

			// Back button alpha in
			anim = ObjectAnimator.ofFloat(backButtonView, "alpha", 0, 1);
			anim.setDuration(frames2millis(20));
			anim.start();

		}
	}



	/* PRIVATE METHODS - ANDROID UNIT CALCULATIONS *****************************************************************/

	private int dp2px(float incomingValue)
	{
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		// Scales by densityDpi / 160 and rounds to nearest: 22 dp at 480 dpi is 66 px, 77.5 dp is
		// 232.5, rounded to 233.
		return Math.round(incomingValue * ((float) metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
	}



	/* INNER CLASSES ***************************************************************************/

	private class SinglePlanetView extends PlanetView
	{
		/**
		 * The single-logo variant shows its name as an image instead of text.
		 */
		private ImageView nameImageView;

		SinglePlanetView(Context context, int logoImageResId, int nameImageResId)
		{
			super(context, R.layout.one_intuit_planet_view_single, logoImageResId);

			nameImageView = (ImageView) rootView.findViewById(R.id.nameImageView);
			nameImageView.setImageResource(nameImageResId);
		}

		@Override
		public View getNameView()
		{
			return nameImageView;
		}
	}

	/**
	 * Multi-logo variant whose name is a TextView set from productNames.
	 */
	private class DefaultPlanetView extends PlanetView
	{
		private TextView nameTextView;

		DefaultPlanetView(Context context, int logoImageResId, String name)
		{
			super(context, R.layout.one_intuit_planet_view, logoImageResId);

			nameTextView = (TextView) rootView.findViewById(R.id.nameTextView);
			nameTextView.setText(name);

			adjustIfScreenSizeTooNarrow();
		}

		/**
		 * Screens narrower than 500 px get a 19 sp name; setTextSize(float) uses scaled-pixel
		 * units.
		 */
		private void adjustIfScreenSizeTooNarrow()
		{
			int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
			if(screenWidth < SMALL_SCREEN_WIDTH)
			{
				nameTextView.setTextSize(19);
			}
		}

		@Override
		public View getNameView()
		{
			return nameTextView;
		}
	}

	/**
	 * Base for both variants: inflates a layout, finds its rootLayout and logo, and leaves the
	 * name view to subclasses. rootLayout is what the container holds and what every slide moves.
	 */
	private abstract class PlanetView
	{
		protected ImageView logoImageView;
		public ConstraintLayout rootLayout;
		View rootView;

		PlanetView(Context context, int layoutResId, int logoImageResId)
		{
			rootView = inflate(context, layoutResId, null); // no parent; rootLayout is added to the planet container later
			rootLayout = (ConstraintLayout) rootView.findViewById(R.id.rootLayout);
			logoImageView = (ImageView) rootView.findViewById(R.id.logoImageView);
			logoImageView.setImageResource(logoImageResId);
		}

		/**
		 * Returns the view that every name fade targets.
		 */
		public abstract View getNameView();
	}


}
