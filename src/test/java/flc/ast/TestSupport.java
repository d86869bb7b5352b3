package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting on background work, media made with ffmpeg, toasts, screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The wall clock is used because the background work runs on real threads, which the
        // looper's clock does not time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                // A short sleep lets the background threads run between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The paused main looper must be idled for posted results to arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs ffmpeg with the arguments; fails when it fails. */
    public static void ffmpeg(String... args) {
        String[] command = new String[args.length + 4];
        // "-v error" keeps the output to errors, and "-y" overwrites existing files so paths can
        // be reused.
        System.arraycopy(new String[]{"ffmpeg", "-v", "error", "-y"}, 0, command, 0, 4);
        System.arraycopy(args, 0, command, 4, args.length);
        try {
            // inheritIO puts ffmpeg's errors in the test output; a nonzero exit fails the test.
            if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) fail("ffmpeg " + Arrays.toString(args));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A sine tone of the given length, in the format of the file's extension. */
    public static File tone(File file, int hertz, double seconds) {
        file.getParentFile().mkdirs();
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=" + hertz + ":duration=" + seconds, file.getPath());
        return file;
    }

    /** The media file's length in seconds, as ffprobe reads it. */
    public static double seconds(File file) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath()).start();
            // "csv=p=0" prints only the number; the output is read before waitFor so a full pipe
            // cannot block the process.
            String out = new String(p.getInputStream().readAllBytes()).trim();
            p.waitFor();
            return Double.parseDouble(out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets MediaPlayer open any real file, with the length ffprobe reads. */
    public static void playableMedia() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) ->
                new ShadowMediaPlayer.MediaInfo((int) (seconds(new File((String) ReflectionHelpers.getField(source, "dataSource"))) * 1000), 0));
    }

    /** Grants the media permissions the tools ask for. */
    public static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** The text of the newest toast (utilcodex shows its own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // utilcodex shows its own view, so the text is read from its message view; no toast gives
        // null.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the screen that from asked for last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue; no intent, or one for another
        // screen, fails.
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) fail("did not open " + screen.getSimpleName());
        // The screen is built with the very intent, so its extras arrive as Android would deliver
        // them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
