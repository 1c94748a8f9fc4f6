/*
 * Runs one launch of the app inside a single Robolectric test and writes a screenshot at each of
 * four stops: the consent dialog, the screen once it is accepted, the launcher with its splash,
 * and MainActivity. main runs the class through JUnitCore so that Robolectric's runner sets up
 * Android, and turns the result into an exit status. The steps must run in this order, since each
 * waits on the screen the step before it started.
 */
package torteno.fire.head;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import configserver.ConfigServer;

/**
 * The start (not a test; see README.md): launches the app as a device would, with Robolectric as
 * its host and the config server stand-in as its backend, and saves each screen on the way to the
 * main screen as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // System.exit ends the JVM even if threads from the run are still alive, and gives 0 only
        // when the run passed.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void save(String name, Activity activity, Dialog dialog) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since Bitmap.createBitmap throws for a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // A dialog has its own window, so the activity's decor view does not hold it. It is
        // painted centred over a dimmed screen (black at 0x99 alpha): a 1080-wide screen and a
        // 900-wide dialog give an x offset of 90.
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    @Test
    public void launch() throws Exception {
        Host.prepare();
        ConfigServer server = Host.serve(new File("stubs/configserver/config.json"));
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("thinking.training.qeight");
            Activity start = Host.open(intent);
            Host.idle();
            AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
            save("1-consent", start, consent);
            consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.idle();
            save("2-agreed", start, null);
            Activity launcher = Host.next(start);
            // The wait ends either when the splash container gets a child or when the launcher has
            // already started the next screen, so the third shot shows whichever happened first.
            Host.runUntil(() -> ((android.view.ViewGroup) launcher.findViewById(thinking.training.qeight.R.id.splash_container)).getChildCount() > 0
                    || shadowOf(launcher).peekNextStartedActivity() != null);
            save("3-launcher", launcher, null);
            Host.runUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            Activity main = Host.next(launcher);
            assertTrue(main instanceof MainActivity);
            Host.idle();
            save("4-main", main, null);
        } finally {
            // Stopping in finally frees the server's port even when a step fails.
            server.stop();
        }
    }
}
