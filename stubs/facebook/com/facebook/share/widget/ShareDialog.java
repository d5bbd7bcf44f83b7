package com.facebook.share.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.StandInSettings;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

// Stand-in for the Facebook SDK's ShareDialog: always can show; logs what is shared.
public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public static boolean canShow(Class<?> contentType) {
        return true;
    }

    public void show(ShareContent content) {
        ShareHashtag tag = content.getShareHashtag();
        String hashtag = tag == null ? null : tag.getHashtag();
        if (content instanceof ShareLinkContent) {
            Log.i(StandInSettings.TAG, "shareLink " + ((ShareLinkContent) content).getContentUrl() + " " + hashtag);
        } else if (content instanceof SharePhotoContent) {
            for (SharePhoto photo : ((SharePhotoContent) content).getPhotos()) {
                Bitmap bitmap = photo.getBitmap();
                Log.i(StandInSettings.TAG, "sharePhoto " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + hashtag);
            }
        }
    }
}
