package com.heytap.quickgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource table that the build packs: the code's raw numbers name the resources they meant. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void rawNumbersInTheCodeResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // HomeFragment inflates 2131493184, a layout that no given R part names (pinned in res/values)
        assertEquals("home_fragment_layout", res.getResourceEntryName(2131493184));
        // FansTagViewHolder reads 2131820798, which the given R parts name
        assertEquals("card_text_people_play_facebook_friend", res.getResourceEntryName(2131820798));
        assertFalse(RuntimeEnvironment.getApplication().getString(2131820798).isEmpty());
    }
}
