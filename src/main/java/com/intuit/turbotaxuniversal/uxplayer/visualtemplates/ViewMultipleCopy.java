/*
 * Builds an Android view that lists several copies (rows) taken from a data manager: a header, one
 * entry per row with edit and optional delete buttons, an optional footer summary and an optional
 * add button. addViewToLayout inflates vt_l_multicopy and, depending on whether its root is a
 * TableLayout or a LinearLayout, runs one of two setupView overloads. The LinearLayout form builds
 * collapsible entries whose extra columns show on tap; the TableLayout form builds a plain grid
 * with a button column. Both read all content from dm and send button taps through mListner to
 * mPlayerControler, so addViewToLayout must run before any button can be clicked.
 */
package com.intuit.turbotaxuniversal.uxplayer.visualtemplates;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide.LandingTableListAdapter;

import java.util.ArrayList;

public class ViewMultipleCopy extends BaseVisualTemplate
{
	/**
	 * Data source for this template; getCellText is read for rows 0 to getNumberOfRows()-1 and,
	 * when hasFooter() is true, also for row getNumberOfRows(), which holds the footer text.
	 */
	public interface DataManagerInterface extends BaseVisualTemplate.DataManagerInterface
	{
		public boolean isDeleteActive();

		public boolean isAddActive();

		public String addButtonTitle();

		public boolean hasFooter();

		public ArrayList<String> getListOfHeads();

		public int getNumberOfRows();

		public int getNumberOfColumns();

		public String getCellText(int row, int col);

		public int getWidth();

		public int getHeight();

		public String getStyle();
	}

	/**
	 * Holds the constructor's argument cast to the subtype above, so a data manager not
	 * implementing it fails with ClassCastException at construction.
	 */
	DataManagerInterface dm;
	/**
	 * Assigned in addViewToLayout; mListner reads it on every click, so clicks before that call
	 * would hit a null field.
	 */
	PlayerControler mPlayerControler;

