// Stands in for the device: starts the app's server stand-in, then WelcomeActivity under Robolectric (the host),
// follows each screen the app opens and prints it (activity and visible texts); stops the server at the end.
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The stand-in listens where the app's server address setting points.
        StubServer server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        try {
            follow(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class), server);
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static void follow(Intent next, StubServer server) throws Exception {
        while (next != null) {
            if (next.getComponent() == null) {
                System.out.println("== " + next);
                return;
            }
            Activity activity = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            // The screen rests once it opened no other screen and the server has been quiet for a second.
            next = null;
            long start = System.currentTimeMillis();
            for (boolean quiet = false; next == null && !quiet && System.currentTimeMillis() < start + 10000; Thread.sleep(50)) {
                quiet = System.currentTimeMillis() - start > 1000 && server.quietFor(1000);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) System.out.println("   " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
