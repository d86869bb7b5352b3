/*
 * Lets the user cut one audio file down to a chosen range and save the cut as a new file. The file
 * comes from the static audioTailorBean. Two labels show its name without extension and its size,
 * and playback starts as soon as the view is built. The player's first time report gives the
 * TrackView its total duration, and later reports move its play mark. Each change to the range
 * seeks the player and resumes, and saving clips the source to the range and writes it through
 * EpEditor.audioConcat.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.view.View;

import databinding.AudioTailorBaseBinding;

import com.banshengyanyu.bottomtrackviewlib.TrackView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;

import flc.ast.BaseAc;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class AudioTailorActivity extends BaseAc<AudioTailorBaseBinding> {
    /**
     * Source clip. It must be set before the screen starts, since initView reads its path at once.
     */
    public static AudioBean audioTailorBean;

    /**
     * Checked after a save: AudioRecordActivity is closed when it is 7, SelectAudioActivity
     * otherwise.
     */
    public static int audioTailorType;

    public IAudioPlayer mAudioPlayer;

    /**
     * False until the first play time report, so setDuration on the track view runs once, with
     * that report's total.
     */
    private boolean isInitTrackViewDuration;

    /** Whether the clip played when the screen was left, so that a return resumes only then. */
    private boolean resumeOnReturn;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_tailor;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isInitTrackViewDuration = false;
        mDataBinding.tvStartTime.setText(FileUtils.getFileNameNoExtension(audioTailorBean.getPath()));
        mDataBinding.tvEndTime.setText(FileUtils.getSize(audioTailorBean.getPath()));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int curSec, int total) {
                if (!isInitTrackViewDuration){
                    isInitTrackViewDuration = true;
                    mDataBinding.trackView.setDuration(total);
                }
                mDataBinding.trackView.setPlayTime(curSec);
            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                // The play icon shows the pause image while playing and the play image otherwise.
                mDataBinding.ivPlay.setImageResource(isPlaying ? R.drawable.zanting2:R.drawable.bofang2);
            }
        });
        mAudioPlayer.play(audioTailorBean.getPath());
        mDataBinding.trackView.setListener(new TrackView.OnTrackListener() {
            @Override
            public void onRangeChange(long start, long end) {
                // Each change seeks the player to the new point, cast from long to int, and
                // resumes so the user hears the clip from there.
                if (mAudioPlayer != null){
                    mAudioPlayer.seekTo((int)start);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onStartChange(long time) {
                if (mAudioPlayer != null){
                    mAudioPlayer.seekTo((int)time);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onEndChange(long time) {
                // Moving the end handle plays from the end point itself.
                if (mAudioPlayer != null){
                    mAudioPlayer.seekTo((int)time);
                    mAudioPlayer.resume();
                }
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAudioTailorBack:
                finish();
                break;
            case R.id.ivAudioTailorPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAudioTailorConfirm:
                // An untouched range, starting at 0 and ending at the full duration, would copy
                // the whole clip, so the save is refused with a hint.
                if (mDataBinding.trackView.getStartTime() == 0 && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()){
                    ToastUtils.showShort(R.string.ae_set_crop_range);
                    return;
                }
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                SaveDialog saveDialog = new SaveDialog(mContext);
                saveDialog.setListener(new SaveDialog.OnSaveListener() {
                    @Override
                    public void onSave(String makeName) {
                        EpMedia epMedia = new EpAudio(audioTailorBean.getPath());
                        // Track view times are in milliseconds. Example: a start of 2500 and an
                        // end of 10000 give a 2.5 s start and a 7.5 s length.
                        float startTime = mDataBinding.trackView.getStartTime() / 1000f;//开始位置，单位为s
                        float duration = mDataBinding.trackView.getEndTime() / 1000f - startTime;//时长，单位为s
                        // An end before the start would give a negative length, which is clamped
                        // to 0.
                        epMedia.clip(startTime, duration < 0 ? 0 : duration);
                        // The saved file keeps the source's extension, under /appAudio, and is
                        // named by the dialog input.
                        String outPutPath = FileUtil.generateFilePathByName("/appAudio",makeName+"." + FileUtils.getFileExtension(audioTailorBean.getPath()));
                        showDialog(getString(R.string.audio_tailor_loading,0,"%"));
                        // audioConcat takes a list, so the single clipped media is wrapped in a
                        // list of one.
                        ArrayList epAudios = new ArrayList<>();
                        epAudios.add(epMedia);
                        EpEditor.audioConcat(epAudios, outPutPath, new OnEditorListener() {
                            @Override
                            public void onSuccess() {
                                // doBackground only emits true, so accept runs the closing steps:
                                // dismiss, confirm, close the earlier screen and then this one.
                                RxUtil.create(new RxUtil.Callback<Boolean>() {
                                    @Override
                                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                                        emitter.onNext(true);
                                    }

                                    @Override
                                    public void accept(Boolean flag) {
                                        dismissDialog();
                                        ToastUtils.showShort(R.string.save_success2);
                                        ActivityUtils.finishActivity(audioTailorType == 7 ? AudioRecordActivity.class: SelectAudioActivity.class);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {
                                dismissDialog();
                                ToastUtils.showShort(getString(R.string.handle_failure));
                                // A failed save deletes whatever was written at the output path.
                                FileUtils.delete(outPutPath);
                            }

                            @Override
                            public void onProgress(float progress) {
                                // Progress is cut to an int for the text, so 63.9 shows as 63
                                // followed by %.
                                showDialog(getString(R.string.audio_tailor_loading,(int) progress,"%"));
                            }
                        });
                    }
                });
                saveDialog.setType(14);
                saveDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null){
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read before the pause below, so it records whether the clip was playing when the screen
        // was left.
        resumeOnReturn = mAudioPlayer != null && mAudioPlayer.isPlaying();
        if (mAudioPlayer != null){
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        // Playback resumes on a return to the foreground when the pause in onPause stopped it.
        super.onResume();
        if (resumeOnReturn){
            mAudioPlayer.resume();
        }
    }
}
