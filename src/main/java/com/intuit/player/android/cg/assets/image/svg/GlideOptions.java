package com.intuit.player.android.cg.assets.image.svg;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of this module's Glide requests: {@link GlideRequests} keeps its default
 * options in this type, copying options of any other type into a new instance.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
