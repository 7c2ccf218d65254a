package com.talterex.axe.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterex.axe.R;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

/** The found tab (发现), the start tab of the app config: its search hint and its recommended posts. */
public class FoundTabTest extends JobTest {

    @Test
    public void showsTheSearchHintAndTheRecommendedPostsHottestFirst() {
        MainScreen.loginPageSeen();
        Activity main = launch();
        String found = MainScreen.shown(main);

        // the hint rolls through the backend's hot keywords
        String hint = ((TextView) ((TextSwitcher) main.findViewById(R.id.text_switch)).getCurrentView()).getText().toString();
        assertTrue(hint, hint.matches("大家都在搜“(治愈|古诗|晚安)”"));
        // recommended: the post with the most likes (260) first, then the next one (210) below it
        assertTrue(found, found.contains("#tv_content \"愿你眼里有光，心中有爱，脚下有路。\""));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.vp_content).findViewById(R.id.recyclerView);
        list.scrollToPosition(1);
        String below = MainScreen.shown(main);
        assertTrue(below, below.contains("#tv_content \"竹杖芒鞋轻胜马，谁怕？一蓑烟雨任平生。\""));
    }
}
