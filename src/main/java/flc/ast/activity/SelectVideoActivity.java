/*
 * Lets the user pick one local MP4 video and save its audio track as an MP3 under /appAudio.
 * initData loads video media through RxUtil, keeps only existing files ending in mp4, and shows
 * either the list or a no-data text. Taps keep a single checked item and remember its path.
 * Confirm asks for a name through SaveDialog, runs the shared extractor with progress in the
 * loading dialog, then moves the extracted file to the named path. The screen closes only after
 * the move succeeds; either kind of failure shows a toast and the screen stays open.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.SelectVideoBindingBase;

import adapter.SelectVideoAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import extract.AudioExtractListener;

import holder.ExtractorHolder;

import media.MediaSelector;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<SelectVideoBindingBase> {

    private SelectVideoAdapter mSelectVideoAdapter;
    /**
     * Path of the last tapped video; empty until a tap, which confirm checks for.
     */
    private String mSelectPath;
    /**
     * Index of the checked video, starting at 0, so the first tap clears item 0 even if it was
     * never checked.
     */
    private int tmpPos;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> videoBeans) {
                if (videoBeans != null && videoBeans.size() != 0) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.videoList.setVisibility(View.VISIBLE);
                    mSelectVideoAdapter.setList(videoBeans);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.videoList.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // 2 selects video media
                List<SelectMediaEntity> list = MediaSelector.loadMedia(mContext, 2);
                for (int i = 0; i < list.size(); i++) {
                    // The mp4 test is on the end of the path, is case-sensitive and has no dot:
                    // clip.MP4 is dropped and clip.mp4 is kept.
                    if (!FileUtils.isFileExists(list.get(i).getPath()) || !list.get(i).getPath().endsWith("mp4")) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext,3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.videoList.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        SelectMediaEntity item = mSelectVideoAdapter.getItem(position);

        // Clearing the old index before checking the new one keeps exactly one item checked; the
        // full redraw shows both changes.
        mSelectVideoAdapter.getItem(tmpPos).setChecked(false);
        item.setChecked(true);
        mSelectVideoAdapter.notifyDataSetChanged();
        tmpPos = position;

        mSelectPath = item.getPath();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSelectVideoConfirm) {
            // With no tap yet there is no path, so a tip is shown instead of the dialog.
            if (TextUtils.isEmpty(mSelectPath)) {
                ToastUtils.showShort(R.string.select_video_tips);
                return;
            }
            SaveDialog dialog = new SaveDialog(mContext);
            dialog.setListener(new SaveDialog.OnSaveListener() {
                @Override
                public void onSave(final String name) {
                    // Progress starts at 0, and onProgress redraws it with each percent.
                    showDialog(getString(R.string.audio_extract_loading, 0, "%"));
                    // Uses the extractor the screens share.
                    ExtractorHolder.extractor.extractAudio(mSelectPath, AudioFormat.MP3, new AudioExtractListener() {
                        @Override
                        public void onSuccess(final String path) {
                            RxUtil.create(new RxUtil.Callback<Boolean>() {
                                @Override
                                public void accept(Boolean ret) {
                                    dismissDialog();
                                    // A failed copy says so and stays, as a failed extraction does.
                                    if (!ret) {
                                        ToastUtils.showShort(R.string.handle_failure);
                                        return;
                                    }
                                    ToastUtils.showShort(R.string.save_success2);
                                    finish();
                                }

                                @Override
                                public void doBackground(ObservableEmitter<Boolean> emitter) {
                                    // The target keeps the extractor's own extension with the
                                    // user's name: a result tmp.mp3 saved as clip becomes clip.mp3
                                    // under /appAudio.
                                    String extension = FileUtils.getFileExtension(path);
                                    String outputPath = FileUtil.generateFilePathByName("/appAudio", name + "." + extension);
                                    File srcFile = FileUtils.getFileByPath(path);
                                    File targetFile = FileUtils.getFileByPath(outputPath);
                                    boolean isOk;
                                    // A null source gives false, which accept turns into a failure
                                    // toast.
                                    if (srcFile == null) {
                                        isOk = false;
                                    } else {
                                        if (srcFile.isDirectory()) {
                                            // A directory result is moved whole.
                                            isOk = FileUtils.moveDir(srcFile, targetFile, null);
                                        } else {
                                            // Moving rather than copying takes the extracted file
                                            // away from where the extractor left it.
                                            isOk = FileUtils.moveFile(srcFile, targetFile, null);
                                        }
                                    }
                                    emitter.onNext(isOk);
                                }
                            });
                        }

                        @Override
                        public void onFailure(String message) {
                            // The extractor's message is not shown; a generic failure toast is
                            // used and the screen stays open.
                            dismissDialog();
                            ToastUtils.showShort(getString(R.string.handle_failure));
                        }

                        @Override
                        public void onProgress(int percent) {
                            showDialog(getString(R.string.audio_extract_loading, percent, "%"));
                        }
                    });
                }
            });
            dialog.setType(14);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen; other clicks, including confirm, go to the base class handler.
        if (v.getId() == R.id.ivSelectVideoBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }
}
