/*
 * Both tests bring a mood's picture list to nine pictures and then call one shared helper. One
 * test answers the picker's request on the release screen with nine picked files. The other builds
 * the edit screen from a post whose JSON has nine covers. The helper watches the adapter's
 * notifications, deletes the first picture, and checks the count the list was told of and the add
 * button.
 */
package com.talterex.axe.release;

import static com.talterex.axe.start.StartHelper.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talterex.axe.R;
import com.talterex.axe.bean.AXPost;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The pictures of a mood being written (/axe/releaseMood) or edited (/axe/editMood): nine at most,
 * with an add button after them while there are fewer.
 */
public class MoodPicturesTest extends JobTest {

    @Test
    public void deletingOneOfNinePickedPicturesTellsTheListOfTheAddButton() {
        SignIn.phone(this, "13800000002");
        Activity release = openLink("axe://app.example/releaseMood");
        // Both permissions are granted before the first tile is tapped. The result below answers
        // whatever that tap started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        RecyclerView pictures = release.findViewById(R.id.image_add_all);
        // With no pictures yet, child 0 is the add button.
        pictures.getChildAt(0).findViewById(R.id.image).performClick();
        idle();
        ArrayList<LocalMedia> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Nine entries, p0.png to p8.png under the cache directory, fill the list to its
            // maximum. Width and height are set on each entry.
            LocalMedia media = LocalMedia.generateLocalMedia(release.getCacheDir() + "/p" + i + ".png", "image/png");
            media.setWidth(48);
            media.setHeight(36);
            nine.add(media);
        }
        ShadowActivity shadow = shadowOf(release);
        // PictureSelector.putIntentResult packs the nine entries into a result intent. That intent
        // is delivered as the answer to the request the tap made.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(nine));
        idle();
        deleteTheFirstOfNine(pictures);
    }

    @Test
    public void deletingOneOfAnEditedMoodsNinePicturesTellsTheListOfTheAddButton() {
        SignIn.phone(this, "13800000002");
        StringBuilder covers = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            // No comma is written before the first entry. This gives nine cover objects, p0.png to
            // p8.png, inside the JSON array.
            covers.append(i == 0 ? "" : ",").append("{\"cover\":\"https://static.example/p").append(i).append(".png\"}");
        }
        AXPost mood = GsonUtils.fromJson("{\"uuid\":\"mood6100\",\"content\":\"九张照片\",\"covers\":[" + covers + "]}", AXPost.class);
        // The post and the isEdit flag go in as extras, as they would when an existing mood is
        // edited.
        Activity edit = Robolectric.buildActivity(AXEditMoodActivity.class, new Intent(app, AXEditMoodActivity.class)
                .putExtra("post", mood).putExtra("isEdit", true)).setup().get();
        idle();
        deleteTheFirstOfNine(edit.findViewById(R.id.image_add_all));
    }

    /**
     * Taps the first picture's close button: the count that the list is told of is its adapter's,
     * eight pictures and the add button.
     */
    private static void deleteTheFirstOfNine(RecyclerView pictures) {
        RecyclerView.Adapter<?> adapter = pictures.getAdapter();
        // Nine children means nine pictures and no add button, since the maximum is reached.
        assertEquals(9, pictures.getChildCount());
        // told starts at the adapter's item count and follows only range inserts and removals.
        // Other notifications, such as notifyDataSetChanged or range changes, leave it unchanged.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });
        pictures.getChildAt(0).findViewById(R.id.close).performClick();
        idle();
        // Nine is reached by one removal and one insertion: 9 - 1 + 1, that is eight pictures plus
        // the add button the list is told of again.
        assertEquals(9, told[0]);
        View last = pictures.getChildAt(8);
        // Child 8 is expected to be the add button, which shows no close button.
        assertEquals(View.GONE, last.findViewById(R.id.close).getVisibility());
    }
}