	/**
	 * Shared by every edit, delete and add button; it builds a control string from the template's
	 * tag and the button's tag, e.g. dm.getTag() "X" and an edit button on row 3 tagged "E3" give
	 * "X=E3;".
	 */
	OnClickListener mListner = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			// Cast succeeds because each button wired to this listener gets a String tag ("A",
			// "E"+row or "D"+row).
			String tag = (String) v.getTag();
			String finalctl = dm.getTag() + "=" + tag + ";";
			mPlayerControler.onControlClicked(finalctl, v);
		}
	};

	/**
	 * Passes the generic interface to the base class and keeps a typed reference for the
	 * list-specific calls.
	 */
	public ViewMultipleCopy(Context context, BaseVisualTemplate.DataManagerInterface dmInterface, int cellwidth)
	{
		super(context, dmInterface);
		dm = (DataManagerInterface) dmInterface;
	}

	/**
	 * Stores the controller for later clicks, then picks the builder by the inflated root's type;
	 * if the root is neither type, null is returned and nothing is added to root.
	 */
	@Override
	public View addViewToLayout(Context context, ViewGroup root, ViewGroup dialogLayout, com.intuit.turbotaxuniversal.ttoplayer.PlayerControler playerControler)
	{
		View tableView  = null; 
		View retView = null;
		mPlayerControler = playerControler;
		// Inflated with no parent, so it stays detached until setupView adds it to root.
		tableView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vt_l_multicopy, null);

		if(tableView instanceof TableLayout)
			retView = setupView((TableLayout)tableView,root);
		else if (tableView instanceof LinearLayout)
			retView = setupView((LinearLayout)tableView,root);
		
				return retView;
	}
	
	/**
	 * Wraps the separator layout in a TableRow whose span covers every column, including the
	 * button column, so the line runs the full table width.
	 */
	private TableRow drawTabularHorizontalLine( int actualNumberOfColumns)
	{

		TableRow row1 = new TableRow(context);

		TableRow.LayoutParams params_schedule = new TableRow.LayoutParams();
		params_schedule.width = LayoutParams.MATCH_PARENT;
		params_schedule.height = LayoutParams.WRAP_CONTENT;
		params_schedule.span = actualNumberOfColumns;
		
		View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vt_l_separator_layout, null);
		ImageView separator = (ImageView) view.findViewById(R.id.separator);
		separator.setMinimumWidth(100);
		// Forces the separator image to a height of 1 pixel while filling the row's width.
		LinearLayout.LayoutParams Params_line = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		separator.setLayoutParams(Params_line);
		row1.addView(view, params_schedule);
		
		return row1;

	}
	
	/**
	 * Separator for the LinearLayout form: a plain View filled with gray_border, full width and
	 * line_width tall.
	 */
	private View drawHorizontalLine()
	{

		View v = new View(context);
		v.setBackgroundColor(context.getResources().getColor(R.color.gray_border));

		LinearLayout.LayoutParams lp_line = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.line_width));
		v.setLayoutParams(lp_line);

		return v;

	}
	
	/**
	 * Builds the collapsible form: column 0 and 1 appear in each entry's header, columns 2 and up
	 * go into a hidden details area toggled by tapping that header.
	 */
	private LinearLayout setupView(LinearLayout tableView, ViewGroup root)
	{
		int numberOfColumns = dm.getNumberOfColumns();
		boolean isDeleteActive = dm.isDeleteActive();
		int numberOfRows = dm.getNumberOfRows();

		ArrayList<String> heads = dm.getListOfHeads();
		
		// Set only when a second heading exists; the row loop then fills value2 from column 1.
		boolean has2HeadsAtleast = false;
		
		boolean hasFooter = dm.hasFooter();
		
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
		ViewGroup headerLayout = (ViewGroup) lf.inflate(R.layout.vt_l_multicopy_header, null);
		
		ViewGroup footerLayout = null;
		
		if(hasFooter)
		{
			footerLayout= (ViewGroup) lf.inflate(R.layout.vt_l_multicopy_footer, null);
		}
		
		// With no headings the header layout is added unfilled and no footer text is set, though
		// the footer layout is still added if hasFooter is true.
		if (heads.size() >= 1)
		{
			
			TextView header1=(TextView)headerLayout.findViewById(R.id.header1);
			header1.setText(heads.get(0));
			
			if(footerLayout != null)
			{
				TextView footer1 = (TextView) footerLayout.findViewById(R.id.footer1);
				// Footer cells come from row index numberOfRows, one past the last data row.
				String footer1Str = dm.getCellText(numberOfRows, 0);
				footer1.setText(footer1Str);
			}
			
			
			TextView header2=(TextView)headerLayout.findViewById(R.id.header2);
			if (heads.size() >= 2)
			{
				header2.setText(heads.get(1));
				has2HeadsAtleast = true;
				
				if(footerLayout != null)
				{
					TextView footer2=(TextView)footerLayout.findViewById(R.id.footer2);
					String footer2Str = dm.getCellText(numberOfRows, 1);
					footer2.setText(footer2Str);
					
					// With exactly two headings there are no extra footer details, so the arrow is
					// hidden; INVISIBLE rather than GONE keeps its space in the layout.
					if(heads.size() == 2) // no other headings
					{
						View expandContractButton = footerLayout.findViewById(R.id.show_details_button);
						expandContractButton.setVisibility(View.INVISIBLE);
					}
					else
					{
						ViewGroup detailsLayout = (ViewGroup) footerLayout.findViewById(R.id.multicopy_other_footer_details_layout);
						// Each heading from index 2 becomes a label and value pair; e.g. four
						// headings add two pairs.
						for (int j = 2; j < heads.size(); j++)
						{

							String otherHeaderStr = heads.get(j);
							String otherValueStr = dm.getCellText(numberOfRows, j);
							
							LinearLayout otherDetailsLayout = (LinearLayout) lf.inflate(R.layout.vt_l_multicopy_item_details_layout, null);
							
							TextView otherHeader = (TextView)otherDetailsLayout.findViewById(R.id.other_headers);
							TextView otherValue = (TextView)otherDetailsLayout.findViewById(R.id.other_value);
							
							otherHeader.setText(otherHeaderStr);
							// A blank or whitespace-only value is shown as "--"; a null value
							// would throw on trim().
							if (TextUtils.isEmpty(otherValueStr.trim()))
							{
								otherValueStr = "--";
							}
							otherValue.setText(otherValueStr);
							
							detailsLayout.addView(otherDetailsLayout);
							
						}
						
						detailsLayout.setVisibility(View.GONE); // initially hide it
						
						ViewGroup expandContractButton = (ViewGroup) footerLayout.findViewById(R.id.multicopy_item_footer_layout);
						// Tagging the clickable area with the whole footer lets the listener find
						// the details area and arrow inside it.
						expandContractButton.setTag(footerLayout);
						
						expandContractButton.setSelected(false);
						expandContractButton.setClickable(true);
						expandContractButton.setOnClickListener(new OnClickListener()
						{
							
							@Override
							public void onClick(View v)
							{
								ViewGroup parentLayout = (ViewGroup) v.getTag();
								ViewGroup detailslayout = (ViewGroup) parentLayout.findViewById(R.id.multicopy_other_footer_details_layout);
								
								ImageView iv = (ImageView) parentLayout.findViewById(R.id.show_details_button);
								// The arrow's selected state is the expanded flag: unselected
								// means collapsed, so a tap expands and the next tap collapses.
								if (!(iv.isSelected()))
								{
									iv.setSelected(true);
									iv.setImageResource(R.drawable.section_arrow_up);
									detailslayout.setVisibility(View.VISIBLE);
								}
								else
								{
									iv.setSelected(false);
									iv.setImageResource(R.drawable.down_arrow);
									detailslayout.setVisibility(View.GONE);
								}
	
							}
						});
					
					}
				
				}
			}
			else // hide the second header
			{
				header2.setVisibility(View.GONE);
			}

		}
		
		tableView.addView(headerLayout);
		
		if (numberOfRows > 0)
		{
			// One inflated entry per data row; the row index i is used both for cell text and for
			// button tags.
			for (int i = 0; i < numberOfRows; i++)
			{
				ViewGroup itemlayout = (ViewGroup) lf.inflate(R.layout.vt_l_multicopy_item_header, null);
				
				String value1str = dm.getCellText(i, 0);
					TextView value1=(TextView)itemlayout.findViewById(R.id.value1);
					value1.setText(value1str);
				
				if(has2HeadsAtleast)
				{	
					String value2str = dm.getCellText(i, 1);
					TextView value2=(TextView)itemlayout.findViewById(R.id.value2);
					value2.setText(value2str);
				}
				
				// Same label and value pairs as the footer, with the same "--" substitution for
				// blank values.
				ViewGroup detailsLayout = (ViewGroup) itemlayout.findViewById(R.id.multicopy_item_other_details_layout);
				for (int j = 2; j < heads.size(); j++)
				{

					String otherHeaderStr = heads.get(j);
					String otherValueStr = dm.getCellText(i, j);
					LinearLayout otherDetailsLayout = (LinearLayout) lf.inflate(R.layout.vt_l_multicopy_item_details_layout, null);
					TextView otherHeader = (TextView)otherDetailsLayout.findViewById(R.id.other_headers);
					TextView otherValue = (TextView)otherDetailsLayout.findViewById(R.id.other_value);
					
					otherHeader.setText(otherHeaderStr);
					
					if (TextUtils.isEmpty(otherValueStr.trim()))
					{
						otherValueStr = "--";
					}
					otherValue.setText(otherValueStr);
					detailsLayout.addView(otherDetailsLayout);
					
				}
				
				detailsLayout.setVisibility(View.GONE); // initially hide it
				
				// The edit and delete bar stays hidden until the entry is expanded, then toggles
				// together with the details.
				ViewGroup buttonbar = (ViewGroup) itemlayout.findViewById(R.id.multicopy_button_layout);
				
				buttonbar.setVisibility(View.GONE);
				
				TTUButton edit = (TTUButton) buttonbar.findViewById(R.id.edit_button);
				// "E" plus the row index, e.g. "E0" for the first row, tells the click handler
				// which row to edit.
				edit.setTag("E" + i);
				CommonUtil.setAccessibilityLabel(edit,"E" + i);
				edit.setOnClickListener(mListner);	
				edit.setBackgroundColor(context.getResources().getColor(R.color.white_background));
				edit.setTextColor(context.getResources().getColor(R.color.link_color));
				
				// Without delete, both the delete button and its separator are removed from layout
				// so edit stands alone.
				if (isDeleteActive)
				{
					TTUButton delete = (TTUButton) buttonbar.findViewById(R.id.delete_button);
					delete.setTag("D" + i);
					CommonUtil.setAccessibilityLabel(delete, "D" + i);
					delete.setOnClickListener(mListner);
					delete.setBackgroundColor(context.getResources().getColor(R.color.white_background));
					delete.setTextColor(context.getResources().getColor(R.color.link_color));
					
				}
				else // hide the delete button
				{
					TTUButton delete = (TTUButton) buttonbar.findViewById(R.id.delete_button);
					delete.setVisibility(View.GONE);
					
					View sep = buttonbar.findViewById(R.id.button_sepeartor);
					sep.setVisibility(View.GONE);
				}
				
				tableView.addView(itemlayout);
				
				ViewGroup expandContractButton = (ViewGroup) itemlayout.findViewById(R.id.multicopy_item_header_layout);
				// Each entry's header is tagged with its own layout, so each new listener toggles
				// only that entry.
				expandContractButton.setTag(itemlayout);
				
				expandContractButton.setSelected(false);
				expandContractButton.setClickable(true);
				expandContractButton.setOnClickListener(new OnClickListener()
				{
					
					@Override
					public void onClick(View v)
					{
						ViewGroup parentLayout = (ViewGroup) v.getTag();
						ViewGroup detailslayout = (ViewGroup) parentLayout.findViewById(R.id.multicopy_item_other_details_layout);
						ViewGroup actionlayout = (ViewGroup) parentLayout.findViewById(R.id.multicopy_button_layout);
						
						ImageView iv = (ImageView) parentLayout.findViewById(R.id.show_details_button);
						
						if (!(iv.isSelected()))
						{
							iv.setSelected(true);
							iv.setImageResource(R.drawable.section_arrow_up);
							detailslayout.setVisibility(View.VISIBLE);
							actionlayout.setVisibility(View.VISIBLE);
						}
						else
						{
							iv.setSelected(false);
							iv.setImageResource(R.drawable.down_arrow);
							detailslayout.setVisibility(View.GONE);
							actionlayout.setVisibility(View.GONE);
						}
						
					}
				});
			}
		}
		else
		{
			// Empty state: a centred message followed by a separator line in place of rows.
			TTUTextView tv = new TTUTextView(context);
			tv.setText(R.string.mcui_empty_text);
			tv.setGravity(Gravity.CENTER_HORIZONTAL);
			LandingTableListAdapter.setStyle(context, tv, "dark_bold_text");

			tv.setPadding((int) context.getResources().getDimension(R.dimen.mcui_cell_padding_left), (int) context.getResources().getDimension(
					R.dimen.mcui_row_padding_top), (int) context.getResources().getDimension(R.dimen.mcui_cell_padding_right), (int) context.getResources().getDimension(
					R.dimen.mcui_row_padding_bottom));
			tableView.addView(tv);
			tableView.addView(drawHorizontalLine());

		}
		
		// Footer goes after the rows or empty message and before the add button.
		if (footerLayout != null)
		{
			tableView.addView(footerLayout);
		}

		// The add button's tag "A" carries no row index, giving a control string like "X=A;".
		if (dm.isAddActive())
		{
			TTUButton add = new TTUButton(context);
			add.setBackgroundColor(context.getResources().getColor(R.color.white_background));
			add.setTextColor(context.getResources().getColor(R.color.link_color));
			add.setText(dm.addButtonTitle());
			add.setTag("A");
			CommonUtil.setAccessibilityLabel(add, "A");
			add.setOnClickListener(mListner);

			tableView.addView(add);
			tableView.addView(drawHorizontalLine());
		}
		
		// With a null root the caller must attach the returned view itself.
		if (root != null)
			root.addView(tableView);
		return tableView; 
	}
	
	/**
	 * Builds the grid form: a heading row, one TableRow per data row ending in a button bar cell,
	 * then optional footer and add rows, each followed by a spanning separator.
	 */
	private TableLayout setupView(TableLayout table, ViewGroup root)
	{
		table.setStretchAllColumns(true);

		table.setShrinkAllColumns(true);

		int numberOfColumns = dm.getNumberOfColumns();
		// One more than the data columns, for the button bar cell; e.g. 3 data columns give a span
		// of 4.
		int actualNumberOfColumns = numberOfColumns;
		boolean isDeleteActive = dm.isDeleteActive();
		// extra column for the button bar
		actualNumberOfColumns++;

		ArrayList<String> heads = dm.getListOfHeads();
		TableRow rowHead = new TableRow(context);
		rowHead.setBackgroundColor(context.getResources().getColor(R.color.gray_background_color));
		rowHead.setPadding(0, (int) context.getResources().getDimension(R.dimen.mcui_row_padding_top), 0, (int) context.getResources().getDimension(
				R.dimen.mcui_row_padding_bottom));

		// Adds a heading only where one exists; the count runs to actualNumberOfColumns, so a
		// heading at index numberOfColumns would sit over the button column.
		for (int i = 0; i < actualNumberOfColumns; i++)
		{
			if (i < heads.size())
			{
				TTUTextView tv = new TTUTextView(context);
				tv.setText(heads.get(i));
				tv.setGravity(Gravity.CENTER_HORIZONTAL);
				rowHead.addView(tv);
				LandingTableListAdapter.setStyle(context, tv, "MCUI_HEADER_TEXT");

			}
		}
		table.addView(rowHead);

		int numberOfRows = dm.getNumberOfRows();
		if (numberOfRows > 0)
		{

			for (int i = 0; i < numberOfRows; i++)
			{
				TableRow row = new TableRow(context);
				row.setGravity(Gravity.CENTER_VERTICAL);
				// Only the data columns are filled here; the button bar is appended after them as
				// the last cell.
				for (int j = 0; j < numberOfColumns; j++)
				{
					String cellText = dm.getCellText(i, j);
					TTUTextView tv = new TTUTextView(context);
					tv.setText(cellText);

					tv.setGravity(Gravity.CENTER_HORIZONTAL);

					// Caps each cell's width at mcui_max_width so long text wraps instead of
					// widening the column.
					tv.setMaxWidth((int) context.getResources().getDimension(R.dimen.mcui_max_width));

					row.addView(tv);

					tv.setPadding((int) context.getResources().getDimension(R.dimen.mcui_cell_padding_left), (int) context.getResources().getDimension(
							R.dimen.mcui_row_padding_top), (int) context.getResources().getDimension(R.dimen.mcui_cell_padding_right), (int) context.getResources()
							.getDimension(R.dimen.mcui_row_padding_bottom));
				}

				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				ViewGroup buttonbar = (ViewGroup) inflater.inflate(R.layout.vt_l_multicopy_button_item_details_layout, null);

				TTUButton edit = (TTUButton) buttonbar.findViewById(R.id.edit_button);
				// Row index in the tag, e.g. "E2" for the third row, is what mListner reports.
				edit.setTag("E" + i);
				CommonUtil.setAccessibilityLabel(edit,"E" + i);
				edit.setOnClickListener(mListner);
				edit.setBackgroundColor(context.getResources().getColor(R.color.white_background));
				edit.setTextColor(context.getResources().getColor(R.color.link_color));

				row.addView(buttonbar);

				{
					// Same delete handling as the LinearLayout form: tag and listener when active,
					// otherwise hide the button and its separator.
					if (isDeleteActive)
					{
						TTUButton delete = (TTUButton) buttonbar.findViewById(R.id.delete_button);
						delete.setTag("D" + i);
						CommonUtil.setAccessibilityLabel(delete, "D" + i);
						delete.setOnClickListener(mListner);
						delete.setBackgroundColor(context.getResources().getColor(R.color.white_background));
						delete.setTextColor(context.getResources().getColor(R.color.link_color));
						
					}
					else // hide the delete button
					{
						TTUButton delete = (TTUButton) buttonbar.findViewById(R.id.delete_button);
						delete.setVisibility(View.GONE);
						
						View sep = buttonbar.findViewById(R.id.button_sepeartor);
						sep.setVisibility(View.GONE);
					}	

				}

				table.addView(row);
				table.addView(drawTabularHorizontalLine(actualNumberOfColumns));
				

			}
		}
		else
		{

			// Single message cell spanning every column, including the button column, so the text
			// centres across the full table.
			TableRow row = new TableRow(context);

			TableRow.LayoutParams params_empty = new TableRow.LayoutParams();
			params_empty.width = LayoutParams.MATCH_PARENT;
			params_empty.height = LayoutParams.WRAP_CONTENT;
			params_empty.span = actualNumberOfColumns;

			TTUTextView tv = new TTUTextView(context);
			tv.setText(R.string.mcui_empty_text);
			tv.setGravity(Gravity.CENTER_HORIZONTAL);
			LandingTableListAdapter.setStyle(context, tv, "dark_bold_text");

			tv.setPadding((int) context.getResources().getDimension(R.dimen.mcui_cell_padding_left), (int) context.getResources().getDimension(
					R.dimen.mcui_row_padding_top), (int) context.getResources().getDimension(R.dimen.mcui_cell_padding_right), (int) context.getResources().getDimension(
					R.dimen.mcui_row_padding_bottom));
			row.addView(tv, params_empty);

			table.addView(row);
			table.addView(drawTabularHorizontalLine(actualNumberOfColumns));
		}

		if (dm.hasFooter())
		{
			TableRow summaryRow = new TableRow(context);
			summaryRow.setPadding(0, (int) context.getResources().getDimension(R.dimen.mcui_row_padding_top), 0, (int) context.getResources().getDimension(
					R.dimen.mcui_row_padding_bottom));

			// Summary row reads row numberOfRows and fills only the data columns, leaving the
			// button column empty.
			for (int i = 0; i < numberOfColumns; i++)
			{
				String cellText = dm.getCellText(numberOfRows, i); // the summary text
				TTUTextView tv = new TTUTextView(context);
				tv.setGravity(Gravity.CENTER_HORIZONTAL);
				tv.setText(cellText);
				summaryRow.addView(tv);
			}
			table.addView(summaryRow);
			table.addView(drawTabularHorizontalLine(actualNumberOfColumns));
		}

		if (dm.isAddActive())
		{
			TableRow addButtonRow = new TableRow(context);

			TTUButton add = new TTUButton(context);

			// The add button spans every column so it stretches across the table width.
			TableRow.LayoutParams params_add = new TableRow.LayoutParams();
			params_add.width = LayoutParams.MATCH_PARENT;
			params_add.height = LayoutParams.WRAP_CONTENT;
			params_add.span = actualNumberOfColumns;
			add.setBackgroundColor(context.getResources().getColor(R.color.white_background));
			add.setTextColor(context.getResources().getColor(R.color.link_color));
			add.setText(dm.addButtonTitle());
			add.setTag("A");
			CommonUtil.setAccessibilityLabel(add, "A");
			add.setOnClickListener(mListner);

			addButtonRow.addView(add, params_add);
			table.addView(addButtonRow);
			table.addView(drawTabularHorizontalLine(actualNumberOfColumns));
		}

		// As in the LinearLayout form, a null root leaves attaching the table to the caller.
		if (root != null)
			root.addView(table);
		return table;

	}
	
	
}
