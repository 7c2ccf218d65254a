package com.talterex.axe.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talterex.axe.MainApplication;
import com.talterex.axe.auth.AXAuthPhoneActivity;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.auth.AXUserManager;
import com.talterex.axe.bean.AXResponse;
import com.talterex.axe.bean.AXUser;
import com.talterex.axe.data.network.AXRetrofitCallback;

import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Signs a phone number in through the app's own login screen (/axe/login), as a user does. The app
 * is launched (a signed-out user gets the login screen that the main screen pops up); otherwise the
 * login screen is opened by its route, as LoginInterceptor does. There the user ticks the agreement
 * and taps the phone sign-in, which shows on the screen; the one-key stand-in answers unavailable,
 * so the SMS screen (/axe/bindMobile usage=login) opens. The user types the number and taps 获取验证码. The captcha
 * page (an H5 page that cannot load here) is played by asking the backend for a code through the
 * app's own API and reporting "1" back to the screen, as the page does. The code is read from the
 * backend's log line, as the text message brings it, typed in, and 登录 tapped. Use from a
 * {@link JobTest} subclass.
 */
public final class SignIn {

    private static final Pattern CODE = Pattern.compile("\\[backend] 短信验证码 (\\S+) : (\\d+)");

    private SignIn() {
    }

    /** Signs {@code mobile} in; returns the signed-in user as the app holds it. */
    public static AXUser phone(JobTest test, String mobile) {
        PrintStream out = System.out;
        String[] code = new String[1];
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                Matcher m = CODE.matcher(String.valueOf(line));
                if (m.matches() && m.group(1).equals(mobile)) {
                    code[0] = m.group(2);
                }
                super.println(line);
            }
        });
        boolean[] done = new boolean[4];
        StartHelper.Tap[] taps = {
                // a splash ad on the way is skipped as a user does
                test.start.activityButton("skip_view_top"),
                activity -> once(done, 0, activity instanceof AXLoginActivity, () -> click(activity, "cb_agree_privacy")),
                activity -> once(done, 1, done[0] && activity instanceof AXLoginActivity, () -> {
                    seen(activity, "imv_login_phone");
                    click(activity, "imv_login_phone");
                }),
                activity -> once(done, 2, activity instanceof AXAuthPhoneActivity, () -> {
                    field(activity, "et_phone").setText(mobile);
                    click(activity, "bt_get_code");
                    MainApplication.getInstance().getApiService().sendVerifyCode(mobile)
                            .enqueue(new AXRetrofitCallback<AXResponse<Object>>() {
                                @Override
                                public void onRspCode2000(AXResponse<Object> rsp) {
                                    ((AXAuthPhoneActivity) activity).getVerifyResult("1", "验证码已发送");
                                }
                            });
                }),
                activity -> once(done, 3, code[0] != null && activity instanceof AXAuthPhoneActivity, () -> {
                    field(activity, "et_code").setText(code[0]);
                    click(activity, "bt_login");
                })};
        try {
            Activity shown = test.launch(taps);
            if (!done[3]) {
                ARouter.getInstance().build("/axe/login").greenChannel().navigation(shown);
                test.start.follow(shadowOf(test.app).getNextStartedActivity(), taps);
                if (test.start.failure() != null) {
                    throw new AssertionError("the app stopped", test.start.failure());
                }
            }
        } finally {
            System.setOut(out);
        }
        AXUser user = AXUserManager.Companion.getLoginUser();
        if (code[0] == null || user == null || !mobile.equals(user.getMobile())) {
            throw new AssertionError("sign-in of " + mobile + " did not complete (code " + code[0] + ")");
        }
        return user;
    }

    private static boolean once(boolean[] done, int step, boolean ready, Runnable action) {
        if (done[step] || !ready) {
            return false;
        }
        done[step] = true;
        action.run();
        return true;
    }

    private static void click(Activity activity, String idName) {
        System.out.println(">> tap " + idName);
        activity.findViewById(id(activity, idName)).performClick();
    }

    /** A control as a user sees it: shown, with its picture, wholly within the window. */
    private static void seen(Activity activity, String idName) {
        ImageView view = activity.findViewById(id(activity, idName));
        Rect rect = new Rect();
        if (!view.isShown() || view.getDrawable() == null || !view.getGlobalVisibleRect(rect)
                || rect.height() < view.getHeight()) {
            throw new AssertionError(idName + " is not on the screen: " + rect);
        }
    }

    private static EditText field(Activity activity, String idName) {
        return activity.findViewById(id(activity, idName));
    }

    private static int id(Activity activity, String idName) {
        return activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    }
}
