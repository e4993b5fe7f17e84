package com.android.app.haidaishop.utils.glide;

import com.android.app.haidaishop.R;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options in the form of Glide's generated GlideOptions; only the option this app uses.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Default goods picture while loading and on failure.
     */
    public static GlideOptions loadAndError() {
        GlideOptions options = new GlideOptions();
        options.placeholder(R.mipmap.icon_debug_def).error(R.mipmap.icon_debug_def);
        return options;
    }
}
