// Stand-in for the Aliyun feedback SDK (com.aliyun.ams:alicloud-android-feedback): no feedback
// service is reached here; opening the feedback page only tells the user it is unavailable.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.widget.Toast;

public class FeedbackAPI {

    private static Application application;

    private FeedbackAPI() {
    }

    public static void init(Application app, String appKey, String appSecret) {
        application = app;
    }

    public static void openFeedbackActivity() {
        if (application == null) return;
        Toast.makeText(application, "意见反馈服务暂不可用", Toast.LENGTH_SHORT).show();
    }
}
