/*
 * Supplies what a device would give the app: its data folder, a local config server whose address
 * goes in a system property, a way to drive the main looper, and the step from a started intent to
 * a created screen. Tests call prepare in setUp, serve before a launch that fetches the config,
 * and next after any action that starts a screen.
 */
package torteno.fire.head;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * The device's part for the app under Robolectric: its data folder, the config server, the main
 * looper and the start of each next screen.
 */
public final class Host {

    /**
     * Creates the folder that a device gives the app, where TimuDbHelper copies its database.
     */
    public static void prepare() {
        // The folder follows the app's package, not the Java package of these classes; mkdirs
        // leaves an existing folder alone.
        new File("/data/data/thinking.training.qeight").mkdirs();
    }

    /**
     * Starts the config server stand-in on data and points the app's config address at it.
     */
    public static ConfigServer serve(File data) throws IOException {
        ConfigServer server = new ConfigServer(data);
        System.setProperty("config.url", server.url());
        return server;
    }

    public static ConfigServer serve(String json) throws IOException {
        // The JSON goes in a temp file removed when the JVM exits, so both serve methods serve a
        // file the same way.
        File data = File.createTempFile("config", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return serve(data);
    }

    /**
     * Runs the main looper, its clock moving on, until done holds; fails after a minute of clock.
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 1200 steps of 50 ms, one minute of clock. The 2 ms sleep gives real threads,
        // such as network calls, time to answer between steps.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates and shows the activity that from started last, as the system would.
     */
    public static Activity next(Activity from) throws ClassNotFoundException {
        idle();
        // getNextStartedActivity consumes the intent, so two calls return two started screens in
        // turn; the idle above first runs any start still posted.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return open(intent);
    }

    /**
     * Creates and shows the activity that intent names.
     */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
