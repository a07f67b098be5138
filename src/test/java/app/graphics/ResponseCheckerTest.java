package app.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Server replies: code 0 passes; any other code fails and shows the server's msg. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCheckerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void successPassesQuietlyUnlessAsked() {
        assertTrue(ResponseChecker.check(context, 0, "success", false));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ResponseChecker.check(context, 0, "code sent", true));
        assertEquals("code sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureShowsTheServerMessage() {
        assertFalse(ResponseChecker.check(context, 4, "user does not exist", false));
        assertEquals("user does not exist", ShadowToast.getTextOfLatestToast());
    }
}
