/*
 * Drives the share page's font tab through a chain of steps, then checks the downloaded font on
 * disk and in the share configuration. The font folder is pointed at the app's files folder, a
 * phone number is signed in, and media and storage permissions are granted before the post link is
 * opened. Each step lambda returns false while its activity or view is not there yet, so the chain
 * moves from the share button to the classic-card option, the 字体 tab and finally the 宋体.ttf row.
 * The font list found in the last step is kept so the assertions can read its rows again
 * afterwards.
 */
package com.talterex.axe.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.renroria.lib_base.utils.kts.ViewKtsKt;
import com.renroria.lib_common_ui.widget.RadiusButton;
import com.renroria.lib_common_ui.widget.RadiusButtonState;
import com.talterex.axe.MainApplication;
import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.bean.AXShareBottomTypeBean;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.sentence.ReadingJob;
import com.talterex.axe.sentence.dialog.AXSaveCardTypeDialog;
import com.talterex.axe.share.adapter.AXShareBottomTypeAdapter;
import com.talterex.axe.share.config.AXShareConfigManager;
import com.talterex.axe.share.config.font.AXFontAdapter;
import com.talterex.axe.share.config.font.AXFontModel;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The share page's font tab (a post's 分享, the classic card, 字体): a tapped font that is not on the
 * device yet is fetched by lib_network's download service, its md5 checked against the list's, and
 * it becomes the card's font. NATIVE graphics, so the downloaded file is loaded as a real font.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontDownloadTest extends ReadingJob {

    /**
     * Passes only if the file written at the font folder plus the listed name is byte-equal to the
     * classpath font and matches the listed md5, and the chosen row shows the positive border with
     * its download area gone.
     */
    @Test
    public void aTappedFontIsDownloadedCheckedAndSelected() throws IOException {
        // on a device the font folder is the app's files folder (/data/data/com.talterex.axe/files/)
        AXShareConfigManager.INSTANCE.setFONT_FILE_PATH(app.getFilesDir().getAbsolutePath() + File.separator);
        // This is the path the download is expected to land at: the folder set above plus the
        // listed name. It is only checked after all the taps.
        File font = new File(app.getFilesDir(), "宋体.ttf");
        SignIn.phone(this, "13800000005");
        // The permissions are granted on the shadow application before the link is opened, so they
        // already hold when the share steps run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A one-slot array lets the lambda below hand out the font list it finds, because a local
        // variable assigned inside a lambda would have to be effectively final.
        RecyclerView[] fonts = new RecyclerView[1];
        open("axe://app.example/detail?id=post5003",
                Views.once(activity -> {
                    // Returning false here keeps this step waiting until the detail activity is up
                    // and has its share layout.
                    if (!(activity instanceof AXPostDetailActivity) || activity.findViewById(R.id.layout_share) == null) return false;
                    // The loop goes down through first children until it reaches a view with a
                    // click listener, since the id may sit on a wrapper. If it reaches a non-group
                    // view without a listener, that view is clicked anyway and its result is
                    // returned.
                    View share = activity.findViewById(R.id.layout_share);
                    while (!share.hasOnClickListeners() && share instanceof ViewGroup) share = ((ViewGroup) share).getChildAt(0);
                    return share.performClick();
                }),
                start.dialogButton(AXSaveCardTypeDialog.class, "option_classic"),
                Views.once(activity -> {
                    if (!(activity instanceof AXShareActivity)) return false;
                    RecyclerView bar = activity.findViewById(R.id.bottom_recycle_view);
                    // Tabs are matched by title rather than by position. If several tabs share the
                    // title, the last match wins. If none matches, the step returns false and
                    // waits.
                    List<AXShareBottomTypeBean> tabs = ((AXShareBottomTypeAdapter) bar.getAdapter()).getData();
                    View tab = null;
                    for (int i = 0; i < tabs.size(); i++) if (tabs.get(i).getTitle().equals("字体")) tab = rowAt(bar, i);
                    if (tab == null) return false;
                    System.out.println(">> tap 字体");
                    return tab.performClick();
                }),
                Views.once(activity -> {
                    if (!(activity instanceof AXShareActivity)) return false;
                    // The font list is found by adapter type across the whole decor view, not by
                    // id. Until the 字体 tab has shown it, fontList returns null and the step keeps
                    // waiting.
                    fonts[0] = fontList(activity.getWindow().getDecorView());
                    View row = fonts[0] == null ? null : row(fonts[0], "宋体.ttf");
                    if (row == null) return false;
                    System.out.println(">> tap 宋体.ttf");
                    return row.performClick();
                }));

        // the file the service wrote is the served font, whose md5 the list carries
        AXFontModel listed = MainApplication.getInstance().getApiService().getShareFont(0, 19).execute()
                .body().getData().getList().get(0);
        // The list is fetched again straight from the API service with arguments 0 and 19. Its
        // first entry must be the tapped font, so the md5 compared below is the one that list
        // carries.
        assertEquals("宋体.ttf", listed.getName());
        assertTrue(font.getPath(), font.exists());
        // Byte equality with NotoSerif-Regular.ttf from the classpath shows that the written file
        // is the whole served font.
        assertArrayEquals(classPathFont("fonts/NotoSerif-Regular.ttf"), java.nio.file.Files.readAllBytes(font.toPath()));
        // The comparison ignores case because the hex string from FileUtils and the listed md5 may
        // differ only in letter case.
        assertTrue(listed.getMd5(), FileUtils.getFileMD5ToString(font).equalsIgnoreCase(listed.getMd5()));

        // the font is the card's font, loaded from the file (not the fallback), and its row shows it chosen
        assertEquals("宋体.ttf", AXShareConfigManager.INSTANCE.getSelectedFont().getName());
        // assertNotSame compares object identity. The selected typeface must be a different object
        // from ViewKtsKt's default typeface.
        assertNotSame(ViewKtsKt.getTypeFace(), AXShareConfigManager.INSTANCE.getSelectedFontTypeface());
        // Pending main-looper work is run so the adapter's rebinding after the selection is
        // applied before the row is read again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row is looked up again rather than reused from the tap, since the list may have
        // rebound its views since then.
        View row = row(fonts[0], "宋体.ttf");
        assertEquals(RadiusButtonState.Positive, ((RadiusButton) row.findViewById(R.id.rb_border)).getState());
        assertEquals(View.GONE, row.findViewById(R.id.layout_download).getVisibility());
        assertTrue(((AXFontAdapter) fonts[0].getAdapter()).getData().stream()
                .filter(f -> f.getName().equals("宋体.ttf")).allMatch(AXFontModel::isDownloaded));
    }

    /** The row at this position, with the list laid out at the size a phone gives it, scrolled to the row. */
    private static View rowAt(RecyclerView list, int position) {
        // The list is scrolled, then measured and laid out at exactly 720 by 300 pixels. Without a
        // layout pass no holder exists for the position, and findViewHolderForAdapterPosition
        // returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        // The result is null when no holder was laid out for this position, for example when the
        // position is past the adapter's end.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Does a depth-first search with children in index order and returns the first RecyclerView
     * whose adapter is an AXFontAdapter, or null if there is none.
     */
    private static RecyclerView fontList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof AXFontAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = fontList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The laid-out row of the font with this name, or null. */
    private static View row(RecyclerView list, String name) {
        // Data indexes are shifted by the header count because adapter positions include header
        // rows. For example, with one header the font at data index 0 sits at adapter position 1.
        AXFontAdapter adapter = (AXFontAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getName().equals(name)) {
                return rowAt(list, i + adapter.getHeaderLayoutCount());
            }
        }
        return null;
    }

    /**
     * Reads the whole resource through the test class's loader, and try-with-resources closes the
     * stream.
     */
    private static byte[] classPathFont(String path) throws IOException {
        try (InputStream in = FontDownloadTest.class.getClassLoader().getResourceAsStream(path)) {
            return in.readAllBytes();
        }
    }
}
