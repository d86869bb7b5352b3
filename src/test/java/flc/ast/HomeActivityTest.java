/*
 * Robolectric tests of the home screen's four tabs, its restore after a recreate and the Mine
 * page's rows. assertShown requires exactly one visible fragment, of the expected class, and
 * requires that only that tab's view is selected. assertEachTabShowsItsPage clicks every tab
 * through assertShown and then checks that the fragment manager holds four fragments. The first
 * two tests end by pausing, stopping and destroying their activities, because the Beater singleton
 * is shared and outlives each activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jiany.sheng.R;
import com.stark.beat.lib.core.Beater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MetronomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.MusicFragment;
import stark.common.basic.page.StkPageActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachTabShowsItsPageOnly() {
        // setup() drives create, start, resume and visible, and the tools tab is expected to be
        // the one shown first.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertShown(home.get(), HomeFragment.class, R.id.tvHomeTools);
        // While the metronome is idle, each tab is visited once.
        assertEachTabShowsItsPage(home.get());
        // the metronome page's beat listener lives in the shared Beater until its view is destroyed
        home.pause().stop().destroy();
    }

    @Test
    public void aRecreateTakesBackThePagesAndTheShownTab() {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        // Two switches are made, so the saved state has to record the last one (metronome), not
        // merely some tab other than the first.
        first.get().findViewById(R.id.tvHomeWorks).performClick();
        first.get().findViewById(R.id.tvHomeMetronome).performClick();
        Bundle state = new Bundle();
        // The state is saved before the teardown, and the second activity is created from this
        // bundle.
        first.saveInstanceState(state).pause().stop().destroy();
        // setup(state) hands the bundle to the new activity; the later count of four fragments
        // shows that restored pages are reused rather than added again.
        ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class).setup(state);
        HomeActivity activity = second.get();
        assertShown(activity, MetronomeFragment.class, R.id.tvHomeMetronome);

        List<Integer> beats = new ArrayList<>();
        List<byte[]> clicks = new ArrayList<>();
        // These listeners are added after the restore, so they only see beats from this play.
        Beater.getInstance().addListener(beats::add);
        // Each buffer written to an AudioTrack is recorded, so that the number of beats can be
        // compared with the number of written clicks.
        ShadowAudioTrack.addAudioDataListener((track, audio, format) -> clicks.add(audio));
        activity.findViewById(R.id.ivMetronomePlay).performClick();
        // Advances the main looper's clock by one second, which runs the scheduled beats; more
        // than one must fall inside it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Switches through the tabs while the metronome plays, then checks the beat counts
        // afterwards.
        assertEachTabShowsItsPage(activity);
        assertTrue(beats.size() > 1);
        // Every beat must have written exactly one audio buffer.
        assertEquals(beats.size(), clicks.size());
        second.pause().stop().destroy();
    }

    @Test
    public void mineRowsOpenTheirPages() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.findViewById(R.id.tvHomeMine).performClick();
        // Each row pairs an icon on the Mine page with the string the opened page must show as its
        // title.
        int[][] rows = {{R.id.ivMineSetting, R.string.setting}, {R.id.ivMinePrivacy, R.string.privacy_policy},
                {R.id.ivMineFeedback, R.string.feedback}, {R.id.ivMineAboutUs, R.string.about_us}};
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            // next fails unless the last started intent is for StkPageActivity; the content
            // frame's first child is taken as the title TextView.
            ViewGroup page = TestSupport.next(activity, StkPageActivity.class).findViewById(android.R.id.content);
            assertEquals(activity.getString(row[1]), ((TextView) page.getChildAt(0)).getText().toString());
        }
    }

    /** Visits every tab; each shows its own page, and the four pages are all there are. */
    private static void assertEachTabShowsItsPage(HomeActivity activity) {
        // The order starts at Mine and ends at Tools, so the activity finishes back on the tab it
        // opened with.
        Object[][] tabs = {{R.id.tvHomeMine, MineFragment.class}, {R.id.tvHomeWorks, MusicFragment.class},
                {R.id.tvHomeMetronome, MetronomeFragment.class}, {R.id.tvHomeTools, HomeFragment.class}};
        for (Object[] tab : tabs) {
            activity.findViewById((int) tab[0]).performClick();
            assertShown(activity, (Class<?>) tab[1], (int) tab[0]);
        }
        // After every tab has been visited there must still be four fragments, so a tab switch
        // must not add a new instance.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Requires exactly one visible fragment, of class page, and requires that only the tab view
     * tab is selected.
     */
    private static void assertShown(HomeActivity activity, Class<?> page, int tab) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // isVisible counts only fragments that are added, not hidden, and whose view is
            // attached and visible.
            if (fragment.isVisible()) shown.add(fragment);
        }
        assertEquals(1, shown.size());
        assertEquals(page, shown.get(0).getClass());
        for (int id : new int[]{R.id.tvHomeTools, R.id.tvHomeWorks, R.id.tvHomeMetronome, R.id.tvHomeMine}) {
            // id == tab expects true only for the matching tab; for tab tvHomeMine, the other
            // three views must be unselected.
            assertEquals(id == tab, activity.findViewById(id).isSelected());
        }
    }
}
