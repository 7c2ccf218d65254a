// Stand-in for ShareSDK's WechatHandlerActivity: the activity WeChat returns to after a share or
// sign-in; with no WeChat involved here it only closes itself.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
