package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jiany.sheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertShown(activity, HomeFragment.class, R.id.tvHomeTools);
        Object[][] tabs = {{R.id.tvHomeMine, MineFragment.class}, {R.id.tvHomeWorks, MusicFragment.class},
                {R.id.tvHomeMetronome, MetronomeFragment.class}, {R.id.tvHomeTools, HomeFragment.class}};
        for (Object[] tab : tabs) {
            activity.findViewById((int) tab[0]).performClick();
            assertShown(activity, (Class<?>) tab[1], (int) tab[0]);
        }
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void mineRowsOpenTheirPages() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.findViewById(R.id.tvHomeMine).performClick();
        int[][] rows = {{R.id.ivMineSetting, R.string.setting}, {R.id.ivMinePrivacy, R.string.privacy_policy},
                {R.id.ivMineFeedback, R.string.feedback}, {R.id.ivMineAboutUs, R.string.about_us}};
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            ViewGroup page = TestSupport.next(activity, StkPageActivity.class).findViewById(android.R.id.content);
            assertEquals(activity.getString(row[1]), ((TextView) page.getChildAt(0)).getText().toString());
        }
    }

    private static void assertShown(HomeActivity activity, Class<?> page, int tab) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) shown.add(fragment);
        }
        assertEquals(1, shown.size());
        assertEquals(page, shown.get(0).getClass());
        for (int id : new int[]{R.id.tvHomeTools, R.id.tvHomeWorks, R.id.tvHomeMetronome, R.id.tvHomeMine}) {
            assertEquals(id == tab, activity.findViewById(id).isSelected());
        }
    }
}
