package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ActivityHomeBinding;

import com.jiany.sheng.R;

import flc.ast.BaseAc;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MetronomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.MusicFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The start screen: four tabs (tools, works, metronome, mine) over one page holder; a tab shows
 * its page, added on its first visit under its tag, and hides the one shown before. After a
 * recreate the pages the fragment manager restored are taken back, with the one that was shown.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Page i is tagged "page" + i, for example page2 for the metronome. initData finds restored
     * pages by these tags.
     */
    private static final String PAGE_TAG = "page";

    private List<TextView> mTabs;
    private List<Fragment> mPages;
    private int mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = Arrays.asList(mDataBinding.tvHomeTools, mDataBinding.tvHomeWorks, mDataBinding.tvHomeMetronome, mDataBinding.tvHomeMine);
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        mPages = Arrays.asList(new HomeFragment(), new MusicFragment(), new MetronomeFragment(), new MineFragment());
        for (int i = 0; i < mPages.size(); i++) {
            // After a recreate the fragment manager has already re-added the pages. Reusing them
            // avoids adding a second copy to the holder.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(PAGE_TAG + i);
            if (restored == null) continue;
            mPages.set(i, restored);
            // The restored page that is not hidden was the shown one. If none is restored,
            // mCurrent stays 0.
            if (!restored.isHidden()) mCurrent = i;
        }
        // On a fresh start only the tools page is added; the others wait for their tab's first
        // click. After a restore the shown page is already added, so nothing is added.
        if (!mPages.get(mCurrent).isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.flHomeContainer, mPages.get(0), PAGE_TAG + 0).commitNow();
        }
        mTabs.get(mCurrent).setSelected(true);
    }

    @Override
    public void onClickCallback(View v) {
        int index = mTabs.indexOf(v);
        // Clicks from views that are not tabs, and on the tab already shown, are ignored.
        if (index < 0 || index == mCurrent) return;
        Fragment page = mPages.get(index);
        // Hiding instead of removing keeps each page's views and state while another tab is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide(mPages.get(mCurrent));
        if (page.isAdded()) transaction.show(page);
        else transaction.add(R.id.flHomeContainer, page, PAGE_TAG + index);
        // commitNow makes isAdded true at once, so a quick second tap on the same tab shows the
        // page instead of adding it again.
        transaction.commitNow();
        mTabs.get(mCurrent).setSelected(false);
        mTabs.get(index).setSelected(true);
        mCurrent = index;
    }
}
