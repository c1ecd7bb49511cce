/*
 * Shows a video from the data's URL in a VideoView, the only child of a FrameLayout, with a
 * MediaController anchored to it. hydrate depends on createView's layout because it reads the
 * VideoView as child 0. When captions are given, hydrate downloads and processes them off the main
 * thread in hydrationScope. It then adds the result to the player as a WebVTT subtitle track in
 * the device's language.
 */
package com.intuit.player.android.cg.assets.video

import android.media.MediaFormat
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import java.net.URL
import java.util.Locale

/**
 * A video with playback controls. Its "captions" (a WebVTT file) are shown as subtitles once they
 * are loaded and their cue blocks are separated (see [VideoCaptionProcessor]).
 *
 * ```json
 * {
 *   "url": "https://video.example/intro.mp4",
 *   "captions": "https://video.example/intro.vtt"
 * }
 * ```
 */
class Video(assetContext: AssetContext) : PluginAsset<Video.Data>(assetContext, Data.serializer()) {

    override fun createView(): View {
        val context = requireContext()
        val videoView = VideoView(context)
        return FrameLayout(context).apply {
            addView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun View.hydrate() {
        val videoView = (this as FrameLayout).getChildAt(0) as VideoView
        // Without a url, hydrate returns early, so no controller, video or captions are set up.
        val url = data.url ?: return
        videoView.setMediaController(MediaController(context).also { it.setAnchorView(videoView) })
        videoView.setVideoURI(Uri.parse(url))
        data.captions?.let { captionsUrl ->
            hydrationScope.launch {
                try {
                    val captions = withContext(Dispatchers.IO) {
                        // The download and VideoCaptionProcessor run on the IO dispatcher. The
                        // stream is closed by use, and the result is a content URI that is read
                        // below.
                        URL(captionsUrl).openStream().use { stream -> VideoCaptionProcessor().processCaptions(stream, videoView.context) }
                    }
                    // If the resolver gives no stream, return@launch ends only this coroutine, so
                    // the video keeps no subtitles.
                    val input = videoView.context.contentResolver.openInputStream(captions) ?: return@launch
                    videoView.addSubtitleSource(input, MediaFormat.createSubtitleFormat(MediaFormat.MIMETYPE_TEXT_VTT, Locale.getDefault().language))
                } catch (e: Exception) {
                    // A failure while loading or adding captions is logged as a warning and leaves
                    // the video as it was already set up.
                    player.logger.warn("captions of video ${asset.id} not loaded", e)
                }
            }
        }
    }

    @Serializable
    data class Data(
        val url: String? = null,
        val captions: String? = null,
    ) : AssetData()
}
