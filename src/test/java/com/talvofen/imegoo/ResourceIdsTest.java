package com.talvofen.imegoo;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric ids written in the code resolve to the resources the original tables name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void hardCodedIdsResolveToTheirTableNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // app/graphics/PermissionChecker.java
        assertEquals("com.talvofen.imegoo:string/access_background_location", res.getResourceName(2131886110));
        // com/talvofen/imegoo/ui/my/FeedbackActivity.java
        assertEquals("feedback_type", res.getResourceEntryName(2130903047));
        assertEquals(R.string.access_background_location, 2131886110);
    }
}
