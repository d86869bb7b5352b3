/*
 * Runs each audio tool end to end under Robolectric, starting from a HomeActivity set up before
 * every test. A tone is written under the shared storage's Music folder, a home tile opens the
 * audio picker, and tapRow opens the tool on the named row. Each tool first answers a confirm
 * without its setting with a toast. It then writes its file into the app's appAudio folder once
 * saveAs names it in the save dialog. TestSupport.seconds checks the length of that file within a
 * tolerance. The extract test uses a video made with ffmpeg and the video picker instead.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import adapter.AudioSynthesisAdapter;

import flc.ast.activity.AudioSpeedActivity;
import flc.ast.activity.AudioSynthesisActivity;
import flc.ast.activity.AudioTailorActivity;
import flc.ast.activity.FormatConvertActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SelectVideoActivity;

/** Cut, join, convert, speed and extract, each from its home tile to the file it writes. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {

    private HomeActivity home;

    @Before
    public void start() {
        TestSupport.playableMedia();
        TestSupport.grantMedia();
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    @Test
    public void pickerListsTheAudioElseShowsTheEmptyText() {
        SelectAudioActivity empty = pick(R.id.ivHomeAudioTailor);
        // This picker opens before any tone exists, so it has nothing to list and the test polls
        // until the empty view shows.
        TestSupport.waitFor(() -> empty.findViewById(R.id.ivNoData).getVisibility() == View.VISIBLE);
        tone("a.wav", 1);
        tone("b.mp3", 1);
        // A fresh picker is opened after both files are written, so it lists both.
        SelectAudioActivity list = pick(R.id.ivHomeAudioTailor);
        RecyclerView rows = list.findViewById(R.id.rvSelectAudio);
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.ivNoData).getVisibility());
    }

    @Test
    public void cutRefusesTheWholeTrackAndWritesTheDraggedRange() {
        tone("a.wav", 4);
        SelectAudioActivity list = pick(R.id.ivHomeAudioTailor);
        AudioTailorActivity cut = open(list, "a.wav", AudioTailorActivity.class);
        cut.findViewById(R.id.ivAudioTailorConfirm).performClick();
        assertEquals(cut.getString(R.string.ae_set_crop_range), TestSupport.lastToast());
        View track = cut.findViewById(R.id.trackView);
        // One drag goes from the left edge to a quarter of the width, the other from the right
        // edge to three quarters. On the 4 second track that keeps 1 s to 3 s, so 2 seconds come
        // out, still as wav.
        drag(track, 0, 0.25f);
        drag(track, 1, 0.75f);
        cut.findViewById(R.id.ivAudioTailorConfirm).performClick();
        saveAs(cut, list, "clip");
        assertEquals(2, TestSupport.seconds(out("clip.wav")), 0.05);
    }

    @Test
    public void joinRefusesOnePartAndJoinsThePartsAdded() {
        tone("a.wav", 3);
        tone("b.wav", 2);
        SelectAudioActivity list = pick(R.id.ivHomeAudioSynthesis);
        AudioSynthesisActivity join = open(list, "a.wav", AudioSynthesisActivity.class);
        join.findViewById(R.id.ivAudioSynthesisSave).performClick();
        assertEquals(join.getString(R.string.audio_synthesis_tips), TestSupport.lastToast());
        // The parts now run a (3 s), b (2 s), a (3 s), so there are three rows.
        add(join, "b.wav");
        add(join, "a.wav");
        RecyclerView rows = join.findViewById(R.id.rvAudioSynthesis);
        TestSupport.waitFor(() -> rows.getChildCount() == 3);
        // The last row is playing when it is closed; after a second of main-looper time, two rows
        // remain.
        rows.getChildAt(2).findViewById(R.id.ivAudioSynthesisPlay).performClick();
        rows.getChildAt(2).findViewById(R.id.ivAudioSynthesisClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, rows.getAdapter().getItemCount());
        // removing the row above the playing one keeps the player on its row: a tap there pauses
        add(join, "a.wav");
        TestSupport.waitFor(() -> rows.getChildCount() == 3);
        // Row 1 (b) plays and row 0 above it is closed, so the playing part moves to row 0. A tap
        // there pauses it, which clears its selected state.
        rows.getChildAt(1).findViewById(R.id.ivAudioSynthesisPlay).performClick();
        rows.getChildAt(0).findViewById(R.id.ivAudioSynthesisClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.getChildAt(0).findViewById(R.id.ivAudioSynthesisPlay).performClick();
        assertFalse(((AudioSynthesisAdapter) rows.getAdapter()).getItem(0).isSelected());
        // What remains is b (2 s) then a (3 s), 5 s in all, and the output is mp3 though the parts
        // are wav.
        join.findViewById(R.id.ivAudioSynthesisSave).performClick();
        saveAs(join, list, "joined");
        assertEquals(5, TestSupport.seconds(out("joined.mp3")), 0.1);
    }

    @Test
    public void convertRefusesNoFormatAndWritesThePickedOne() throws Exception {
        tone("a.wav", 2);
        SelectAudioActivity list = pick(R.id.ivHomeFormatConversion);
        FormatConvertActivity convert = open(list, "a.wav", FormatConvertActivity.class);
        convert.findViewById(R.id.ivFormatConvertConfirm).performClick();
        assertEquals(convert.getString(R.string.ae_sel_format_tip), TestSupport.lastToast());
        // Five target formats are offered; the tap picks the row whose text starts with FLAC.
        assertEquals(5, ((RecyclerView) convert.findViewById(R.id.rvFormatConvert)).getAdapter().getItemCount());
        tapRow(convert, R.id.rvFormatConvert, "FLAC");
        convert.findViewById(R.id.ivFormatConvertConfirm).performClick();
        saveAs(convert, list, "conv");
        try (FileInputStream in = new FileInputStream(out("conv.flac"))) {
            // A FLAC stream opens with the four bytes "fLaC", so this checks the format and not
            // just the file name.
            assertEquals("fLaC", new String(in.readNBytes(4)));
        }
        assertEquals(2, TestSupport.seconds(out("conv.flac")), 0.05);
    }

    @Test
    public void speedTwoWritesHalfTheLength() {
        tone("a.wav", 4);
        SelectAudioActivity list = pick(R.id.ivHomeAudioSpeed);
        AudioSpeedActivity speed = open(list, "a.wav", AudioSpeedActivity.class);
        // Eleven taps on add end on x2.0; at twice the speed the 4 second file gives 2 seconds.
        for (int i = 0; i < 11; i++) speed.findViewById(R.id.ivSpeedSoundAdd).performClick();
        assertEquals("x2.0", ((TextView) speed.findViewById(R.id.tvSpeedSoundCount)).getText().toString());
        speed.findViewById(R.id.ivAudioSpeedConfirm).performClick();
        saveAs(speed, list, "fast");
        assertEquals(2, TestSupport.seconds(out("fast.wav")), 0.05);
    }

    @Test
    public void extractRefusesNoVideoAndSavesThePickedOnesSoundAsMp3() {
        File video = new File(Environment.getExternalStorageDirectory(), "v.mp4");
        // Makes a 3 second 64x64 test video with a sine sound track at the storage root, where the
        // video picker finds it.
        TestSupport.ffmpeg("-f", "lavfi", "-i", "testsrc=duration=3:size=64x64:rate=10", "-f", "lavfi",
                "-i", "sine=duration=3", "-shortest", video.getPath());
        home.findViewById(R.id.ivHomeAudioExtraction).performClick();
        SelectVideoActivity extract = TestSupport.next(home, SelectVideoActivity.class);
        extract.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals(extract.getString(R.string.select_video_tips), TestSupport.lastToast());
        RecyclerView videos = extract.findViewById(R.id.rvSelectVideo);
        TestSupport.waitFor(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).performClick();
        extract.findViewById(R.id.ivSelectVideoConfirm).performClick();
        // No audio picker sits under this tool, so null skips the check on the list.
        saveAs(extract, null, "sound");
        assertEquals(3, TestSupport.seconds(out("sound.mp3")), 0.1);
    }

    private static void tone(String name, double seconds) {
        // Writes a 440 tone of the given length under Music in the shared storage, where the audio
        // picker finds it.
        TestSupport.tone(new File(Environment.getExternalStorageDirectory(), "Music/" + name), 440, seconds);
    }

    private static File out(String name) {
        // Every tool writes its result here.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "appAudio/" + name);
    }

    private SelectAudioActivity pick(int tile) {
        home.findViewById(tile).performClick();
        return TestSupport.next(home, SelectAudioActivity.class);
    }

    private static <T extends Activity> T open(SelectAudioActivity list, String name, Class<T> tool) {
        tapRow(list, R.id.rvSelectAudio, name);
        return TestSupport.next(list, tool);
    }

    /** Adds a part through the picker that "add" opens for its result. */
    private static void add(AudioSynthesisActivity join, String name) {
        join.findViewById(R.id.tvAudioSynthesisAdd).performClick();
        SelectAudioActivity more = TestSupport.next(join, SelectAudioActivity.class);
        tapRow(more, R.id.rvSelectAudio, name);
        // The picker finishes on the tap, but Robolectric doesn't hand its result back, so the
        // result code and Intent are passed to join here.
        assertTrue(more.isFinishing());
        shadowOf(join).receiveResult(more.getIntent(), shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
    }

    /** Waits for the row whose text starts with text, then taps it. */
    private static void tapRow(Activity screen, int listId, String text) {
        RecyclerView rows = screen.findViewById(listId);
        // A one-slot array lets the lambda record the match. Each row is read as a TextView, and
        // the last matching row wins.
        View[] row = new View[1];
        TestSupport.waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View child = rows.getChildAt(i);
                if (((TextView) child).getText().toString().startsWith(text)) row[0] = child;
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** A finger drag across the view, from and to as shares of its width. */
    private static void drag(View view, float from, float to) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN lands at from, then MOVE and UP at to, all at mid height with one timestamp;
            // for example, from 0.25 on a 400 px view is x 100.
            float x = (action == MotionEvent.ACTION_DOWN ? from : to) * view.getWidth();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
        }
    }

    /** Names the file in the save dialog, then waits for the tool, and the list it came from, to close. */
    private static void saveAs(Activity tool, Activity list, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSaveContent)).setText(name);
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
        TestSupport.waitFor(tool::isFinishing);
        // The picker the tool came from must close too; a null list skips this check.
        if (list != null) assertTrue(list.isFinishing());
    }
}
