/*
 * Opens three sub-lists by link, one after another, and checks that each shows its title and card
 * texts. It then opens the tag list and taps 治愈, expecting the classification screen.
 */
package com.talterex.axe.main.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;

import org.junit.Test;

/**
 * The found tab's sub-lists (/axe/foundWarmSweet?type=…, AXMoodFragment): each shows the cards the
 * backend puts over its posts; a tag card opens the classification page at its category.
 */
public class MoodListTest extends JobTest {

    @Test
    public void eachListShowsItsCardsAndATagOpensItsCategory() {
        AppGlobal.INSTANCE.put(GlobalKeys.LOGIN_PAGE_POP_UP_TIMES, 1, false);
        launch();
        // Each row holds the type value for the link at index 0, then the texts that must show.
        // For example, the first row opens type=wonderfulLine and checks 台词 and two card lines.
        String[][] lists = {{"wonderfulLine", "台词", "竹杖芒鞋轻胜马，谁怕？", "天生我材必有用"},
                {"cpAesthetics", "CP美学", "一句话形容你的夏天", "夏天就是冰西瓜、蝉鸣，和一场说来就来的雨。"},
                {"loveBean", "爱豆", "传习录", "苏轼"}};
        for (String[] list : lists) {
            View root = openLink("axe://app.example/foundWarmSweet?type=" + list[0]).getWindow().getDecorView();
            for (int i = 1; i < list.length; i++) assertNotNull(list[i], Views.text(root, list[i]));
        }

        Activity end = openLink("axe://app.example/foundWarmSweet?type=tag", Views.once(activity -> {
            // The step waits for the 治愈 tag card in an AXMoodActivity, checks 温馨 in the same pass,
            // and then clicks the row that holds 治愈.
            View tag = activity instanceof AXMoodActivity ? Views.text(activity.getWindow().getDecorView(), "治愈") : null;
            if (tag == null) return false;
            assertNotNull(Views.text(activity.getWindow().getDecorView(), "温馨"));
            start.show(activity);
            Views.itemOf(tag).performClick();
            return true;
        }));
        assertEquals(AXClassificationActivity.class, end.getClass());
    }
}
