/*
 * Lets the user pick one of twelve built-in tracks as background music for a photo movie, then
 * save the result. initView creates the PhotoMoviePresenter with this screen as its callback.
 * initData fills the track list, loads the first track and hands the presenter the static
 * musicList set by the caller. Each pick turns the track's raw resource into an android.resource
 * URI, gives it to the presenter through RxUtil and refreshes the preview. Confirm saves the
 * album, broadcasts success and opens PreviewActivity on the new file, while the
 * PhotoMovieCallback methods show and hide the loading dialog.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.MusicBindingBase;

import adapter.MusicAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.PhotoMovieCallback;
import com.stark.pmu.PhotoMoviePresenter;

import flc.ast.BaseAc;
import flc.ast.bean.MusicBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.RxUtil;

public class MusicActivity extends BaseAc<MusicBindingBase> implements PhotoMovieCallback {

    /**
     * Filled by the screen that starts this one; initData passes it to the presenter unchanged.
     */
    public static List<String> musicList;
    private MusicAdapter mMusicAdapter;
    private List<MusicBean> mMusicBeanList;
    /**
     * Index of the selected track, kept so that the next pick can clear its flag; it starts at 0,
     * the first track.
     */
    private int tmpPos;
    private PhotoMoviePresenter mMoviePresenter;

    @Override
    public void initData() {
        // Relies on initView having created the list, the adapter and the presenter.
        getMusicData();
        mMoviePresenter.setMusicList(musicList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mMusicBeanList = new ArrayList<>();
        tmpPos = 0;
        // The presenter is built only once, but the callback is set again on every initView.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        mMoviePresenter.setCallback(this);
        mDataBinding.ivMusicBack.setOnClickListener(this);
        mDataBinding.ivMusicConfirm.setOnClickListener(this);

        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvMusic.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
    }

    private void getMusicData() {
        // The music_name array must hold at least twelve entries, or the indexing below throws.
        String[] musicName = getResources().getStringArray(R.array.music_name);
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_1, musicName[0], R.raw.music_1));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_2, musicName[1], R.raw.music_2));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_3, musicName[2], R.raw.music_3));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_4, musicName[3], R.raw.music_4));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_5, musicName[4], R.raw.music_5));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_6, musicName[5], R.raw.music_6));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_7, musicName[6], R.raw.music_7));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_8, musicName[7], R.raw.music_8));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_9, musicName[8], R.raw.music_9));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_10, musicName[9], R.raw.music_10));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_11, musicName[10], R.raw.music_11));
        mMusicBeanList.add(new MusicBean(R.drawable.music_pic_12, musicName[11], R.raw.music_12));
        // The track at tmpPos, which is the first one, starts selected and is loaded at once
        // without a tap.
        mMusicBeanList.get(tmpPos).setSelected(true);
        mMusicAdapter.setList(mMusicBeanList);

        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + mMusicBeanList.get(tmpPos).getMusicUrl());
        setMusic(uri);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        MusicBean musicBean = mMusicAdapter.getItem(position);
        // The old flag is cleared before the new one is set, so tapping the selected track again
        // leaves it selected and reloads it.
        mMusicAdapter.getItem(tmpPos).setSelected(false);
        musicBean.setSelected(true);
        tmpPos = position;
        mMusicAdapter.notifyDataSetChanged();
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + musicBean.getMusicUrl());
        setMusic(uri);
    }

    private void setMusic(final Uri uri) {
        // A null URI returns before the loading dialog is shown.
        if (uri == null) return;
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The URI is stored on the presenter even when no player exists yet; the player is
                // updated only when one is present.
                mMoviePresenter.musicUri = uri;

                if (mMoviePresenter.player != null) {
                    mMoviePresenter.player.setMusic(mMoviePresenter.musicSlot, uri);
                }

                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean isSuc) {
                // Once the music is set, the preview is rebuilt from the presenter's current data
                // and then the dialog is closed.
                mMoviePresenter.refreshPreview(mMoviePresenter.previewData);
                dismissDialog();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivMusicConfirm) {
            mMoviePresenter.saveAlbum(new PhotoMoviePresenter.SaveCallback() {
                @Override
                public void onStart() {
                    // The dialog starts at 0, and each progress update redraws the same text with
                    // the new percent.
                    showDialog(getString(R.string.save_music_album_loading, 0, "%"));
                }

                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.save_music_album_loading, progress, "%"));
                }

                @Override
                public void onFinish(boolean suc, String path) {
                    // A failed save says so; only a made album is told to other screens and shown.
                    if (!suc) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.handle_failure);
                        return;
                    }
                    Intent intent = new Intent("sample.broadcast.makeSuccess");
                    sendBroadcast(intent);

                    dismissDialog();
                    // The preview screen gets its type and path through static fields, which must
                    // be set before it is started.
                    PreviewActivity.previewType = 8;
                    PreviewActivity.previewPath = path;
                    startActivity(PreviewActivity.class);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivMusicBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // The progress value is not shown; each call shows the same loading text.
        showDialog(getString(R.string.add_pic_loading));
    }

    @Override
    public void onPreparedPhoto(int prepared, int total) {
        // Success and error both close the loading dialog.
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

}
