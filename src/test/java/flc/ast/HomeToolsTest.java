/*
 * Checks the six tool tiles on the home screen. With media permissions granted, the first four
 * tiles open SelectAudioActivity and set its static selectType to 1, 2, 4 and 5 in order;
 * extraction opens SelectVideoActivity and record opens AudioRecordActivity. Without the grant, no
 * screen in the app's package starts and selectType keeps the 0 the test sets.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jiany.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SelectVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {

    /**
     * The order matters: the first four entries line up with the types array in
     * eachTileOpensItsToolOnceGranted.
     */
    private static final int[] TILES = {R.id.ivHomeAudioTailor, R.id.ivHomeAudioSynthesis, R.id.ivHomeFormatConversion,
            R.id.ivHomeAudioSpeed, R.id.ivHomeAudioExtraction, R.id.ivHomeAudioRecord};

    @Test
    public void eachTileOpensItsToolOnceGranted() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // selectType is static and outlives activities, so it is cleared before each test.
        SelectAudioActivity.selectType = 0;
        // Granted before any click; otherwise a tile asks for the permission instead of opening
        // its tool.
        TestSupport.grantMedia();
        // types[i] is the value tile i must set; for example, ivHomeFormatConversion (i = 2) must
        // set 4.
        int[] types = {1, 2, 4, 5};
        for (int i = 0; i < types.length; i++) {
            home.findViewById(TILES[i]).performClick();
            // next takes the intent it starts, so the next pass sees only the following tile's
            // intent.
            TestSupport.next(home, SelectAudioActivity.class);
            assertEquals(types[i], SelectAudioActivity.selectType);
        }
        // Extraction and record stay outside the loop because they open other screens than the
        // audio picker.
        home.findViewById(R.id.ivHomeAudioExtraction).performClick();
        TestSupport.next(home, SelectVideoActivity.class);
        home.findViewById(R.id.ivHomeAudioRecord).performClick();
        TestSupport.next(home, AudioRecordActivity.class);
    }

    @Test
    public void noTileOpensWithoutThePermission() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        SelectAudioActivity.selectType = 0;
        for (int tile : TILES) home.findViewById(tile).performClick();
        // Runs posted work, so any start a click scheduled is recorded before checking.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Drains every started intent; intents outside the app's package, such as a permission
        // request, are allowed.
        while ((started = shadowOf((Activity) home).getNextStartedActivity()) != null) {
            assertFalse(started.toString(), started.getComponent().getClassName().startsWith("flc.ast"));
        }
        // Still 0, so no tile reached the point of setting the type.
        assertEquals(0, SelectAudioActivity.selectType);
    }
}
