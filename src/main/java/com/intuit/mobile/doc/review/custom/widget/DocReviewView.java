/*
 * Builds the document review screen. It inflates one layout and checks which root views exist to
 * choose the tablet variant (and landscape) or the phone variant. The phone variant fills a
 * ListView; the tablet variant builds a column of row views next to a zoomable document image. The
 * listed boxes are first the low-confidence mandatory ones, then every box once none is left to
 * verify. That phase and the hint banner's dismissal live in static DocReviewManager flags, so
 * they carry over when this view is created again. Row clicks and edit saves come back through the
 * internal action interface. Approval passes a response, built by a helper chosen by document type
 * with timings read from shared preferences, to the transition listener.
 */
package com.intuit.mobile.doc.review.custom.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.fragment.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.intuit.mobile.doc.review.DocReviewManager;
import com.intuit.mobile.doc.review.R;
import com.intuit.mobile.doc.review.custom.adapter.DocReviewListAdapter;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxInfo;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.DocReviewAnalyticsData;
import com.intuit.mobile.doc.review.dto.DocReviewResponse;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.dto.FieldInfo;
import com.intuit.mobile.doc.review.fragments.DocReviewFragment;
import com.intuit.mobile.doc.review.helper.FDP1099IntHelper;
import com.intuit.mobile.doc.review.helper.FDPW2Helper;
import com.intuit.mobile.doc.review.listeners.DocReviewInternalActionInterface;
import com.intuit.mobile.doc.review.listeners.DocReviewTransitionListener;
import com.intuit.mobile.doc.review.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the action interface for its own tablet rows and as the listener for the image view it
 * creates.
 */
