/*
 * Loads named images from the static content server into an ImageView or hands the bitmap to a
 * callback. A single shared instance wraps a Volley ImageLoader on the image request queue, backed
 * by an LRU bitmap cache. resolveImage checks the cache first and only goes to the network on a
 * miss. Results and failures are reported through ImageResolverCallbacks, using the caller's
 * request ID and tag.
 */
package com.intuit.turbotaxuniversal.appshell.imageresolver;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.intuit.turbotaxuniversal.appshell.servicebroker.VolleyRequestQueue;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.config.Configuration;

public class ImageResolver {

	/**
	 * Created lazily by getInstance and kept for the life of the process.
	 */
	private static ImageResolver mInstance;
	private ImageLoader mImageLoader = null;
	/**
	 * The cache backs the ImageLoader, and resolveImage also reads and writes it directly, keyed
	 * by image name rather than URL.
	 */
	private final LruBitmapCache mLruBitmapCache = new LruBitmapCache();
	private String TAG = "ImageResolver";
	private ImageResolver(){
		this.mImageLoader = new ImageLoader(VolleyRequestQueue.getInstance().getImageRequestQueue(), mLruBitmapCache);
	}
	
	/**
	 * Creates the instance on first call, which also builds the ImageLoader from the shared image
	 * request queue.
	 */
	public static ImageResolver getInstance(){
		if (null == mInstance){
			mInstance = new ImageResolver();
		}
		
		return mInstance;
	}
	
	/**
	 * When imageView is null, the bitmap is delivered through callbacks instead. A missing base
	 * URL or image name ends in errorResponse, with no request made.
	 */
	public void resolveImage(final ImageView imageView, final String imageName, final ImageResolverCallbacks callbacks, final String requestTag, final String requestID) {
		String staticContentURL = Configuration.getStaticContentDeliveryNetworkURL();
		
		if(null == staticContentURL){
			if(null != callbacks){
				callbacks.errorResponse("Static Content URL Unavailable", requestID , requestTag);
			}
		} else if(null == imageName){
			if(null != callbacks){
				callbacks.errorResponse("Image Name Unavailable", requestID , requestTag);
			}
		} else {
			
			// With base "X/" and name "a.png", the request URL is "X/tto/img/a.png".
			String URL_IMAGE = staticContentURL + "tto/img/"+imageName;
			
			LogUtil.d(TAG,"Image URL "+URL_IMAGE);
			LruBitmapCache cache = mLruBitmapCache;
			Bitmap cachedBitmap = cache.getBitmap(imageName);
			if(cachedBitmap == null) {
				LogUtil.d(TAG,"Cached bitmap null");
			}
			if(cachedBitmap != null) {
				//Using the Cached Image!
				LogUtil.d(TAG,"Using Cached Image");
				if( null != imageView){
					imageView.setImageBitmap(cachedBitmap);
				} else {
					callbacks.successResponse(cachedBitmap, requestID, requestTag);
				}
				
			} else {
				//No Image in the cache. Fetch from server
				LogUtil.d(TAG,"Fetching Image from Server");
				// Volley calls onResponse at once with isImmediate true, and the bitmap may then
				// be null. A second call follows when the network load finishes.
				mImageLoader.get(URL_IMAGE, new ImageListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if(null != callbacks){
							callbacks.errorResponse(error.getMessage(), requestID, requestTag);
						}
					}

					@Override
					public void onResponse(ImageContainer response,
							boolean isImmediate) {
						if (response.getBitmap() != null) {
							// load image into imageview
							LogUtil.d(TAG,"Image Cached Successfully");
							if( null != imageView){
								imageView.setImageBitmap(response.getBitmap());
								if(null != callbacks){
									callbacks.successResponse(requestID, requestTag);
								}
							} else if(null != callbacks){
								callbacks.successResponse(response.getBitmap(), requestID, requestTag);
							}
							// Stores the bitmap under the image name so the next resolveImage for
							// that name skips the network.
							mLruBitmapCache.put(imageName, response.getBitmap());
						} else if(!isImmediate && null != callbacks) {
							callbacks.errorResponse("Cannot fetch the image", requestID, requestTag);
						}
					}
				});
			}
		}
	}
	
	/**
	 * Convenience form for callers that want the bitmap itself, passing no ImageView.
	 */
	public void resolveImage(final String imageName, final ImageResolverCallbacks callbacks, final String requestTag, final String requestID) {
		resolveImage(null, imageName, callbacks, requestTag, requestID);
	}
}
