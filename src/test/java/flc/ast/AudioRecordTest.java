/*
 * Drives the My audio screen under Robolectric, opened from its home tile. Each test writes tone
 * files into the app's appAudio folder and then acts on rows through their buttons and the dialogs
 * the more button opens. The helper more taps a row's more button and then an action in the latest
 * dialog, and returns the dialog then on top. The helper name types into the save-name dialog and
 * confirms it. Results are checked on the files, the toasts, the rows and, through reflection, the
 * screen's media player.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import adapter.AudioRecordAdapter;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.AudioSpeedActivity;
import flc.ast.activity.AudioSynthesisActivity;
import flc.ast.activity.AudioTailorActivity;
import flc.ast.activity.FormatConvertActivity;
import flc.ast.activity.HomeActivity;
import util.StoragePaths;

/** My audio: the list of <app data>/appAudio and its row actions. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordTest {

    private File dir;

    @Before
    public void setUp() {
        // The folder the screen lists; each test writes its files here before opening the screen.
        dir = new File(StoragePaths.getAppDataPath(), "appAudio");
        TestSupport.grantMedia();
        TestSupport.playableMedia();
    }

    private AudioRecordActivity open() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.ivHomeAudioRecord).performClick();
        return TestSupport.next(home, AudioRecordActivity.class);
    }

    private static View row(AudioRecordActivity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.rvAudioRecord);
        // The row's holder must be laid out: a position off screen or out of range gives null here
        // and fails the test.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static Dialog more(AudioRecordActivity screen, int action) {
        return more(screen, 0, action);
    }

    private static Dialog more(AudioRecordActivity screen, int position, int action) {
        row(screen, position, R.id.tvAudioRecordMore).performClick();
        // The returned dialog is whatever the action opened, such as the rename or delete dialog,
        // or the menu itself if none opened.
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void name(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.etSaveContent)).setText(text);
        dialog.findViewById(R.id.ivSaveConfirm).performClick();
    }

    @Test
    public void listsTheFilesAndPlaysAndPausesARow() {
        TestSupport.tone(new File(dir, "a.mp3"), 440, 2);
        TestSupport.tone(new File(dir, "b.wav"), 660, 1);
        AudioRecordActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rvAudioRecord);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ivNoData).getVisibility());

        // The first tap starts playback, which the row shows by its duration text gaining a "/".
        // The second tap on the same button pauses, and the "/" goes away. Both checks poll, since
        // the text changes after the tap.
        row(screen, 0, R.id.ivAudioRecordPlay).performClick();
        TestSupport.waitFor(() -> ((TextView) row(screen, 0, R.id.tvAudioRecordDuration)).getText().toString().contains("/"));
        row(screen, 0, R.id.ivAudioRecordPlay).performClick();
        TestSupport.waitFor(() -> !((TextView) row(screen, 0, R.id.tvAudioRecordDuration)).getText().toString().contains("/"));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() {
        AudioRecordActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvAudioRecord).getVisibility());
    }

    @Test
    public void renameKeepsTheExtensionAndRefusesAnEmptyOrTakenName() {
        File a = TestSupport.tone(new File(dir, "a.mp3"), 440, 1);
        TestSupport.tone(new File(dir, "b.mp3"), 660, 1);
        AudioRecordActivity screen = open();
        // The test doesn't fix the row order, so the taken name is chosen from whichever file is
        // first: if row 0 is a.mp3, the rename to "b" must be refused.
        String first = ((TextView) row(screen, 0, R.id.tvAudioRecordName)).getText().toString();
        Dialog dialog = more(screen, R.id.tvMoreRename);
        // An empty name gives the et_audio_tips toast; a taken name gives rename_tips and leaves
        // the dialog open.
        name(dialog, "");
        assertEquals(screen.getString(R.string.et_audio_tips), TestSupport.lastToast());
        name(dialog, first.equals("a.mp3") ? "b" : "a");
        assertEquals(screen.getString(R.string.rename_tips), TestSupport.lastToast());
        assertTrue(dialog.isShowing());
        EditText field = dialog.findViewById(R.id.etSaveContent);
        field.setText("abcdefghijklmnopqrstuvwxyz");
        // The 26 typed letters are cut to 20, the cap on the name field.
        assertEquals(20, field.length());
        // a failed rename (no folder "AC") says so and leaves the row on its file
        name(dialog, "AC/DC");
        TestSupport.waitFor(() -> screen.getString(R.string.handle_failure).equals(TestSupport.lastToast()));
        assertEquals(first, ((TextView) row(screen, 0, R.id.tvAudioRecordName)).getText().toString());
        dialog = more(screen, R.id.tvMoreRename);
        name(dialog, "c");
        // Only the base name "c" was typed; the file keeps its .mp3 extension.
        File renamed = new File(dir, "c.mp3");
        TestSupport.waitFor(renamed::exists);
        assertFalse(new File(dir, first).exists());
        TestSupport.waitFor(() -> "c.mp3".contentEquals(((TextView) row(screen, 0, R.id.tvAudioRecordName)).getText()));
    }

    @Test
    public void saveCopiesToMusicAndDeleteRemovesFileAndRow() {
        File a = TestSupport.tone(new File(dir, "a.mp3"), 440, 1);
        AudioRecordActivity screen = open();
        more(screen, R.id.tvMoreSave);
        // Save copies the file under the same name into the public Music folder; equal lengths
        // show the whole file arrived.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "a.mp3");
        TestSupport.waitFor(() -> screen.getString(R.string.save_success3).equals(TestSupport.lastToast()));
        assertEquals(a.length(), copy.length());

        // Delete acts at once on confirm: the file, the row and the list's non-empty state are
        // checked without waiting.
        more(screen, R.id.tvMoreDelete).findViewById(R.id.ivDeleteConfirm).performClick();
        assertFalse(a.exists());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvAudioRecord)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivNoData).getVisibility());
    }

    private static MediaPlayer player(AudioRecordActivity screen) {
        // Reads the private mPlayer of the screen's private mAudioPlayer, so renaming either field
        // breaks these tests.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "mAudioPlayer"), "mPlayer");
    }

    private static void deleteAndPlayFirst(AudioRecordActivity screen, int delete) {
        more(screen, delete, R.id.tvMoreDelete).findViewById(R.id.ivDeleteConfirm).performClick();
        // Runs the main looper's queued work so the list shows the deletion before row 0 is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row(screen, 0, R.id.ivAudioRecordPlay).performClick();
    }

    @Test
    public void deletingARowKeepsThePlayerOnTheRowItPlays() {
        for (String name : new String[]{"a", "b", "c"}) TestSupport.tone(new File(dir, name + ".mp3"), 440, 1);
        AudioRecordActivity screen = open();
        AudioRecordAdapter adapter = (AudioRecordAdapter) ((RecyclerView) screen.findViewById(R.id.rvAudioRecord)).getAdapter();
        // Row 2 plays and is then itself deleted; the next tap on row 0 must load row 0's own
        // path.
        row(screen, 2, R.id.ivAudioRecordPlay).performClick();
        deleteAndPlayFirst(screen, 2);
        // The shadow keeps the data source the player was given, and its dataSource field holds
        // the path.
        assertEquals(adapter.getItem(0).getPath(), ReflectionHelpers.getField(shadowOf(player(screen)).getDataSource(), "dataSource"));
        assertTrue(player(screen).isPlaying());

        // Row 1 plays, then row 0 above it is deleted, which moves the playing row to 0. After the
        // tap there, the same MediaPlayer must still be playing, and the last tap pauses it.
        row(screen, 1, R.id.ivAudioRecordPlay).performClick();
        MediaPlayer second = player(screen);
        deleteAndPlayFirst(screen, 0);
        assertSame(second, player(screen));
        assertTrue(second.isPlaying());
        row(screen, 0, R.id.ivAudioRecordPlay).performClick();
        assertFalse(second.isPlaying());
    }

    @Test
    public void eachToolEntryOpensItsToolOnTheFile() {
        String path = TestSupport.tone(new File(dir, "a.mp3"), 440, 1).getPath();
        AudioRecordActivity screen = open();
        more(screen, R.id.tvMoreTailor);
        // getNextStartedActivity takes each started Intent off the queue, so each check sees only
        // the entry just tapped. The final null shows that the four taps started exactly four
        // screens.
        assertEquals(AudioTailorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The entry passes the file to the tool through the tool's static fields, and each type
        // field is set to 7.
        assertEquals(path, AudioTailorActivity.audioTailorBean.getPath());
        assertEquals(7, AudioTailorActivity.audioTailorType);
        more(screen, R.id.tvMoreSynthesis);
        assertEquals(AudioSynthesisActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, AudioSynthesisActivity.audioSynthesisType);
        more(screen, R.id.tvMoreConvert);
        assertEquals(FormatConvertActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7, FormatConvertActivity.formatConvertType);
        more(screen, R.id.tvMoreSpeed);
        assertEquals(AudioSpeedActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(path, AudioSpeedActivity.audioSpeedBean.getPath());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
