/*
 * Each test signs in with its own phone number, opens the edit-user-info link and passes two taps.
 * The first clicks the nickname row, and the second types into the dialog that opens and confirms.
 * The results are checked against the backend's profile call and the nickname field on screen.
 * typeAndConfirm, tap and find share one depth-first view search that matches by class and,
 * optionally, by exact text.
 */
package com.talterex.axe.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

/** Changing the nickname on 个人资料: the backend keeps it and the screen opened next shows it. */
public class PersonalInfoTest extends JobTest {

    @Test
    public void aNewNicknameIsSavedAndShownByTheNextScreen() throws Exception {
        SignIn.phone(this, "13800000004");
        boolean[] typed = new boolean[2];
        // The assignment inside each condition records a successful click, so every tap acts at
        // most once and the second waits for the first.
        openLink("axe://app.example/editUserInfo",
                activity -> !typed[0] && activity instanceof AXModifyPersonalInfoActivity
                        && (typed[0] = activity.findViewById(R.id.layout_nick_name).performClick()),
                activity -> typed[0] && !typed[1] && (typed[1] = typeAndConfirm("阿树的新名字")));
        assertEquals("阿树的新名字", MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getNickname());

        Activity next = openLink("axe://app.example/editUserInfo");
        assertEquals("阿树的新名字", ((TextView) next.findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void aNicknameOverTwelveCharactersIsRefusedAndTheDialogStays() throws Exception {
        SignIn.phone(this, "13800000005");
        boolean[] typed = new boolean[2];
        Activity screen = openLink("axe://app.example/editUserInfo",
                activity -> !typed[0] && activity instanceof AXModifyPersonalInfoActivity
                        && (typed[0] = activity.findViewById(R.id.layout_nick_name).performClick()),
                activity -> typed[0] && !typed[1] && (typed[1] = typeAndConfirm("一二三四五六七八九十十一十二")));
        // The fourteen-character name is refused, so both the backend and the screen keep the
        // earlier nickname 木木.
        assertEquals("木木", MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getNickname());
        assertEquals("木木", ((TextView) screen.findViewById(R.id.tv_nick_name)).getText().toString());
        // After the refusal the edit dialog is still showing.
        assertEquals(true, StartHelper.showingDialog() != null);

        // cancelled, then the intro is edited: the refused nickname is not sent with it
        tap(StartHelper.showingDialog().getWindow().getDecorView(), "取消");
        screen.findViewById(R.id.layout_intro).performClick();
        typeAndConfirm("新的签名");
        StartHelper.idle();
        assertEquals("新的签名", MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getIntro());
        // The nickname is still 木木 after the intro change, so the refused name was not sent along
        // with the intro.
        assertEquals("木木", MainApplication.getInstance().getApiService().getProfile().execute().body().getData().getNickname());
    }

    /** Types into the edit dialog that is showing and taps its 确定. */
    private static boolean typeAndConfirm(String text) {
        Dialog dialog = StartHelper.showingDialog();
        // Returns false while no dialog shows, so a tap built on it does not count as done.
        if (dialog == null) {
            return false;
        }
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(text);
        System.out.println(">> tap 确定 with \"" + text + "\"");
        return tap(root, "确定");
    }

    private static boolean tap(View root, String label) {
        View button = find(root, TextView.class, label);
        // The matching label may sit inside a clickable container, so parents are climbed until a
        // clickable view is found.
        while (!button.isClickable()) {
            button = (View) button.getParent();
        }
        return button.performClick();
    }

    private static View find(View view, Class<?> kind, String text) {
        // A null text matches the first view of the kind. With a text given, the view is cast to
        // TextView, so text is only passed with TextView kinds.
        if (kind.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), kind, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
