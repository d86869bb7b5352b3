/*
 * Shows the mine page and turns a tap on any of its four rows into StkPageActivity opened with
 * that row's title. initView makes the fragment the click listener of the four rows.
 * onClickCallback maps the tapped view's id to a title string resource and starts the page with
 * it.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import app.databinding.MineBindingBase;

import com.jiany.sheng.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.page.StkPageActivity;

/** Mine page: settings, privacy policy, feedback and about us, each opening its page. */
public class MineFragment extends BaseNoModelFragment<MineBindingBase> {

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.ivMineSetting.setOnClickListener(this);
        mDataBinding.ivMinePrivacy.setOnClickListener(this);
        mDataBinding.ivMineFeedback.setOnClickListener(this);
        mDataBinding.ivMineAboutUs.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // the rows are fixed: nothing to load
    }

    @Override
    public void onClickCallback(View v) {
        int title;
        // Any other view id returns before an Intent is built, so only the four rows start a page.
        switch (v.getId()) {
            case R.id.ivMineSetting:
                title = R.string.setting;
                break;
            case R.id.ivMinePrivacy:
                title = R.string.privacy_policy;
                break;
            case R.id.ivMineFeedback:
                title = R.string.feedback;
                break;
            case R.id.ivMineAboutUs:
                title = R.string.about_us;
                break;
            default:
                return;
        }
        // The extra carries the string resource id as an int, not the text it stands for.
        startActivity(new Intent(mContext, StkPageActivity.class).putExtra(StkPageActivity.EXTRA_TITLE, title));
    }
}
