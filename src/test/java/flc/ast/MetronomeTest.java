/*
 * Drives the metronome tab through its buttons and dialogs. Each test observes the shared Beater
 * through a listener that records each beat's index within the bar, the Robolectric clock, the
 * vibrator and camera torch shadows, and the pixels the beat view draws. openTab builds the home
 * screen and switches to the metronome before adding the listener. reset tears the activity down
 * and restores the singleton settings, so tests run in any order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jiany.sheng.R;
import com.stark.beat.lib.core.BeatSettingManager;
import com.stark.beat.lib.core.BeatSoundType;
import com.stark.beat.lib.core.Beater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.HomeActivity;

/**
 * The metronome tab. Robolectric plays the endless rotation as two turns whose frames move the
 * clock on, so ticks are counted against the clock time a run really took.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MetronomeTest {

    /**
     * A singleton shared across tests, which is why reset writes every value back.
     */
    private final BeatSettingManager setting = BeatSettingManager.getInstance();
    /**
     * Each entry is a beat's index within its bar; with four beats per bar they run 0, 1, 2, 3, 0
     * and so on.
     */
    private final List<Integer> ticks = new ArrayList<>();
    private ActivityController<HomeActivity> home;
    private HomeActivity activity;

    @Before
    public void openTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = home.get();
        click(R.id.tvHomeMetronome);
        Beater.getInstance().addListener(ticks::add);
    }

    /**
     * The beater and settings outlive the test's Application: the page is destroyed, which takes its
     * beat listener off the beater, and they are stopped and back to their first values.
     */
    @After
    public void reset() {
        // The activity is destroyed before the settings are reset, so the page is gone before the
        // settings change back.
        home.pause().stop().destroy();
        Beater.getInstance().stop();
        setting.setBpm(120);
        setting.setBeats(4);
        setting.setNotes(4);
        setting.setBeatSoundType(BeatSoundType.WOOD);
        setting.setOpenFlash(false);
        setting.setOpenVibrate(false);
    }

    @Test
    public void bpmStepsAndPlayTicksUntilStopOrTabSwitch() {
        // Each tap of add or reduce moves the bpm by one.
        click(R.id.ivMetronomeAdd);
        assertEquals("121", bpm());
        click(R.id.ivMetronomeReduce);
        assertEquals("120", bpm());
        long ms = play();
        assertEquals(R.drawable.zanting2, icon());
        // At 120 bpm in quarter notes a beat falls every 500 ms, so a run of about 2000 ms gives
        // about 4 ticks, within one.
        assertEquals(ms / 500.0, ticks.size(), 1);
        // With 4 beats per bar, tick i must carry i % 4; for example, the fifth tick is 0.
        for (int i = 0; i < ticks.size(); i++) assertEquals(i % 4, (int) ticks.get(i));
        // The icon turns while the metronome plays.
        assertTrue(activity.findViewById(R.id.ivMetronomeIcon).getRotation() > 0);
        click(R.id.ivMetronomePlay);
        assertEquals(R.drawable.bofang2, icon());
        ticks.clear();
        // Two more seconds pass after stop, and not one tick may arrive in them.
        run();
        assertEquals(0, ticks.size());
        click(R.id.ivMetronomePlay);
        // Switching to the tools tab while playing must stop the beats and reset the play icon.
        click(R.id.tvHomeTools);
        ticks.clear();
        run();
        assertEquals(0, ticks.size());
        assertEquals(R.drawable.bofang2, icon());
    }

    @Test
    public void bpmStopsAtItsBounds() {
        for (int id : new int[]{R.id.ivMetronomeReduce, R.id.ivMetronomeAdd}) {
            // 300 taps in one direction are taken as enough to reach the bound from 120; one more
            // tap must leave both the text and the setting unchanged. Reduce runs first, then add.
            for (int i = 0; i < 300; i++) click(id);
            String bound = bpm();
            click(id);
            assertEquals(bound, bpm());
            assertEquals(bound, "" + setting.getBpm());
        }
        // After the loop the text shows the upper bound, which must parse as a positive number.
        assertTrue(Integer.parseInt(bpm()) > 0);
    }

    @Test
    public void beatDialogConfirmRedrawsTheBars() {
        // The default of 4 beats draws 4 bars.
        assertEquals(4, columns());
        // Cancel discards the wheel's move, so beats stay 4 even though the wheel was turned two
        // rows.
        pick(R.id.ivMetronomeBeat, R.id.rvNote, R.id.ivNoteCancel, 2);
        assertEquals(4, setting.getBeats());
        // Two rows past the current 4 confirm as 6, and the view redraws 6 bars.
        pick(R.id.ivMetronomeBeat, R.id.rvNote, R.id.ivNoteConfirm, 2);
        assertEquals(6, setting.getBeats());
        assertEquals(6, columns());
        play();
        // A six-beat bar has a beat with index 5.
        assertTrue(ticks.contains(5));
    }

    @Test
    public void noteDialogConfirmChangesTheBeatLength() {
        // One row on the note wheel moves the note value from 4 to 8.
        pick(R.id.ivMetronomeNote, R.id.rvNote, R.id.ivNoteConfirm, 1);
        assertEquals(8, setting.getNotes());
        // Eighth notes at 120 bpm halve the interval to 250 ms, so about 2000 ms gives about 8
        // ticks, within one.
        assertEquals(play() / 250.0, ticks.size(), 1);
    }

    @Test
    public void timbreDialogConfirmSetsTheSound() {
        // Three rows from WOOD on the timbre wheel land on HUMAN.
        pick(R.id.ivMetronomeTimbre, R.id.rvTimbre, R.id.ivTimbreConfirm, 3);
        assertEquals(BeatSoundType.HUMAN, setting.getBeatSoundType());
    }

    @Test
    public void setDialogConfirmStoresFlashAndVibratesTheBeats() {
        click(R.id.ivMetronomeSet);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSetFlashLamp).performClick();
        dialog.findViewById(R.id.tvSetVibration).performClick();
        // Confirm stores both toggles in the settings.
        dialog.findViewById(R.id.ivSetConfirm).performClick();
        assertTrue(setting.isOpenFlash());
        assertTrue(setting.isOpenVibrate());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Nothing has vibrated before play.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        play();
        // The shadow reports the length of the last vibration, which must be 30 ms once beats have
        // played.
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void flashLightsTheTorchOnEachBeatOnlyWhileOn() {
        CameraManager cameras = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Gives the shadow camera a flash unit, so the torch can be turned on.
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", camera);
        List<String> seen = new ArrayList<>();
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                seen.add(enabled ? "on" : "off");
            }
        }, null);
        // Records each beat in the same list as the torch changes, so their order can be checked.
        Beater.getInstance().addListener(beat -> seen.add("beat"));
        play();
        click(R.id.ivMetronomePlay);
        // With flash off, a whole run never turns the torch on.
        assertFalse(seen.contains("on"));
        seen.clear();
        ticks.clear();
        setting.setOpenFlash(true);
        play();
        click(R.id.ivMetronomePlay);
        List<String> blinks = new ArrayList<>();
        // Builds the expected order: for each recorded tick, on, then beat, then off; 3 ticks give
        // 9 entries.
        for (int beat : ticks) blinks.addAll(Arrays.asList("on", "beat", "off"));
        assertTrue(ticks.size() > 1);
        assertEquals(blinks, seen);
        // After stop the torch is left off.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work a click posts before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String bpm() {
        return ((TextView) activity.findViewById(R.id.tvMetronomeBpmCount)).getText().toString();
    }

    private int icon() {
        // The id of the drawable resource the play button's image was created from.
        return shadowOf(((ImageView) activity.findViewById(R.id.ivMetronomePlay)).getDrawable()).getCreatedFromResId();
    }

    /** Taps play and runs the main looper 2 s on; returns the clock time that passed. */
    private long play() {
        // uptimeMillis is the Robolectric clock, which the looper's idleFor and the rotation
        // frames move on.
        long start = SystemClock.uptimeMillis();
        click(R.id.ivMetronomePlay);
        run();
        return SystemClock.uptimeMillis() - start;
    }

    private void run() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens a wheel dialog, turns its wheel by rows, then taps the button. */
    private void pick(int tile, int wheel, int button, int rows) {
        click(tile);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(wheel);
        // Scrolls by rows times the first child's height, taking every row to be that tall.
        list.scrollBy(0, rows * list.getChildAt(0).getHeight());
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bars the beat view draws: coloured runs along its bottom row. */
    private int columns() {
        View view = activity.findViewById(R.id.beatView);
        // Under NATIVE graphics mode, draw fills the bitmap with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int runs = 0;
        for (int x = 0, last = 0; x < bitmap.getWidth(); x++) {
            // Reads the alpha of the row two pixels above the bottom; a run starts where alpha
            // goes from 0 to non-zero, so alphas 0, 255, 255, 0, 255 give 2 runs.
            int alpha = bitmap.getPixel(x, bitmap.getHeight() - 2) >>> 24;
            if (alpha != 0 && last == 0) runs++;
            last = alpha;
        }
        return runs;
    }
}
