/*
 * Lets the user pick one of five transition styles for a photo movie, preview it and save it as a
 * video. initView builds the presenter, the list and the grid adapter, and initData then fills the
 * grid and hands the static transitionList paths to the presenter. A tap on a grid item moves the
 * single selection and switches the presenter's movie type. Confirm asks the presenter to save,
 * shows progress in a dialog, and on success broadcasts and opens PreviewActivity. The MovieView
 * callbacks supply the texture view and show or hide the photo-loading dialog.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.TransitionAdapter;

import app.databinding.TransitionBaseBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MovieView;
import com.stark.pmu.PhotoMoviePresenter;

import flc.ast.BaseAc;
import flc.ast.bean.TransitionBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TransitionActivity extends BaseAc<TransitionBaseBinding> implements MovieView
{
    private TransitionAdapter mTransitionAdapter;
    private PhotoMoviePresenter mMoviePresenter;
    /**
     * Public and static, so its paths are read in initData and are not owned by this instance;
     * they become the movie's photos.
     */
    public static List<String> transitionList;
    private List<TransitionBean> mTransitionBeanList;
    /**
     * Index of the highlighted transition; it starts at 0 and is the item whose selection flag
     * gets cleared on the next tap.
     */
    private int tmpTransitionPos;

    @Override
    public int onCreate() {
        return R.layout.activity_transition;
    }

    @Override
    public void initView() {
        // Everything initView creates here, the list, presenter and adapter, is used later by
        // getTransitionData, so this setup must come before initData.
        getStartEvent1(mDataBinding.container);
        mTransitionBeanList = new ArrayList<>();
        tmpTransitionPos = 0;
        // The presenter is created only once, but attachView runs on every call, so the view is
        // rebound even when the presenter is reused.
        if (mMoviePresenter == null) mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        mMoviePresenter.attachView(this);
        mDataBinding.ivTransitionBack.setOnClickListener(this);
        mDataBinding.ivTransitionConfirm.setOnClickListener(this);
        // Five columns match the five transitions built in getTransitionData, so they all fit on
        // one row.
        mDataBinding.rvTransition.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTransitionAdapter = new TransitionAdapter();
        mDataBinding.rvTransition.setAdapter(mTransitionAdapter);
        mTransitionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTransitionData();
        mMoviePresenter.setPhotos(transitionList);
    }

    /**
     * Clears the old item, marks the tapped one and records its index. For example, with 0
     * selected, tapping 3 sets item 0 false, item 3 true and tmpTransitionPos to 3. The full
     * refresh redraws both items, and the presenter then renders with the new type.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TransitionBean transitionBean = mTransitionAdapter.getItem(position);
        mTransitionAdapter.getItem(tmpTransitionPos).setSelected(false);
        transitionBean.setSelected(true);
        tmpTransitionPos = position;
        mTransitionAdapter.notifyDataSetChanged();
        mMoviePresenter.setMovieType(transitionBean.getType());
    }

    private void getTransitionData() {
        // The string array needs at least five entries, because indexes 0 to 4 are read directly
        // and a shorter array throws.
        String[] transitionData = getResources().getStringArray(R.array.transition_name);
        mTransitionBeanList.add(new TransitionBean(R.drawable.zh_selector, PhotoMovieType.THAW, transitionData[0]));
        mTransitionBeanList.add(new TransitionBean(R.drawable.ck_selector, PhotoMovieType.WINDOW, transitionData[1]));
        mTransitionBeanList.add(new TransitionBean(R.drawable.dj_selector, PhotoMovieType.GRADIENT,transitionData[2]));
        mTransitionBeanList.add(new TransitionBean(R.drawable.sx_selector, PhotoMovieType.VERTICAL_TRANS,transitionData[3]));
        mTransitionBeanList.add(new TransitionBean(R.drawable.zy_selector, PhotoMovieType.HORIZONTAL_TRANS,transitionData[4]));
        // The default item is marked and its type is applied before the list is shown, so the
        // highlight and the preview start out in agreement.
        mTransitionBeanList.get(tmpTransitionPos).setSelected(true);
        mMoviePresenter.setMovieType(mTransitionBeanList.get(tmpTransitionPos).getType());
        mTransitionAdapter.setList(mTransitionBeanList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button is handled here; other ids go to the base class.
        if (id == R.id.ivTransitionBack) finish();
        else super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTransitionConfirm:
                // Progress is shown in one loading dialog whose text changes over the save. A
                // failure closes it with a toast, and a success broadcasts, closes it and opens
                // the preview.
                mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveCallback() {
                    @Override
                    public void onStart() {
                        showDialog(getString(R.string.save_music_album_loading,0,"%"));
                    }

                    @Override
                    public void onProgress(int progress) {
                        // The text is formatted with the progress value and a literal "%", so a
                        // progress of 40 appears with 40 followed by a percent sign.
                        showDialog(getString(R.string.save_music_album_loading,progress,"%"));
                    }

                    @Override
                    public void onFinish(boolean suc, String path) {
                        if (!suc) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.handle_failure);
                            return;
                        }
                        Intent intent =new Intent("sample.broadcast.makeSuccess");
                        sendBroadcast(intent);
                        dismissDialog();
                        // PreviewActivity reads these static fields, so they are set before it is
                        // started.
                        PreviewActivity.previewType = 9;
                        PreviewActivity.previewPath = path;
                        startActivity(PreviewActivity.class);
                    }
                });
                break;
        }
    }

    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    /**
     * The progress value is not used; the same loading text shows until a prepared or error
     * callback dismisses it.
     */
    @Override
    public void onPreparingPhoto(float progress) {
        showDialog(getString(R.string.add_pic_loading));
    }

    @Override
    public void onPreparedPhoto(int prepared, int total) {
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }
}
