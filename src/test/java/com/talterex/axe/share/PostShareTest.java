/*
 * Three share-flow tests built on the inherited open, each chaining steps whose lambdas return
 * false until their screen is ready: tapShare on the post detail, then the classic option of
 * AXSaveCardTypeDialog, then steps on AXShareActivity. The first test counts the SinaWeibo
 * platform's recorded shares before and after to find the parameters sent. The second taps a
 * template row and a proportion row, then compares the card's text colour with the selected font
 * colour. The third recreates the share page while the member sheet shows. Tests that change
 * AXShareConfigManager's global selections restore them in finally blocks, and tapRow,
 * illustration and find search the decor view tree.
 */
package com.talterex.axe.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.sentence.dialog.AXSaveCardTypeDialog;
import com.talterex.axe.share.config.AXShareConfigManager;
import com.talterex.axe.share.config.proportion.AXProportionModel;
import com.talterex.axe.share.config.template.AXProportionAdapter;
import com.talterex.axe.share.config.template.AXTemplateAdapter;
import com.talterex.axe.share.templateView.illustration.AXIllustrationTemplateView;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Type;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * Sharing a post from its detail: 分享, the classic card, the share page's confirm; the card is saved
 * as an image and the platform panel opens; Weibo gets the card's image and the post's text. A user who is no
 * member is shown the member sheet instead, which stays when the screen is turned.
 */
public class PostShareTest extends ReadingJob {

    /**
     * The post's text is used both to wait until the detail screen shows it and to build the text
     * expected to reach the platform.
     */
    private static final String SU_SHI = "竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。";

    @Test
    public void aPostSharedToWeiboCarriesItsCardAndText() {
        SignIn.phone(this, "13800000005");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The shares already recorded are counted first, so the new share is found at index before
        // even if earlier tests shared too.
        int before = ShareSDK.getPlatform(SinaWeibo.NAME).getShared().size();
        // A one-slot array that the lambda fills, so the panel can be checked after the chain
        // ends.
        Dialog[] panel = new Dialog[1];
        open("axe://app.example/detail?id=post5003",
                tapShare(),
                start.dialogButton(AXSaveCardTypeDialog.class, "option_classic"),
                Views.once(activity -> activity instanceof AXShareActivity && start.activityButton("imv_confirm").tryOn(activity)),
                Views.once(activity -> {
                    // The step waits until the share activity shows an AlertDialog; any other
                    // dialog type keeps it waiting.
                    Dialog dialog = StartHelper.showingDialog();
                    if (!(activity instanceof AXShareActivity) || !(dialog instanceof AlertDialog)) return false;
                    panel[0] = dialog;
                    // The panel is handed to the helper under the name share-panel before the
                    // click.
                    start.showDialog(dialog, "share-panel");
                    // The item is chosen by position. The assertion after the chain checks that
                    // position 5 is labelled 新浪微博, so a reordered panel fails there.
                    shadowOf((AlertDialog) dialog).clickOnItem(5); // 新浪微博
                    return true;
                }));

        assertTrue("the platform panel opened", panel[0] != null);
        assertEquals("新浪微博", ((AlertDialog) panel[0]).getListView().getAdapter().getItem(5).toString());
        // Exactly one new share must have been recorded on the platform.
        assertEquals(before + 1, ShareSDK.getPlatform(SinaWeibo.NAME).getShared().size());
        Platform.ShareParams sent = ShareSDK.getPlatform(SinaWeibo.NAME).getShared().get(before);
        // The text sent is SU_SHI followed directly by the suffix @句子控.
        assertEquals(SU_SHI + "@句子控", sent.getText());
        // Only the presence of an image path is checked, not the file it names.
        assertTrue(sent.getImagePath(), sent.getImagePath() != null && !sent.getImagePath().isEmpty());
    }

    @Test
    public void theIllustrationCardKeepsItsFontColourWhenTheProportionChanges() {
        SignIn.phone(this, "13800000005");
        // The current template and proportion are saved because the taps below change these global
        // selections, and finally puts them back.
        Type template = AXShareConfigManager.INSTANCE.getSelectedTemplateViewClazz();
        AXProportionModel proportion = AXShareConfigManager.INSTANCE.getSelectedProportion();
        try {
            // Template row 1 is tapped first, then proportion row 2. The second step also waits
            // for the illustration card to exist, so the proportion change happens on that card.
            Activity share = open("axe://app.example/detail?id=post5003",
                    tapShare(),
                    start.dialogButton(AXSaveCardTypeDialog.class, "option_classic"),
                    // 模板: 插画, then the 3:4 proportion
                    Views.once(activity -> activity instanceof AXShareActivity && tapRow(activity, AXTemplateAdapter.class, 1)),
                    Views.once(activity -> activity instanceof AXShareActivity && illustration(activity) != null
                            && tapRow(activity, AXProportionAdapter.class, 2)));

            AXIllustrationTemplateView card = illustration(share);
            assertTrue("the illustration card", card != null);
            // Proportion row 2 must have selected RATIO_3_4.
            assertEquals(AXProportionModel.Companion.getRATIO_3_4(), AXShareConfigManager.INSTANCE.getSelectedProportion());
            // The selected colour is a string parsed with Color.parseColor. The sentence view's
            // current colour must equal it after the proportion change.
            assertEquals(Color.parseColor(AXShareConfigManager.INSTANCE.getSelectedFontColor().getColor()),
                    ((TextView) card.findViewById(R.id.tv_sentence)).getCurrentTextColor());
        } finally {
            AXShareConfigManager.INSTANCE.setSelectedTemplateViewClazz(template);
            AXShareConfigManager.INSTANCE.setSelectedProportion(proportion);
        }
    }

