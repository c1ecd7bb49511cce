/*
 * Fills list rows for authenticator choices, each showing a PNG icon decoded from Base64, a title
 * and a description. A row is inflated from the given layout only when no recycled view is
 * offered.
 */
package com.dorrotro.android.uaf.framework.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotro.android.mfac.uaf.R;

import java.util.ArrayList;

public class ArrayAdapterItem extends ArrayAdapter<SelectAuthenticatorActivity.Choice> {
    private final Context context;
    private final int layoutId;
    private final ArrayList<SelectAuthenticatorActivity.Choice> choices;
    public ArrayAdapterItem(Context context, int layoutId,  ArrayList<SelectAuthenticatorActivity.Choice> choices) {
        super(context, layoutId, choices);
        this.layoutId = layoutId;
        this.context = context;
        this.choices = choices;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //reference to the list row(layout file)
        View rowView = convertView;
        if (null == rowView) {
            // The cast requires the adapter's context to be an Activity.
            rowView = ((Activity) context).getLayoutInflater().inflate(layoutId, parent, false);
        }
        //find the Choice object at the position
        SelectAuthenticatorActivity.Choice choice = choices.get(position);
        ImageView choiceImage = (ImageView) rowView.findViewById(R.id.item_icon);
        String imageBase64Raw = choice.getIcon();
        // The icon must begin with the PNG data-URI prefix; its length is skipped and the rest
        // decoded. A string shorter than the prefix makes substring throw.
        byte[] decodedString = Base64.decode(imageBase64Raw.substring("data:image/png;base64,".length(), imageBase64Raw.length()), Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not a decodable image, which leaves the
        // icon empty.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        choiceImage.setImageBitmap(decodedByte);
        TextView choiceTitle = (TextView) rowView.findViewById(R.id.item_title);
        choiceTitle.setText(choice.getTitle());
        TextView choiceDescription = (TextView) rowView.findViewById(R.id.item_description);
        choiceDescription.setText(choice.getDescription());
        return rowView;
    }
}
