/*
 * Shows a remote screen or video in a full-size image view inside a frame layout. As a Viewer
 * listener it keeps its own bitmap, created by initBitmap and painted rectangle by rectangle in
 * drawImage. As a VideoClient listener it puts each decoded frame straight into the image view.
 * setUrl starts a video client from a viewer URL and end stops it, while setup and tearDown attach
 * this view to and detach it from the shared Viewer. View changes made by the callbacks are posted
 * to a main-thread handler.
 */
package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import video.VideoClient;
import video.VideoClientListener;

public class SessionView extends FrameLayout implements Viewer.ViewerListener,VideoClientListener
{
    private AppCompatImageView imageView;
    /**
     * Target that drawImage paints into; it is created on the main thread by initBitmap and
     * cleared by tearDown.
     */
    private Bitmap mBitmap= null;
    private int mBitmapWidth = 0;
    private int mBitmapHeight = 0;
    private OnShowBitmapListener mOnShowBitmapListener = null;
    private final Handler mHandler=new Handler(Looper.getMainLooper());
    private String videoViewerUrl=null;
    private VideoClient agentVideoClient=null;
    /**
     * Set when drawImage first asks for the bitmap, so later calls do not ask again before the
     * posted creation has run; volatile so a write from one thread is seen by others.
     */
    private volatile boolean mBitmapRequested = false;

    public SessionView(Context context)
    {
        super(context);
        init();
    }

