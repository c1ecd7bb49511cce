package com.intuit.mobile.doc.review.custom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.intuit.mobile.doc.review.custom.widget.DocBoxPreviewView;
import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;

import java.util.List;

/**
 * Phone list of the boxes to review: one read-only preview row per box, in list order.
 */
public class DocReviewListAdapter extends BaseAdapter {

	private final Context context;
	private final DocTypeEnum docType;
	private final List<Box> boxList;

	public DocReviewListAdapter(Context context, DocTypeEnum docType, List<Box> boxList) {
		this.context = context;
		this.docType = docType;
		this.boxList = boxList;
	}

	@Override
	public int getCount() {
		return boxList == null ? 0 : boxList.size();
	}

	@Override
	public Object getItem(int position) {
		if (boxList == null || position < 0 || position >= boxList.size()) {
			return null;
		}
		return boxList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Rows are built anew each time, since each box inflates its own cell style. */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return new DocBoxPreviewView(context, docType, (Box) getItem(position));
	}
}