    @Test
    public void theMemberSheetStaysWhenTheSharePageIsRecreated() {
        // a user who is no member confirms a card with a member-only transparency: the member sheet lists it,
        // and the screen is turned while it shows
        SignIn.phone(this, "13800000005");
        // The alpha is set to 50 instead of the default before confirming. It is reset to
        // DefaultTextAlpha in finally because the config manager is shared across tests.
        AXShareConfigManager.INSTANCE.setTextAlpha(50);
        try {
            Activity share = open("axe://app.example/detail?id=post5003",
                    tapShare(),
                    start.dialogButton(AXSaveCardTypeDialog.class, "option_classic"),
                    Views.once(activity -> activity instanceof AXShareActivity && start.activityButton("imv_confirm").tryOn(activity)),
                    Views.once(activity -> {
                        // Waits for the member sheet fragment, then recreates the activity and
                        // returns true so this step's work is done.
                        if (!(activity instanceof AXShareActivity) || memberSheet(activity) == null) return false;
                        activity.recreate();
                        return true;
                    }));

            // The activity that open returns must still be the share page after the recreation.
            assertEquals(AXShareActivity.class, share.getClass());
            // The sheet is looked up again by tag after recreation, and its view must contain the
            // text 透明度.
            assertTrue("the member sheet", Views.text(memberSheet(share).requireView(), "透明度") != null);
        } finally {
            AXShareConfigManager.INSTANCE.setTextAlpha(AXShareConfigManager.DefaultTextAlpha);
        }
    }

    /** 分享 on the post's detail, once its text shows. */
    private static StartHelper.Tap tapShare() {
        return Views.once(activity -> {
            // The tap waits until the detail screen's text contains SU_SHI, so it only happens
            // after the post has loaded.
            if (!(activity instanceof AXPostDetailActivity) || !screen(activity).contains(SU_SHI)) return false;
            // the first-time badge wraps the share button and takes its id
            View share = activity.findViewById(R.id.layout_share);
            while (!share.hasOnClickListeners() && share instanceof ViewGroup) share = ((ViewGroup) share).getChildAt(0);
            // The loop stops at the first view with a click listener or at a non-group view, and
            // that view is clicked.
            return share.performClick();
        });
    }

    private static DialogFragment memberSheet(Activity activity) {
        // Looks up the fragment tagged dialog. The result is null when none is added, which the
        // calling steps treat as not ready.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** Taps the row at this position of the list that this adapter fills, laid out at a phone's size. */
    private static boolean tapRow(Activity activity, Class<?> adapter, int position) {
        // Finds the first RecyclerView in the tree whose adapter is an instance of the given
        // class.
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView(), RecyclerView.class,
                v -> adapter.isInstance(((RecyclerView) v).getAdapter()));
        // Returns false while the list is absent or too short; for example, position 2 needs at
        // least 3 items.
        if (list == null || list.getAdapter().getItemCount() <= position) return false;
        list.scrollToPosition(position);
        // A measure and layout pass at 720 by 300 is needed so a holder exists for the scrolled-to
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        System.out.println(">> tap " + adapter.getSimpleName() + " row " + position);
        // Returns false when no holder was laid out for the position, so the step waits and tries
        // again.
        return holder != null && holder.itemView.performClick();
    }

    private static AXIllustrationTemplateView illustration(Activity activity) {
        // Returns the first AXIllustrationTemplateView in the tree, or null; the predicate accepts
        // any match.
        return (AXIllustrationTemplateView) find(activity.getWindow().getDecorView(), AXIllustrationTemplateView.class, v -> true);
    }

    /**
     * Pre-order depth-first search: a view matching both the type and the predicate wins before
     * its children, and children are visited in index order.
     */
    private static View find(View view, Class<?> type, java.util.function.Predicate<View> also) {
        if (type.isInstance(view) && also.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, also);
                if (found != null) return found;
            }
        }
        return null;
    }
}