    public SessionView(Context context,AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public SessionView(Context context,AttributeSet attrs,int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        imageView=new AppCompatImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        addView(imageView);
    }

    public int getBitmapWidth()
    {
        return mBitmapWidth;
    }

    public int getBitmapHeight()
    {
        return mBitmapHeight;
    }

    /**
     * A bitmap made before the listener was set is handed to the new listener on the main thread.
     */
    public void setOnShowBitmapListener(OnShowBitmapListener listener)
    {
        mOnShowBitmapListener = listener;
        if (mBitmap != null)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    showBitmap(mBitmap);
                }
            });
        }
    }

    /**
     * A width and height set here take priority in drawImage over the size of the first drawn
     * rectangle.
     */
    public void setup(int width, int height)
    {
        mBitmapWidth = width;
        mBitmapHeight = height;
        Viewer.getInstance().addListener(this);
    }

    public void tearDown()
    {
        Viewer.getInstance().removeListener(this);
        mBitmap = null;
        mBitmapRequested = false;
    }

    /**
     * With a listener, only non-null bitmaps reach it and the image view is left alone; without
     * one, the bitmap goes straight to the image view, null included.
     */
    protected void showBitmap(Bitmap bitmap)
    {
        if (mOnShowBitmapListener != null)
        {
            if (bitmap != null)
            {
                mOnShowBitmapListener.showBitmap(this, bitmap);
            }
        }
        else
        {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Returning true takes every touch from the child image view, so touches go to this view's own
     * onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        return true;
    }

    public void setUrl(String url,int stageId)
    {
        // The same URL, ignoring case, is a no-op. The URL is stored before its query is checked,
        // so one without username and key is also ignored on later calls until end clears it.
        if ( (null != videoViewerUrl) && (videoViewerUrl.equalsIgnoreCase(url)) ) return;
        videoViewerUrl=url;

        Uri videoViewerUri = Uri.parse(videoViewerUrl);

        String session=videoViewerUri.getQueryParameter("username");
        String account=videoViewerUri.getQueryParameter("key");
        if (null==session || null==account) return;

        String offerURLString=new GuestSession().lookup(session,account).getOfferURL().toStr();
        if (null != offerURLString && true==(offerURLString.length()>0))
        {
            // The new client is installed before the old one is closed, so a close notice from the
            // old client is ignored by glanceVideoClientDidClose.
            VideoClient oldVideoClient=agentVideoClient;
            agentVideoClient=new VideoClient();
            if (null!=oldVideoClient) { oldVideoClient.close(); }
            agentVideoClient.addListener(this);
            agentVideoClient.setSurface(null);
            agentVideoClient.open(offerURLString,stageId);
        }
    }

    @Override
    public void drawImage(final Bitmap bitmap, final Rect dest)
    {
        // initialize if it isn't
        if (this.mBitmap == null && !mBitmapRequested)
        {
            // With sizes from setup, the bitmap is created at that size and this rectangle is
            // still drawn. Otherwise the first rectangle's size, for example 1280 by 720, becomes
            // the bitmap size, and the return drops that rectangle.
            mBitmapRequested = true;
            if (mBitmapWidth > 0 && mBitmapHeight > 0)
            {
                initBitmap(mBitmapWidth,mBitmapHeight);
            }
            else
            {
                initBitmap(dest.width(), dest.height());
                return;
            }
        }

        // initBitmap posts its creation to this same handler first, so the bitmap already exists
        // when this runs in order on the main thread. A null bitmap or a recycled source skips the
        // draw.
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mBitmap != null && !bitmap.isRecycled())
                {
                    Canvas canvas=new Canvas(mBitmap);
                    canvas.drawBitmap(bitmap,dest.left,dest.top,null);
                    imageView.postInvalidate();
                    postInvalidate();
                }
            }
        });
    }

    @Override
    public void updateCursor(boolean show)
    {
        Log.d("ContentValues","updateCursor("+show+")");
    }

    @Override
    public void show(boolean show, boolean animate)
    {
        Log.d("ContentValues","show("+show+", "+animate+")");
    }

    @Override
    public void closeWindow()
    {
        // Hides the whole view only when Visitor.isInSession() reports false; otherwise the call
        // changes nothing.
        if (Visitor.isInSession() == false)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void destroyWindow()
    {
        Log.d("ContentValues","destroyWindow()");
    }

    /**
     * Records the size at once, but the bitmap is created on the main thread, and the image view
     * is made visible in case it was hidden.
     */
    @Override
    public void initBitmap(final int width, final int height)
    {
        Log.d("ContentValues","initBitmap("+width+", "+height+")");

        mBitmapWidth = width;
        mBitmapHeight = height;

        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (imageView.getVisibility() != View.VISIBLE)
                {
                    imageView.setVisibility(View.VISIBLE);
                }
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                showBitmap(mBitmap);
            }
        });
    }

    public ImageView.ScaleType getScaleType()
    {
        return imageView.getScaleType();
    }

    public void setScaleType(ImageView.ScaleType scaleType)
    {
        imageView.setScaleType(scaleType);
    }

    @Override
    public void activateToolTip(boolean activate, boolean animate)
    {
        Log.d("ContentValues","activateToolTip("+activate+", "+animate+")");
    }

    @Override
    public void glanceVideoClientDidStart(VideoClient i_videoClient) { }

    @Override
    public void glanceVideoClientDidConnect(VideoClient i_videoClient) { }

    @Override
    public void glanceVideoClientDidDecodeFrame(VideoClient i_videoClient, final Bitmap i_bitmap)
    {
        mHandler.post(new Runnable() {
            public void run()
            {
                if (null != imageView && null != i_bitmap)
                {
                    imageView.setImageBitmap(i_bitmap);
                }
            }
        });
    }

    @Override
    public void glanceVideoClientDidDecodeFirstFrame(VideoClient i_videoClient) { }

    @Override
    public void glanceVideoClientDidDisconnect(VideoClient i_videoClient) { }

    @Override
    public void glanceVideoClientDidClose(VideoClient i_videoClient)
    {
        // Only a close from the current client, or any close once end has cleared the client,
        // closes the video viewer; a late close from a replaced client is ignored.
        VideoClient current = agentVideoClient;
        if (null != current && i_videoClient != current) return;
        GlanceManager.getInstance().closeVideoViewer();
    }

    /**
     * Clearing the URL lets a later setUrl with the same URL open a new client.
     */
    public void end()
    {
        if (null!=agentVideoClient) { agentVideoClient.close(); agentVideoClient=null; }
        imageView.setImageBitmap(null);
        videoViewerUrl=null;
    }

    public interface OnShowBitmapListener
    {
        void showBitmap(SessionView sessionView, Bitmap bitmap);
    }
}