public class DocReviewView extends LinearLayout implements DocReviewInternalActionInterface,
		DocImageView.DocImageListener {

	private Fragment fragment = null;
	private final String TAG = "DocReviewView";
	/**
	 * Rebuilt on every prepareDocReviewListForDisplay call; it holds either the low-confidence
	 * mandatory subset or every box.
	 */
	private List<Box> boxListForDisplay;
	private ListView docReviewListView;
	private DocReviewTransitionListener docReviewTransitionListener;
	private LinearLayout boxEditLayout;
	private DocReviewListAdapter docReviewListAdapter;
	private boolean reviewRestMessageDisplayed;
	private LinearLayout docReviewMessageLayout;
	private DocImageView docImageView;
	/**
	 * Only looked up for landscape tablets, so every hide checks it for null first.
	 */
	private ImageView hintPopup;

	private DocTypeEnum docType;
	private Boxes boxes;
	private Context context;
	/**
	 * The xPaths of the fields in the first display list; filled only while null and sent with the
	 * analytics on approval.
	 */
	private List<String> fieldsInReviewPhase = null;
	private boolean allBoxesReviewed;
	/**
	 * The box last picked or moved to after a save; on tablet it decides which preview replaces an
	 * open edit view.
	 */
	private Box selectedBox;
	private LinearLayout docReviewListLayout;
	private LinearLayout docImageLayout;
	private boolean forTablet;
	private boolean forLandScape;
	/**
	 * Clockwise degrees passed on whenever the document image is prepared.
	 */
	private float rotation;
	private RelativeLayout frameMessageLayout;

	/**
	 * Whenever boxes is non-null, the fragment must be a DocReviewFragment, because it is cast to
	 * toggle the main menu item.
	 */
	public DocReviewView(Context context, Fragment fragment, Boxes boxes, DocTypeEnum docType,
			float imageClockwiseRotationInDegrees) {
		super(context);
		this.fragment = fragment;
		this.context = context;
		this.docType = docType;

		this.boxes = boxes;
		this.rotation = imageClockwiseRotationInDegrees;

		if (boxes != null) {
			boolean allBoxesReviewed = boxes.allBoxesReviewed();
			// The main menu item is shown when every box is reviewed or the overview phase has
			// already been reached.
			if (allBoxesReviewed || DocReviewManager.reviewCompleted) {
				((DocReviewFragment) fragment).showDocReviewMainMenuItem(true);
			} else {
				((DocReviewFragment) fragment).showDocReviewMainMenuItem(false);
			}
		}
		LayoutInflater inflater = (LayoutInflater) (DocReviewView.this.context)
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and added as the only child, so the findViewById calls below
		// search its tree.
		View docReviewView = inflater.inflate(R.layout.doc_review, null);

		addView(docReviewView);
		// To determine if this is tablet or mobiles
		RelativeLayout rootLargeLandLayout = (RelativeLayout) findViewById(R.id.docReviewRoot_Large_Land_Layout);
		LinearLayout rootLargeLayout = (LinearLayout) findViewById(R.id.docReviewRoot_Large_Layout);

		docReviewMessageLayout = (LinearLayout) findViewById(R.id.docReviewMessage_Layout);

		// A tap on the banner hides it and records which banner was dismissed: the initial one
		// while review is incomplete, the "review the rest" one afterwards. The same steps recur
		// in the touch listeners and the selection handlers.
		docReviewMessageLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Make it invisible
				if (docReviewMessageLayout.getVisibility() == View.VISIBLE) {
					docReviewMessageLayout.setVisibility(View.GONE);
					if (!DocReviewManager.reviewCompleted)
						DocReviewManager.reviewMessageDismissed = true;
					else
						DocReviewManager.reviewRestMessageDismissed = true;
					if (hintPopup != null)
						hintPopup.setVisibility(View.GONE);
				}
			}
		});

		// Only the large layouts contain these roots: the landscape root sets both flags, the
		// plain large root sets tablet only.
		if ((rootLargeLandLayout != null) || (rootLargeLayout != null)) {
			forTablet = true;
			if (rootLargeLandLayout != null)
				forLandScape = true;
		}

		docReviewListView = (ListView) findViewById(R.id.docReview_LV);
		if (!forTablet) {

			// Phone only: a row tap is passed through onDocBoxSelected to the transition listener,
			// which opens the box for editing.
			docReviewListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Object object = docReviewListAdapter.getItem(position);
					if (object != null) {
						selectedBox = (Box) object;

						onDocBoxSelected();
					}

				}
			});

			// Any touch on the list hides a visible banner; returning false lets the list still
			// scroll and handle item clicks.
			docReviewListView.setOnTouchListener(new OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					if ((docReviewMessageLayout != null) && (docReviewMessageLayout.getVisibility() == View.VISIBLE)) {
						docReviewMessageLayout.setVisibility(View.GONE);
						if (!DocReviewManager.reviewCompleted)
							DocReviewManager.reviewMessageDismissed = true;
						else
							DocReviewManager.reviewRestMessageDismissed = true;
						if (hintPopup != null)
							hintPopup.setVisibility(View.GONE);
					}
					return false;
				}
			});

			prepareDocReviewList();
		} else {
			prepareListViewForTablet();
		}

		if (forTablet) {
			docImageLayout = (LinearLayout) findViewById(R.id.docImage_Layout);

			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			docImageView = new DocImageView(context, this);
			docImageLayout.addView(docImageView, layoutParam);

			if (docImageView != null) {

				// Make all boxes is tablet to true
				if (boxes != null) {
					if (boxes.getBoxList() != null) {
						if (boxes.getBoxList().size() > 0) {
							// Every box is flagged as a tablet box before the image and rows are
							// used.
							for (Box b : boxes.getBoxList()) {
								b.setTablet(true);
							}
						}
					}
				}

				// The default display's full pixel size, not the layout's size, is the bound used
				// to prepare the bitmap from DocReviewManager.imageData.
				WindowManager w = (WindowManager) ((context.getApplicationContext())
						.getSystemService(Context.WINDOW_SERVICE));
				Display d = w.getDefaultDisplay();
				int width = d.getWidth();
				int height = d.getHeight();
				Bitmap bitmap = CommonUtil.prepareDocImage(DocReviewManager.imageData, rotation, width, height);
				docImageView.setImageBitmap(bitmap);

			}

			if (forLandScape) {
				// Landscape tablet only: Done hides the framing message, recycles the current
				// bitmap and puts a fresh image view in place. CommonUtil.initDocImage then loads
				// it around selectedBox.
				LinearLayout frameDoneLayout = (LinearLayout) findViewById(R.id.docReviewFrameDone_Layout);
				frameDoneLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Make it invisible
						frameMessageLayout = (RelativeLayout) findViewById(R.id.docReviewFrameMessage_Layout);
						frameMessageLayout.setVisibility(View.GONE);
						docImageLayout = (LinearLayout) findViewById(R.id.docImage_Layout);

						LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
						if (docImageView != null) {
							BitmapDrawable bd = (BitmapDrawable) docImageView.getDrawable();
							if (bd != null) {
								Bitmap b = ((BitmapDrawable) docImageView.getDrawable()).getBitmap();
								b.recycle();
							}
						}
						docImageLayout.removeAllViews();
						docImageView = new DocImageView(context, DocReviewView.this);
						docImageLayout.addView(docImageView, layoutParam);
						CommonUtil.initDocImage(context, docImageView, selectedBox, DocReviewManager.imageData,
								rotation);
					}
				});

			}

		}
		// The banner shows at creation unless the current phase's banner was dismissed; preparing
		// the list may already have switched the phase and shown it.
		if (((!DocReviewManager.reviewCompleted) && (!DocReviewManager.reviewMessageDismissed))
				|| (DocReviewManager.reviewCompleted && (!DocReviewManager.reviewRestMessageDismissed)))
			checkAndDisplayMessage();

	}

	/**
	 * Phone path: builds the display list, then binds it to a new adapter.
	 */
	private void prepareDocReviewList() {
		prepareDocReviewListForDisplay();

		if (docReviewListView != null) {

			docReviewListAdapter = new DocReviewListAdapter(context, docType, boxListForDisplay);
			docReviewListView.setAdapter(docReviewListAdapter);

		}

	}

	/**
	 * Chooses the boxes to list. Mandatory boxes with confidence at most 0.9 are shown, and the
	 * unverified ones among them are still to verify. Example: mandatory boxes at 0.95, 0.8
	 * (verified) and 0.6 (unverified) list the 0.8 and 0.6 boxes with one left to verify, so the
	 * review phase stays. If the 0.6 box were verified too, the list becomes all three boxes and
	 * review is marked complete.
	 */
	private void prepareDocReviewListForDisplay() {
		boxListForDisplay = new ArrayList<Box>();
		List<Box> toBeVerifiedBoxList = new ArrayList<Box>();

		if (boxes != null) {
			if (boxes.getBoxList() != null) {
				for (Box b : boxes.getBoxList()) {
					if (b != null) {
						if (b.isMandatory()) {
							if (b.getBoxInfo() != null) {
								// The bound is inclusive: a confidence of exactly 0.9 still counts
								// as needing review.
								if (b.getBoxInfo().getConfidence() <= 0.9f) {
									// Display low-confidence mandatory fields
									boxListForDisplay.add(b);
									if (!b.isVerified())
										toBeVerifiedBoxList.add(b);
								}
							}
						}
					}

				}
			}
		}

		// Recorded only on the first call, so later calls that list every box do not add overview
		// fields. getFieldInfoList must not return null for a listed box.
		if (fieldsInReviewPhase == null) {
			fieldsInReviewPhase = new ArrayList<String>();
			for (Box oneBox : boxListForDisplay) {
				List<FieldInfo> fieldInfos = oneBox.getFieldInfoList();
				for (FieldInfo fieldInfo : fieldInfos) {
					fieldsInReviewPhase.add(fieldInfo.getxPath());
				}
			}

		}

		if ((toBeVerifiedBoxList.size() == 0) || (boxListForDisplay.size() == 0)) {
			// Nothing left to verify: switch to the overview of all boxes

			if (boxListForDisplay.size() == 0) {
				DocReviewManager.skipInitialReview = true;
				SharedPreferences sharedPreferences = context.getSharedPreferences("DocReview",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();

				editor.putLong("ReviewDurationInMillis", 0);
				if (!DocReviewManager.reviewCompleted)
					editor.putLong("OverviewStartTimeInMillis", CommonUtil.getCurrentTimeStampAsLong());
				editor.commit();
				// Setting this here keeps the block below from overwriting the zero review
				// duration just stored.
				DocReviewManager.reviewCompleted = true;

			}
			// From here on the list is every box, in their original order, including
			// high-confidence and non-mandatory ones.
			boxListForDisplay = new ArrayList<Box>();
			if (boxes != null) {
				if (boxes.getBoxList() != null) {
					if (boxes.getBoxList().size() > 0)
						boxListForDisplay.addAll(boxes.getBoxList());
				}
			}
			// Overview starts: record its start time and the review duration
			if (!DocReviewManager.reviewCompleted) {
				SharedPreferences sharedPreferences = context.getSharedPreferences("DocReview",
						Context.MODE_PRIVATE);
				// No code here writes the review start time; if it is missing, the default 0 makes
				// the stored duration equal to the current timestamp.
				long startTimestamp = sharedPreferences.getLong("ReviewStartTimeInMillis", 0);

				SharedPreferences.Editor editor = sharedPreferences.edit();
				long currentTimeStamp = CommonUtil.getCurrentTimeStampAsLong();

				editor.putLong("OverviewStartTimeInMillis", currentTimeStamp);
				editor.putLong("ReviewDurationInMillis", (currentTimeStamp - startTimestamp));
				editor.commit();

			}
			DocReviewManager.reviewCompleted = true;
			// The "review the rest" banner appears on each call after the switch, until the user
			// dismisses it.
			if (!DocReviewManager.reviewRestMessageDismissed)
				checkAndDisplayMessage();

		}

	}

	/**
	 * Only acts on the phone variant; tablet selection goes through onBoxItemClick. The transition
	 * listener must be set before a row is tapped.
	 */
	private void onDocBoxSelected() {

		if (!forTablet) {
			docReviewMessageLayout.setVisibility(View.GONE);

			if (!DocReviewManager.reviewCompleted)
				DocReviewManager.reviewMessageDismissed = true;
			else
				DocReviewManager.reviewRestMessageDismissed = true;

			if (hintPopup != null)
				hintPopup.setVisibility(View.GONE);
			docReviewTransitionListener.onDocBoxSelected(boxes, selectedBox);
		}

	}

	public DocReviewTransitionListener getDocReviewTransitionListener() {
		return docReviewTransitionListener;
	}

	public void setDocReviewTransitionListener(DocReviewTransitionListener docReviewTransitionListener) {
		this.docReviewTransitionListener = docReviewTransitionListener;
	}

	/**
	 * Marks every box verified, then builds the response with the helper for W2 or INT_1099; for
	 * any other type the response stays null and no analytics are set. The overview duration is
	 * now minus the stored overview start, e.g. a start of 1000 ms and a now of 61000 ms give
	 * 60000 ms. The review duration is read straight from preferences.
	 */
	public void onApproveAll() {

		// Mark all boxes as verified
		if (boxes != null) {
			if (boxes.getBoxList() != null) {
				if (boxes.getBoxList().size() > 0) {
					for (Box b : boxes.getBoxList()) {
						b.setVerified(true);
					}
				}
			}
		}

		DocReviewResponse docReviewResponse = null;
		SharedPreferences sp = context.getSharedPreferences("DocReview", Context.MODE_PRIVATE);
		long overviewStartTimestamp = sp.getLong("OverviewStartTimeInMillis", 0);
		long currentTimestamp = CommonUtil.getCurrentTimeStampAsLong();
		long overviewDuration = currentTimestamp - overviewStartTimestamp;

		long reviewDuration = sp.getLong("ReviewDurationInMillis", 0);
		DocReviewAnalyticsData docReviewAnalyticsData = null;

		if (DocTypeEnum.W2 == docType) {
			FDPW2Helper fdpW2Helper = new FDPW2Helper(context, boxes);
			docReviewResponse = fdpW2Helper.prepareDocDataResponse();

			// Both helpers' responses are dereferenced at once, so they must not be null.
			docReviewAnalyticsData = docReviewResponse.getDocReviewAnalyticsData();
			if (docReviewAnalyticsData != null) {
				docReviewAnalyticsData.setDocumentType(DocReviewAnalyticsData.DocTypeEnum.FDPW2);
			}

		} else if (DocTypeEnum.INT_1099 == docType) {
			FDP1099IntHelper fdp1099IntHelper = new FDP1099IntHelper(context, boxes);
			docReviewResponse = fdp1099IntHelper.prepareDocDataResponse();

			docReviewAnalyticsData = docReviewResponse.getDocReviewAnalyticsData();
			if (docReviewAnalyticsData != null) {
				docReviewAnalyticsData.setDocumentType(DocReviewAnalyticsData.DocTypeEnum.FDP1099INT);
			}

		}

		// Analytics are filled in only when a helper provided them; the screen id and approval
		// flag are constant for this path.
		if (docReviewAnalyticsData != null) {
			docReviewAnalyticsData.setFieldsInReviewPhase(fieldsInReviewPhase);
			docReviewAnalyticsData.setReviewDuration(reviewDuration);
			docReviewAnalyticsData.setOverviewDuration(overviewDuration);
			docReviewAnalyticsData.setScreenId("Document Review");
			docReviewAnalyticsData.setUserApproved(true);
		}
		DocReviewManager.resetState();
		// The listener must be set; it receives the response even when it is null.
		docReviewTransitionListener.onDocReviewDone(docReviewResponse);

	}

	private void checkAndDisplayMessage() {

		// If there are any unverified, error fields, display message that give
		// hint to verify
		// else display review, document is ready

		TextView docReviewMessageHeaderTextView = (TextView) findViewById(R.id.docReviewMessageHeader_TV);
		TextView docReviewHintMessageTextView = (TextView) findViewById(R.id.docReviewMessage_TV);
		String message = null;

		int unVerifiedErrorMandatoryFields = countUnverifiedErrorMandatoryFields();
		// A skipped review comes before the count, so its text is shown even when unverified boxes
		// exist.
		if ((unVerifiedErrorMandatoryFields > 0) || (DocReviewManager.skipInitialReview)) {
			docReviewMessageHeaderTextView.setText(context.getResources().getString(R.string.doc_review_ready_for_review));
			if (DocReviewManager.skipInitialReview) {
				message = context.getResources().getString(R.string.doc_review_verified_message_skip_review);
			} else {
				// The count picks the plural or singular text and fills "##": for example 3
				// unverified boxes give the plural text with "3"; exactly 1 gives the singular
				// text.
				if (unVerifiedErrorMandatoryFields > 1)
					message = context.getResources().getString(R.string.doc_review_unverified_message);
				else
					message = context.getResources().getString(R.string.doc_review_unverified_message_one);
				if (message != null) {
					message = message.replace("##", new Integer(unVerifiedErrorMandatoryFields).toString());
				}
			}

			docReviewHintMessageTextView.setText(message);
		} else {

			docReviewMessageHeaderTextView.setText(context.getResources().getString(R.string.doc_review_review_the_rest));
			message = context.getResources().getString(R.string.doc_review_verified_message);
			if (message != null)
				message = message.replace("##", docType.toString());
			docReviewHintMessageTextView.setText(message);
		}

		// The hint arrow exists only in the landscape tablet layout; bringToFront keeps it above
		// the image.
		if (forTablet && forLandScape) {
			hintPopup = (ImageView) findViewById(R.id.hint_popup);
			if (hintPopup != null) {
				hintPopup.bringToFront();
				hintPopup.setVisibility(View.VISIBLE);
			}
		}
		docReviewMessageLayout.setVisibility(View.VISIBLE);

		// Showing a banner clears the current phase's dismissed flag, so it reappears after
		// recreation until it is tapped away.
		if (!DocReviewManager.reviewCompleted)
			DocReviewManager.reviewMessageDismissed = false;
		else
			DocReviewManager.reviewRestMessageDismissed = false;
	}

	/**
	 * Counts boxes that are mandatory, unverified and at most 0.9 confident. Null boxes and boxes
	 * without info are skipped, so 0 comes back when boxes or its list is null.
	 */
	private int countUnverifiedErrorMandatoryFields() {
		int unverifiedErrorMandatoryFields = 0;
		if (boxes != null) {
			if (boxes.getBoxList() != null) {
				for (Box b : boxes.getBoxList()) {
					if (b != null) {
						if (b.getBoxInfo() != null) {
							if ((b.getBoxInfo().getConfidence() <= 0.9f) && (!b.isVerified()) && (b.isMandatory()))
								unverifiedErrorMandatoryFields++;
						}
					}
				}
			}
		}
		return unverifiedErrorMandatoryFields;
	}

	public Boxes getBoxes() {
		return boxes;
	}

	/**
	 * Tablet path: each listed box gets a row view with this view as its action interface. Ids run
	 * 0, 1, 2… in list order, and onBoxEditSave relies on a row's position matching its
	 * display-list index.
	 */
	private void prepareListViewForTablet() {

		prepareDocReviewListForDisplay();
		docReviewListLayout = (LinearLayout) findViewById(R.id.docReviewList_Layout);
		docReviewListLayout.removeAllViews();
		int id = 0;
		if (boxListForDisplay != null) {
			if (boxListForDisplay.size() > 0) {
				for (Box boxFromList : boxListForDisplay) {

					DocBoxLinearLayoutView docBoxFrameLayoutView = new DocBoxLinearLayoutView(context, docType, boxes,
							boxFromList);
					docBoxFrameLayoutView.setDocReviewInternalActionInterface(this);
					docBoxFrameLayoutView.setId(id);
					docReviewListLayout.addView(docBoxFrameLayoutView);

					id++;
				}

			}

		}

		ScrollView docReviewItemsScrollView = (ScrollView) findViewById(R.id.docReviewItems_ScrollView);
		// Same banner dismissal as the phone list's touch listener; returning false keeps
		// scrolling intact.
		docReviewItemsScrollView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if ((docReviewMessageLayout != null) && (docReviewMessageLayout.getVisibility() == View.VISIBLE)) {
					docReviewMessageLayout.setVisibility(View.GONE);
					if (!DocReviewManager.reviewCompleted)
						DocReviewManager.reviewMessageDismissed = true;
					else
						DocReviewManager.reviewRestMessageDismissed = true;

					if (hintPopup != null)
						hintPopup.setVisibility(View.GONE);
				}
				return false;
			}
		});

	}

	/**
	 * Before moving on, any row that shows an edit view is switched back to a preview of the
	 * previously selected box. Then selectedBox becomes the clicked box and the image zooms to its
	 * bounds.
	 */
	@Override
	public void onBoxItemClick(Box box) {

		// Make it invisible
		docReviewMessageLayout.setVisibility(View.GONE);

		if (!DocReviewManager.reviewCompleted)
			DocReviewManager.reviewMessageDismissed = true;
		else
			DocReviewManager.reviewRestMessageDismissed = true;

		if (hintPopup != null)
			hintPopup.setVisibility(View.GONE);

		int doclistItemsCount = docReviewListLayout.getChildCount();
		for (int i = 0; i < doclistItemsCount; i++) {
			DocBoxLinearLayoutView docBoxLinearLayoutView = (DocBoxLinearLayoutView) docReviewListLayout.getChildAt(i);
			DocBoxEditView docBoxEditView = (DocBoxEditView) docBoxLinearLayoutView
					.findViewById(R.id.doc_box_frame_layout_edit_box_id);
			// If nothing was selected yet, rows with open edit views are left unchanged.
			if ((docBoxEditView != null) && (selectedBox != null)) {
				docBoxLinearLayoutView.removeAllViews();
				DocBoxPreviewView docBoxPreviewView = new DocBoxPreviewView(context, docType, selectedBox);

				docBoxPreviewView.setId(R.id.doc_box_frame_layout_preview_box_id);
				docBoxLinearLayoutView.addView(docBoxPreviewView);

			}
		}

		selectedBox = box;

		BoxInfo boxInfo = box.getBoxInfo();
		if (boxInfo != null)
			CommonUtil.setZoom(docImageView, boxInfo);

	}

	/**
	 * Refreshes the list and finds the first unverified low-confidence box and its index: for a
	 * list of A (verified), B and C (both unverified), nextBox is B at index 1. On tablet the rows
	 * are rebuilt; any row in edit mode becomes a preview of the saved box, and the row at that
	 * index becomes an edit view with the image zoomed to it.
	 */
	@Override
	public void onBoxEditSave(Box box) {

		Box nextBox = null;
		prepareDocReviewListForDisplay();
		int newBoxIndex = 0;
		if (boxListForDisplay != null) {

			for (Box boxFromList : boxListForDisplay) {

				if (boxFromList != null) {
					if ((boxFromList.getBoxInfo() != null) && (boxFromList.getBoxInfo().getConfidence() <= 0.9f)
							&& (!boxFromList.isVerified())) {
						nextBox = boxFromList;
						break;
					}
				}
				// If no box qualifies, the index ends at the list size and nextBox stays null, so
				// no row is opened.
				newBoxIndex += 1;
			}
		}

		if (forTablet) {
			// The rows are first rebuilt from the refreshed display list.
			prepareListViewForTablet();
			boolean nextEditBoxDisplayed = false;
			int doclistItemsCount = docReviewListLayout.getChildCount();
			for (int loop = 0; loop < doclistItemsCount; loop++) {
				DocBoxLinearLayoutView docBoxLinearLayoutView = (DocBoxLinearLayoutView) docReviewListLayout
						.getChildAt(loop);
				DocBoxEditView docBoxEditView = (DocBoxEditView) docBoxLinearLayoutView
						.findViewById(R.id.doc_box_frame_layout_edit_box_id);
				if (docBoxEditView != null) {
					docBoxLinearLayoutView.removeAllViews();
					DocBoxPreviewView docBoxPreviewView = new DocBoxPreviewView(context, docType, box);

					docBoxPreviewView.setId(R.id.doc_box_frame_layout_preview_box_id);
					docBoxLinearLayoutView.addView(docBoxPreviewView);

				} else {
					if (nextBox != null) {
						if (!nextEditBoxDisplayed) {
							// Matching on position works because prepareListViewForTablet adds one
							// row per display box in list order.
							if (newBoxIndex == loop) {
								selectedBox = nextBox;
								nextEditBoxDisplayed = true;
								docBoxLinearLayoutView.removeAllViews();
								DocBoxEditView docBoxEditView1 = new DocBoxEditView(context, docType, boxes,
										selectedBox);
								docBoxEditView1.setId(R.id.doc_box_frame_layout_edit_box_id);
								docBoxEditView1.setDocReviewInternalActionInterface(this);

								docBoxLinearLayoutView.addView(docBoxEditView1);
								BoxInfo boxInfo = selectedBox.getBoxInfo();
								// The zoom frames the next box's left, top, right and bottom
								// bounds from its BoxInfo.
								if (boxInfo != null)
									docImageView.setZoom(boxInfo.getLeft(), boxInfo.getTop(), boxInfo.getRight(),
											boxInfo.getBottom());
							}
						}

					}
				}
			}
		}

		if (boxes != null) {
			boolean allBoxesReviewed = boxes.allBoxesReviewed();
			// Completion is only ever set here, never cleared, and the menu item follows the same
			// all-reviewed check.
			if (allBoxesReviewed) {
				DocReviewManager.reviewCompleted = true;
			}

			if (allBoxesReviewed) {
				((DocReviewFragment) fragment).showDocReviewMainMenuItem(true);
			} else {
				((DocReviewFragment) fragment).showDocReviewMainMenuItem(false);
			}
		}


	}

	@Override
	public void onSingleTap() {
		if (selectedBox == null) {
		}

	}

}
