package com.cyteza.app.common.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyteza.app.common.launcher.module.guide.view.GuideActivity;
import com.cyteza.app.common.util.AppActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Guide pages: shown once per version; the MVP hooks run in order (the extras read in
 * intentHandle build the pages in viewInit, listenInit wires the pager), the screen sits on
 * AppActivityManager's stack while it lives, and "next" on the last page closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guideShowsOncePerVersionAndClosesFromLastPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        int[] pages = {com.cyteza.app.doctor.R.mipmap.start, com.cyteza.app.doctor.R.mipmap.icon_doctor};
        GuideActivity.action(caller, pages);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        GuideActivity.action(caller, pages);
        assertNull("second call of the same version", shadowOf(caller).getNextStartedActivity());

        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, intent).setup();
        GuideActivity guide = controller.get();
        assertSame(guide, AppActivityManager.getInstance().currentActivity());
        ViewPager pager = guide.findViewById(R.id.viewPager);
        View next = guide.findViewById(R.id.nextBtn);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.GONE, next.getVisibility());

        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertTrue(guide.isFinishing());
        controller.destroy();
        assertNull(AppActivityManager.getInstance().currentActivity());
    }
}
