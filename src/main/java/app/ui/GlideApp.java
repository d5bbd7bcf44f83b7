package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point: its requests go through AppRequestManager.
 */
public final class GlideApp {

    public static AppRequestManager with(Context context) {
        // Glide makes its request managers through GeneratedAppGlideModuleImpl, so each is an
        // AppRequestManager tied to the context's lifecycle.
        return (AppRequestManager) Glide.with(context);
    }
}
