/*
 * Downloads one image URL on a background thread, decodes it into a Bitmap and stores it in the
 * shared AgentProfileManager cache. Then, on the main thread, it sets a rounded drawable into
 * every ImageView registered for that URL in a map the caller owns.
 */
package com.intuit.se.response_history_android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.intuit.se.response_history_android.model.AgentProfileManager;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    Context context;
    String photoUrl;
    /**
     * Maps a photo URL to the image views that are waiting for it; it is filled by the caller and
     * only read here.
     */
    HashMap<String, ArrayList<ImageView>> photoMapper;


    public DownloadImageTask(Context context, HashMap<String, ArrayList<ImageView>> map) {
        this.context = context;
        this.photoMapper = map;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {

        Bitmap bitmap = null;
        // Only the first URL is used; it is kept in a field so onPostExecute can find its views.
        photoUrl = urls[0];
        try (InputStream in = new URL(photoUrl).openStream()) {
            // decodeStream returns null for data it cannot decode; the stream is closed on exit.
            bitmap = BitmapFactory.decodeStream(in);
            AgentProfileManager.getInstance().addBitmapToCache(photoUrl, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmapDecoded) {
        // The views are looked up when the download finishes, so any views added to the list while
        // it ran are updated too.
        ArrayList<ImageView> photoImages = photoMapper.get(photoUrl);
        if(photoImages != null) {
            for (int i = 0; i < photoImages.size(); i++) {
                ImageView photoMessage = photoImages.get(i);
                // Each view gets its own drawable, with a corner radius of 30 pixels.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmapDecoded);
                circularBitmapDrawable.setCornerRadius(30);
                photoMessage.setImageDrawable(circularBitmapDrawable);
            }
        }
    }


}
