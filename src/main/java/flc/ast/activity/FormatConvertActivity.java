/*
 * Shows one audio file passed in through static fields, plays it as soon as the screen opens, and
 * converts it to a format the user picks. initView fills in the file details, starts an
 * AudioPlayerImpl and builds a two-column format grid; initData then fills that grid with every
 * AudioFormat except M4A. Picking a format stores it on the adapter. Confirm pauses playback, asks
 * for a name through SaveDialog and runs EpEditor.audioFormatConvert into /appAudio, showing
 * progress in the loading dialog. The caller must set formatConvertBean before starting this
 * screen, and formatConvertType decides which earlier screen closes after a successful save.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.FormatConvertBaseBinding;

import adapter.FormatConvertAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;

import flc.ast.BaseAc;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.TimeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FormatConvertActivity extends BaseAc<FormatConvertBaseBinding> {

    private FormatConvertAdapter mFormatConvertAdapter;
    private IAudioPlayer mAudioPlayer;

    /** Whether the file played when the screen was left, so that a return resumes only then. */
    private boolean resumeOnReturn;
    /**
     * Set by the screen that starts this one; after a successful save it picks which earlier
     * screen is closed as well.
     */
    public static int formatConvertType;//6选择音频   7录制音乐
    /**
     * The audio to show and convert; it must be set before this screen starts, because initView
     * reads it with no null check.
     */
    public static AudioBean formatConvertBean;

    @Override
    public void initData() {
        // Relies on initView having run first, because the adapter used below is created there.
        // The enum values are copied into a mutable list so that M4A can be removed from the
        // choices.
        List<AudioFormat> newList = new ArrayList<>();
        Collections.addAll(newList, AudioFormat.values());
        newList.remove(AudioFormat.M4A);
        mFormatConvertAdapter.setList(newList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvFormatConvertName.setText(formatConvertBean.getName());
        mDataBinding.tvFormatConvertSize.setText(FileUtils.getFileNameNoExtension(formatConvertBean.getPath()));
        mDataBinding.tvFormatConvertDuration.setText(TimeUtil.formatDuration(formatConvertBean.getDuration(), "mm:ss"));
        // The stored modification time is multiplied by 1000 as a long before formatting, so it is
        // read as seconds; 1,500 becomes 1,500,000 milliseconds.
        mDataBinding.tvFormatConvertTime.setText(TimeUtil.formatDate(formatConvertBean.getDateModified() * 1000L));
        mAudioPlayer = new AudioPlayerImpl();
        // The listener keeps the play icon and the seek bar in step with the player; the bar's
        // maximum is set again on every time update, so it follows whatever total the player
        // reports.
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivFormatConvertPlay.setImageResource(R.drawable.zanting1);
                } else {
                    mDataBinding.ivFormatConvertPlay.setImageResource(R.drawable.bofang1);
                }
            }

            @Override
            public void onUpdatePlayTime(int currentTime, int totalTime) {
                mDataBinding.sbFormatConvert.setMax(totalTime);
                mDataBinding.sbFormatConvert.setProgress(currentTime);
            }
        });
        // Playback starts at once, before the user presses play.
        mAudioPlayer.play(formatConvertBean.getPath());

        mDataBinding.ivFormatConvertBack.setOnClickListener(this);
        mDataBinding.ivFormatConvertPlay.setOnClickListener(this);
        mDataBinding.ivFormatConvertConfirm.setOnClickListener(this);

        mDataBinding.rvFormatConvert.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFormatConvertAdapter = new FormatConvertAdapter();
        mDataBinding.rvFormatConvert.setAdapter(mFormatConvertAdapter);
        mFormatConvertAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and play are handled here; any other click, including confirm, goes to the base
        // class handler.
        if (id == R.id.ivFormatConvertBack) {
            finish();
        } else if (id == R.id.ivFormatConvertPlay) {
            // The play button toggles: it pauses while playing and resumes otherwise.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before initView created the player.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only what onPause paused, not a pause made by hand.
        if (resumeOnReturn) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The playing state must be read before the pause below, because after the pause it is
        // false and a return would never resume.
        resumeOnReturn = mAudioPlayer != null && mAudioPlayer.isPlaying();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_format_convert;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        // The choice is kept on the adapter, not in this screen, and the full redraw lets the
        // adapter move its highlight off the previously chosen format.
        AudioFormat audioFormat = mFormatConvertAdapter.getItem(position);
        mFormatConvertAdapter.selectedFormat = audioFormat;
        mFormatConvertAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivFormatConvertConfirm) {
            AudioFormat audioFormat = mFormatConvertAdapter.selectedFormat;
            // Nothing is saved until a format has been picked; a tip is shown instead.
            if (audioFormat == null) {
                ToastUtils.showShort(R.string.ae_sel_format_tip);
                return;
            }
            // Playback is paused before the name dialog opens, and it stays paused through the
            // conversion.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            }

            SaveDialog dialog = new SaveDialog(mContext);
            dialog.setListener(new SaveDialog.OnSaveListener() {
                @Override
                public void onSave(final String name) {
                    // The output name is the entered name plus the format's suffix; with the name
                    // song and the suffix mp3, the file is song.mp3 under /appAudio.
                    final String path = FileUtil.generateFilePathByName("/appAudio", name + "." + audioFormat.getSuffix());
                    // The loading dialog starts at 0 and onProgress redraws it; the percent sign
                    // is passed in as a format argument.
                    FormatConvertActivity.this.showDialog(getString(R.string.format_convert_loading, 0, "%"));
                    EpEditor.audioFormatConvert(formatConvertBean.getPath(), path, new OnEditorListener() {
                        @Override
                        public void onSuccess() {
                            // The background step only emits true. All the closing work happens in
                            // accept: dismiss the dialog, show a toast, close the screen that led
                            // here, then close this one.
                            RxUtil.create(new RxUtil.Callback<Boolean>() {
                                @Override
                                public void accept(Boolean ret) {
                                    FormatConvertActivity.this.dismissDialog();
                                    ToastUtils.showShort(R.string.save_success2);
                                    // Type 7 closes AudioRecordActivity; every other type closes
                                    // SelectAudioActivity.
                                    ActivityUtils.finishActivity(formatConvertType == 7 ? AudioRecordActivity.class : SelectAudioActivity.class);
                                    finish();
                                }

                                @Override
                                public void doBackground(ObservableEmitter<Boolean> emitter) {
                                    emitter.onNext(true);
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            FormatConvertActivity.this.dismissDialog();
                            ToastUtils.showShort(getString(R.string.handle_failure));
                            // The output path is deleted so that a failed conversion leaves no
                            // partial file behind.
                            FileUtils.delete(path);
                        }

                        @Override
                        public void onProgress(float progress) {
                            // Progress arrives as a float and is cast to an int, so 42.7 is shown
                            // as 42.
                            FormatConvertActivity.this.showDialog(getString(R.string.format_convert_loading, (int) progress, "%"));
                        }
                    });
                }
            });
            dialog.setType(14);
            dialog.show();
        }
    }
}
