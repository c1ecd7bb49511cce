/*
 * Recognises a six-column layout grid whose rows pair a caption with two unlabeled radios, and
 * renders it as a radio table. getSymenticControls scans the grid once to collect radio rows and
 * records the raw index of the first one. It then rescans the rows above that index for a title
 * pair and a radio-header pair, and it returns null when nothing matches. getView inflates a
 * master container, fills whichever headers were found, and adds one RadioGroup row per collected
 * row. Those buttons write their checked state back to the Radio models and show or hide linked
 * toggle panes in dialogLayout.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTURadioButton;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Radio;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;
import java.util.List;

public class TabularRadioControl extends SymenticControls {

	/**
	 * The layout must be exactly this wide, and only rows with exactly this many cells can become
	 * radio rows.
	 */
	private static final int NUMBER_OF_COLUMNS = 6;
	private static final int NUMBER_OF_RADIOS = 2;
	private ArrayList<RowItem> rowItems;
	/**
	 * Holds the raw row index of the first accepted radio row, or -1 until one is found. The
	 * header pass reads only the rows before it.
	 */
	private int itemStartPosition = - 1;
	private TextBlock header;
	private TextBlock subHeader;
	private TextBlock radioHeader1;
	private TextBlock radioHeader2;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;
	@Override
	public SymenticType getType() {
		return SymenticType.TABULAR_RADIO;
	}

	/**
	 * Returns null when the layout is not six columns wide or when no row yields a caption plus
	 * two unlabeled radios.
	 */
	public static TabularRadioControl getSymenticControls(Layout layout) {
		TabularRadioControl control = new TabularRadioControl();
		if (layout.getNumberOfCols() == NUMBER_OF_COLUMNS) {
			control.rowItems = new ArrayList<TabularRadioControl.RowItem>();
			int rows = layout.getNumberOfRows();
			for (int i =0; i < rows; i++) {
				Row r = layout.getRawRow(i);
				// Rows made of a single spacer cell are skipped here, but they still count in the
				// raw index i.
				if(hasOnlySpace(r)) {
					continue;
				}
				int cells = r.getNumberOfCells();
				if (cells == NUMBER_OF_COLUMNS) {
					boolean isValid = false;
					// isValid turns true at the first TextBlock cell, which becomes the caption.
					// Radios in earlier cells are ignored, and later TextBlocks never replace the
					// caption.
					RowItem item = control.new RowItem();
					for (int j = 0; j < cells; j++) {
						Cell c = r.cells.get(j);
						if (c.getCellItemType(0) == Space.TYPE) {
							continue;
						}
						if (!isValid && c.getCellItemType(0) == TextBlock.TYPE) {
							item.mCaption = (TextBlock) c.getPremitive(0);
							isValid = true;
						}
						if (isValid) {
							if (c.getCellItemType(0) == Radio.TYPE) {
								Radio rad = (Radio) c.getPremitive(0);
								CharSequence label = rad.getPlainText();
								// Only radios with empty plain text are collected. For example,
								// [Space, caption, Space, Radio, Space, Radio] with both radios
								// unlabeled yields an accepted row.
								if (TextUtils.isEmpty(label)) {
									item.mListOfRadios.add(rad);
								}
							}
						}
					}
					// Rows with one or three qualifying radios are dropped without failing the
					// whole layout.
					if (item.mListOfRadios.size() == NUMBER_OF_RADIOS) {
						control.rowItems.add(item);
						if (control.itemStartPosition == -1) {
							control.itemStartPosition = i;
						}
					}
				}
			}
			if (!control.rowItems.isEmpty()) {
				// Rows above the first radio row hold the headers
				for (int i =0; i < control.itemStartPosition; i++) {
					Row r = layout.getRawRow(i);
					int cells = r.getNumberOfCells();
					// A six-cell row above the radios supplies the two radio column headers, but
					// only if it holds exactly two TextBlocks.
					if (cells == NUMBER_OF_COLUMNS) {
						List<TextBlock> radioHeaderList = new ArrayList<TextBlock>();
						for (int j = 0; j < cells; j++) {
							Cell c = r.cells.get(j);
							if (c.getCellItemType(0) == Space.TYPE) {
								continue;
							}
							if (c.getCellItemType(0) == TextBlock.TYPE) {
								TextBlock textBlock = (TextBlock) c.getPremitive(0);
								radioHeaderList.add(textBlock);
							}
						}
						if (radioHeaderList.size() == 2) {
							 control.radioHeader1 = radioHeaderList.get(0);
							 control.radioHeader2 = radioHeaderList.get(1);
						}
					} else {
						// Any other row width above the first radio row is read as a title row. If
						// it has exactly two TextBlocks, the first becomes subHeader and the
						// second becomes header. A lone spacer row lands here, finds no TextBlocks
						// and changes nothing.
						List<TextBlock> columnHeaderList = new ArrayList<TextBlock>();
						for (int j = 0; j < cells; j++) {
							Cell c = r.cells.get(j);
							if (c.getCellItemType(0) == Space.TYPE) {
								continue;
							}
							if (c.getCellItemType(0) == TextBlock.TYPE) {
								TextBlock textBlock = (TextBlock) c.getPremitive(0);
								columnHeaderList.add(textBlock);
							}
						}
						if (columnHeaderList.size() == 2) {
							control.subHeader = columnHeaderList.get(0);
							control.header = columnHeaderList.get(1);
						}
					}
				}
			}
			if (control.rowItems.size() >= 1) {
				LogUtil.e("XXXX","TabularRadioControl infred");
				return control;
			}
		}
		return null;
	}
	
	private static boolean hasOnlySpace (Row r) {
		if (r.cells.size() == 1) {
			Cell c = r.cells.get(0);
			Premitive p = c.getPremitive(0);
			if (p.pT == Space.TYPE) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void getView(final Context context, final ViewGroup containerLayout,final ViewGroup dialogLayout, PlayerControler tOPlayerControler, String parentTag) {
		// The listener is rebuilt on every render and shared by every getText call below.
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, tOPlayerControler);
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The container is inflated without a parent. Each header view is filled only when both
		// the view and its TextBlock exist, so absent header rows leave the layout's own text.
		LinearLayout masterContainer = (LinearLayout) lf.inflate(R.layout.vt_l_columnbase_radio_master_container, null);
		TextView headerView = (TextView) masterContainer.findViewById(R.id.header_title);
		if (headerView != null && header != null) {
			headerView.setText(header.getText(context, mOnHelpTextClickedListner));
		}
		TextView subheaderView = (TextView) masterContainer.findViewById(R.id.rowitem_header_sub_title);
		if (subheaderView != null && subHeader != null) {
			subheaderView.setText(subHeader.getText(context, mOnHelpTextClickedListner));
		}	
		
		TextView header1View = (TextView) masterContainer.findViewById(R.id.rowitem_header1);
		if (header1View != null && radioHeader1 != null) {
			header1View.setText(radioHeader1.getText(context, mOnHelpTextClickedListner));
		}	
		
		TextView header2View = (TextView) masterContainer.findViewById(R.id.rowitem_header2);
		if (header2View != null && radioHeader2 != null) {
			header2View.setText(radioHeader2.getText(context, mOnHelpTextClickedListner));
		}
		containerLayout.addView(masterContainer);
		LinearLayout rowItemContainer = (LinearLayout) masterContainer.findViewById(R.id.rowitem_container);
		for (int i =0; i < rowItems.size(); i ++) {
			final RowItem ri = rowItems.get(i);
			LinearLayout rowItemLayout = (LinearLayout) lf.inflate(R.layout.vt_l_columnbase_radio_rowitem, null);
			TextView captionView = (TextView) rowItemLayout.findViewById(R.id.rowitem_caption);
			if (captionView != null && ri.mCaption != null ) {
				captionView.setText(ri.mCaption.getText(context, mOnHelpTextClickedListner));
			}
			RadioGroup radioGroupView = (RadioGroup) rowItemLayout.findViewById(R.id.rowitem_radio_group);
			if (radioGroupView != null && ri.mListOfRadios != null) {
				int numberOfOptions = ri.mListOfRadios.size();
				for (int j=0; j < numberOfOptions; j++) {
					final Radio option = ri.mListOfRadios.get(j);
					TTURadioButton rb = new TTURadioButton(context);
					// Weight 1 on every button makes the options share the group's width equally.
					RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
							RadioGroup.LayoutParams.WRAP_CONTENT, (float) 1);
					rb.setLayoutParams(lp);
					rb.setText(option.getText(context, mOnHelpTextClickedListner));
					rb.setTag(option.getTag());
					CommonUtil.setAccessibilityLabel(rb, option.getTag());
					rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							option.setChecked(isChecked);
							// The model's checked flag is always updated. Toggle panes are touched
							// only for radios that name a control id.
							if(!TextUtils.isEmpty(option.getControlId())) {
								if (isChecked) {
									updateVisibilityOfTogglePane(dialogLayout,option, true);
								} else {
									updateVisibilityOfTogglePane(dialogLayout,option, false);
								}
							}
							
							
						}
					});
					radioGroupView.addView(rb);
				}
				// Checked state is restored only after every button is in the group with its
				// listener attached. Because of that, setChecked(true) fires the listener, which
				// reopens the linked pane, and the RadioGroup can keep one button checked. This
				// relies on child k being the button added for option k.
				for(int k=0; k < numberOfOptions; k++ ) {
					final Radio option = ri.mListOfRadios.get(k);
					TTURadioButton rb = (TTURadioButton) radioGroupView.getChildAt(k);
					rb.setChecked(option.getChecked());
				}
			}
			rowItemContainer.addView(rowItemLayout);
		}
	}
	
	/**
	 * Finds the pane by the tag derived from the radio's control id. If dialogLayout has no such
	 * view, neither the view nor the option's stored pane visibility changes.
	 */
	private void updateVisibilityOfTogglePane(final ViewGroup dialogLayout, final Radio option, boolean visibility) {
		String togglePaneTag = option.getControlTagByControlId();
		View toogleView = dialogLayout.findViewWithTag(togglePaneTag);
		if (toogleView != null) {
			if (visibility) {
				toogleView.setVisibility(View.VISIBLE);
				option.setVisiblityOfTogglePane(togglePaneTag, true);
			} else {
				toogleView.setVisibility(View.GONE);
				option.setVisiblityOfTogglePane(togglePaneTag, false);
			}
			
		}
	}

	public class RowItem {
		private TextBlock mCaption;
		private ArrayList<Radio> mListOfRadios = new ArrayList<Radio>();
	}
}
