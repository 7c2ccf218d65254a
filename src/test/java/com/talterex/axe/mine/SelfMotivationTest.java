package com.talterex.axe.mine;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.talterex.axe.R;
import com.talterex.axe.base.Views;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The daily mindfulness survey (/axe/selfMotivation): one question a page, 下一步 leads on. */
public class SelfMotivationTest extends JobTest {

    @Test
    public void theStressQuestionStaysWhenTheScreenIsRecreated() {
        SignIn.phone(this, "13800000002");
        ActivityController<AXSelfMotivationActivity> screen = Robolectric.buildActivity(AXSelfMotivationActivity.class).setup();
        StartHelper.idle();
        screen.get().findViewById(R.id.start_btn).performClick();
        // the mood is answered and 下一步 leads to the stress question
        View page = Views.itemOf(Views.text(screen.get().getWindow().getDecorView(), "还不错"));
        page.performClick();
        while (page.findViewById(R.id.next_steps) == null) page = (View) page.getParent();
        page.findViewById(R.id.next_steps).performClick();
        StartHelper.idle();
        // the screen is turned while the stress question shows
        screen.recreate();
        StartHelper.idle();

        assertNotNull(Views.text(screen.get().getWindow().getDecorView(), "什么原因造成你现在的压力？"));
    }
}
