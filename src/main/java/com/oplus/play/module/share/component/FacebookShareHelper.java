package com.oplus.play.module.share.component;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

/**
 * Shares a link to Facebook through the Facebook share dialog. After the dialog failed to publish
 * (publishFailed), or without a dialog, the link goes to the Facebook app as a plain text share.
 */
public class FacebookShareHelper {
    static final String FACEBOOK = "com.facebook.katana";
    private static final FacebookShareHelper INSTANCE = new FacebookShareHelper();

    public boolean publishFailed = false;

    public static FacebookShareHelper getInstance() {
        return INSTANCE;
    }

    public void share(ShareDialog dialog, Activity activity, String link, String quote) {
        if (dialog == null || publishFailed) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, quote == null ? link : quote + " " + link);
            OtherShareHelper.startForPackage(activity, intent, FACEBOOK, 0);
            return;
        }
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(link))
                .setQuote(quote)
                .build();
        dialog.show(content);
    }

    public void shareLink(ShareDialog dialog, Activity activity, String link, String quote) {
        share(dialog, activity, link, quote);
    }
}
