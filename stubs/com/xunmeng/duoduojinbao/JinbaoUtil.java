// Stand-in for the PDD Jinbao SDK's JinbaoUtil: init always succeeds; openPdd hands the URL to
// whatever app on the device opens it (the Pinduoduo app or a browser).
package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class JinbaoUtil {

    private static Context appContext;

    private JinbaoUtil() {
    }

    public static void init(Context context, IOnInitCallback callback) {
        appContext = context.getApplicationContext();
        if (callback != null) callback.onInitEnd(true);
    }

    public static void openPdd(String url) {
        if (appContext == null || url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
