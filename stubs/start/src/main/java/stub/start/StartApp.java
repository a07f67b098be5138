package stub.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.LaunchActivity;
import com.talvofen.kernel.KernelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/**
 * The host's part of the start command (README): Robolectric stands for the phone. It starts the server stand-in on
 * the port of the server_url setting, launches the app's launcher activity, starts each activity the app asks for
 * (as the system would) and prints the screen it lands on: the activity and the texts shown. Not part of the test run
 * (its name matches no test pattern); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KernelApplication.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        KernelApplication app = (KernelApplication) RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
        try {
            Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            Intent next;
            while ((next = awaitStart(app, screen.isFinishing() ? 15000 : 3000)) != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(cls, next).setup().get();
            }
            System.out.println("Screen: " + screen.getClass().getName());
            List<String> texts = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), texts);
            for (String t : texts) {
                System.out.println("  " + t);
            }
        } finally {
            server.stop();
        }
    }

    /** The next activity the app started, waiting up to millis while the main looper runs; null when none. */
    private static Intent awaitStart(KernelApplication app, long millis) throws InterruptedException {
        // counted in real sleeps: the app may move Robolectric's clock
        for (long waited = 0; waited < millis; waited += 20) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
