package com.talterex.axe.main;

import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.auth.AXModifyAvatarActivity;
import com.talterex.axe.auth.AXUserManager;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.PhotoSheet;
import com.talterex.axe.start.SignIn;

import org.junit.Test;

/**
 * The account tab (我的) of a signed-in user: the user's name and the counts of what the user made;
 * a new avatar, picked by a tap on the avatar, is the one 我的 shows when opened again.
 */
public class AccountTabTest extends JobTest {

    @Test
    public void showsTheSignedInUsersNameAndCounts() {
        MainScreen.loginPageSeen();
        SignIn.phone(this, "13800000002");
        Activity main = launch();

        String account = MainScreen.tab(main, R.id.navigation_account);
        assertTrue(account, account.contains("\"晚风\""));
        // the header: 晚风 follows 2 users and has 2 followers
        assertTrue(account, account.contains("#tv_name \"晚风\""));
        assertTrue(account, account.contains("#tv_following_count \"2\"") && account.contains("#tv_follower_count \"2\""));
        // 晚风 made 5 posts, 1 mood, 1 diary and 2 albums
        assertTrue(account, account.contains("\"句子·5\""));
        assertTrue(account, account.contains("\"动态·1\""));
        assertTrue(account, account.contains("\"日记·1\""));
        assertTrue(account, account.contains("\"专辑·2\""));
    }

    @Test
    public void aChosenAvatarIsTheOneShownAfterReopening() throws Exception {
        MainScreen.loginPageSeen();
        SignIn.phone(this, "13800000004");
        String before = AXUserManager.Companion.getLoginUser().getAvatar();
        // 我的, then a tap on the avatar
        Activity avatar = launch(Views.once(main -> main instanceof MainActivity && main.findViewById(R.id.navigation_account).performClick()),
                Views.once(main -> main instanceof MainActivity && main.findViewById(R.id.imv_avatar) != null
                        && main.findViewById(R.id.imv_avatar).isShown() && main.findViewById(R.id.imv_avatar).performClick()));
        assertEquals(AXModifyAvatarActivity.class, avatar.getClass());
        PhotoSheet.pick(avatar, R.id.edit_avatar);
        idleUntil(() -> !before.equals(AXUserManager.Companion.getLoginUser().getAvatar()));

        Activity main = launch();
        MainScreen.tab(main, R.id.navigation_account);
        RadiusImageView shown = main.findViewById(R.id.imv_avatar);
        idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        int pixel = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // the picked picture's colour, through its JPEG upload
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(PhotoSheet.PICKED)) < 8
                && Math.abs(Color.green(pixel) - Color.green(PhotoSheet.PICKED)) < 8 && Math.abs(Color.blue(pixel) - Color.blue(PhotoSheet.PICKED)) < 8);
    }
}
