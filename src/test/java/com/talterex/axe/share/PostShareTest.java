package com.talterex.axe.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.sentence.dialog.AXSaveCardTypeDialog;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.io.File;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * Sharing a post from its detail: 分享, the classic card, the share page's confirm; the card is saved
 * as an image and the platform panel opens; Weibo gets the card's image and the post's text.
 */
public class PostShareTest extends ReadingJob {

    private static final String SU_SHI = "竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。";

    @Test
    public void aPostSharedToWeiboCarriesItsCardAndText() {
        SignIn.phone(this, "13800000005");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int before = ShareSDK.getPlatform(SinaWeibo.NAME).getShared().size();
        Dialog[] panel = new Dialog[1];
        open("axe://app.example/detail?id=post5003",
                Views.once(activity -> {
                    if (!(activity instanceof AXPostDetailActivity) || !screen(activity).contains(SU_SHI)) return false;
                    // the first-time badge wraps the share button and takes its id
                    View share = activity.findViewById(R.id.layout_share);
                    while (!share.hasOnClickListeners() && share instanceof ViewGroup) share = ((ViewGroup) share).getChildAt(0);
                    System.out.println(">> tap layout_share");
                    return share.performClick();
                }),
                start.dialogButton(AXSaveCardTypeDialog.class, "option_classic"),
                Views.once(activity -> activity instanceof AXShareActivity && start.activityButton("imv_confirm").tryOn(activity)),
                Views.once(activity -> {
                    Dialog dialog = StartHelper.showingDialog();
                    if (!(activity instanceof AXShareActivity) || !(dialog instanceof AlertDialog)) return false;
                    panel[0] = dialog;
                    start.showDialog(dialog, "share-panel");
                    shadowOf((AlertDialog) dialog).clickOnItem(5); // 新浪微博
                    return true;
                }));

        assertTrue("the platform panel opened", panel[0] != null);
        assertEquals("新浪微博", ((AlertDialog) panel[0]).getListView().getAdapter().getItem(5).toString());
        assertEquals(before + 1, ShareSDK.getPlatform(SinaWeibo.NAME).getShared().size());
        Platform.ShareParams sent = ShareSDK.getPlatform(SinaWeibo.NAME).getShared().get(before);
        assertEquals(SU_SHI + "@句子控", sent.getText());
        assertTrue(sent.getImagePath(), sent.getImagePath() != null && !sent.getImagePath().isEmpty());
    }
}
