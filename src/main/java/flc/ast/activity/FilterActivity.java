/*
 * Previews the photos in the static filterList as a movie on a GL texture view and lets the user
 * pick one of ten filters before saving the result as a video. PhotoMoviePresenter drives the
 * preview and the save. This activity is its MovieView: it supplies the texture view and receives
 * progress callbacks that show and hide a loading dialog. initView creates the presenter and the
 * adapter, then initData fills the filter list and hands over the photos. A filter tap moves the
 * selection mark and sets the filter on the presenter's renderer.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FilterBaseBinding;

import adapter.FilterAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MovieView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FilterActivity extends BaseAc<FilterBaseBinding> implements MovieView {

    /**
     * Photo paths to preview. They must be set before the screen starts, as initData passes them
     * to the presenter.
     */
    public static List<String> filterList;

    private List<FilterItem> mFilterBeanList;
    /**
     * Position of the selected filter. It starts at 0, the no-filter entry, and is used to unmark
     * that row on the next tap.
     */
    private int tmpFilterPos;
    private PhotoMoviePresenter mMoviePresenter;
    private FilterAdapter mAlbumFilterAdapter;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FilterItem filterItem = mAlbumFilterAdapter.getItem(position);
        //取消上一个item的选中
        mAlbumFilterAdapter.getItem(tmpFilterPos).setSelected(false);
        //选中当前
        filterItem.setSelected(true);
        tmpFilterPos = position;
        // The whole list is redrawn so that both the old and the new row update.
        mAlbumFilterAdapter.notifyDataSetChanged();
        // Throws if no presenter exists. The filter is set only when a renderer exists, but the
        // selection changes either way.
        Objects.requireNonNull(mMoviePresenter);
        GLMovieRenderer movieRenderer = mMoviePresenter.movieRenderer;
        if (movieRenderer != null) {
            movieRenderer.setMovieFilter(filterItem.initFilter());
        }
    }

    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // Called with progress while photos load. The progress is not shown; each call just shows
        // the loading dialog.
        showDialog(getString(R.string.add_pic_loading));
    }

    @Override
    public void onPreparedPhoto(int prepared, int total) {
        // The dialog is dismissed once photos are ready, whatever the prepared and total counts
        // are.
        dismissDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_filter;
    }

    @Override
    public void initData() {
        getFilterData();
        // The filter list is built before the photos are handed over; getFilterData needs the
        // adapter that initView created.
        mMoviePresenter.setPhotos(filterList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mFilterBeanList = new ArrayList<>();
        tmpFilterPos = 0;
        // A presenter is made only if none exists, and it is attached to this view either way.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        mMoviePresenter.attachView(this);
        mDataBinding.ivFilterBack.setOnClickListener(this);
        mDataBinding.ivFilterConfirm.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAlbumFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mAlbumFilterAdapter);
        mAlbumFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFilterBack:
                finish();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFilterConfirm:
                mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveCallback() {
                    @Override
                    public void onStart() {
                        showDialog(getString(R.string.save_music_album_loading, 0, "%"));
                    }

                    @Override
                    public void onProgress(int progress) {
                        showDialog(getString(R.string.save_music_album_loading, progress, "%"));
                    }

                    @Override
                    public void onFinish(boolean success, String outputFile) {
                        // A failed save says so; only a made video is told to other screens and shown.
                        if (!success) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.handle_failure);
                            return;
                        }
                        // Other screens learn of the new video through this broadcast action
                        // before the preview opens.
                        Intent broadcastIntent = new Intent("sample.broadcast.makeSuccess");
                        sendBroadcast(broadcastIntent);
                        dismissDialog();
                        // The result goes to PreviewActivity through its static fields, set before
                        // it starts: type 10 and the output path.
                        PreviewActivity.previewType = 10;
                        PreviewActivity.previewPath = outputFile;
                        startActivity(PreviewActivity.class);
                    }
                });
                break;
        }
    }

    private void getFilterData() {
        // Entry i of the name array names filter i, so the array needs at least ten entries.
        String[] musicAlbumFilterName = getResources().getStringArray(R.array.music_album_filter_name);
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_default, musicAlbumFilterName[0], FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_gray, musicAlbumFilterName[1], FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_snow, musicAlbumFilterName[2], FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_kuwahara, musicAlbumFilterName[3], FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l1, musicAlbumFilterName[4], FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l2, musicAlbumFilterName[5], FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_cameo, musicAlbumFilterName[6], FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l3, musicAlbumFilterName[7], FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l5, musicAlbumFilterName[8], FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l4, musicAlbumFilterName[9], FilterType.LUT4));
        // The entry at tmpFilterPos (0, no filter) is marked selected before the list reaches the
        // adapter.
        mFilterBeanList.get(tmpFilterPos).setSelected(true);
        mAlbumFilterAdapter.setList(mFilterBeanList);
    }
}
