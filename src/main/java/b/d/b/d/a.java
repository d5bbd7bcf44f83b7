package b.d.b.d;

import android.content.Context;

import app.ui.AppRequestManager;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point: its requests go through AppRequestManager.
 */
public final class a {

    public static AppRequestManager p4(Context context) {
        // The real Glide ties each load to the context's lifecycle itself, so neither a lifecycle
        // nor a tree node is passed.
        return new AppRequestManager(Glide.get(context), null, null, context);
    }
}
