/*
 * Previews one audio file at an adjustable speed and pitch, then saves a new file with those
 * settings. The bean and its source type arrive through static fields that the opening screen
 * sets. initView shows the file's name and size and starts playback at once, and initData wires up
 * the speed and tone seek bars. Buttons and seek bars both write mSpeed and mPitch and keep the
 * bar, the text and the live player in step. Confirm passes the two values to EpAudio and EpEditor
 * to write the output; on success this screen closes along with the list screen it came from.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.view.View;
import android.widget.SeekBar;

import app.databinding.AudioSpeedBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;

import flc.ast.BaseAc;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import progress.ProgressMapper;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public class AudioSpeedActivity extends BaseAc<AudioSpeedBinding> {

    /**
     * Must be set before this screen starts, because initView reads it right away.
     */
    public static AudioBean audioSpeedBean;
    /**
     * A value of 7 means the recording list opened this screen; any other value makes a successful
     * save close SelectAudioActivity instead.
     */
    public static int audioSpeedType;
    public IAudioPlayer mAudioPlayer;

    /** Whether the preview played when the screen was left, so that a return resumes only then. */
    private boolean resumeOnReturn;
    /**
     * Tempo factor for both the preview and the output; 1 leaves the tempo unchanged, and the
     * controls keep it within 0.5 to 2.
     */
    private float mSpeed;
    /**
     * Pitch factor for both the preview and the output; 1 leaves the pitch unchanged, and the
     * controls keep it within 0.1 to 2.
     */
    private float mPitch;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mSpeed = 1;
        mPitch = 1;

        mDataBinding.tvName.setText(audioSpeedBean.getName());
        mDataBinding.tvPath.setText(FileUtils.getSize(audioSpeedBean.getPath()) + "  " + FileUtils.getDirName(audioSpeedBean.getPath()));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                mDataBinding.ivAudioSpeedPlay.setImageResource(isPlaying ? R.drawable.zanting2 : R.drawable.bofang2);
            }

            @Override
            public void onUpdatePlayTime(int cur, int total) {
                // The max is reset only when the total changes, so the bar and the total label are
                // set on the first tick rather than rewritten on every update.
                if (mDataBinding.sbProgress.getMax() != total){
                    mDataBinding.sbProgress.setMax(total);
                    ViewUtil.setViewText(mDataBinding.tvTotalTime, TimeUtil.getMmss(total));
                }
                mDataBinding.sbProgress.setProgress(cur);
                ViewUtil.setViewText(mDataBinding.tvCurTime,TimeUtil.getMmss(cur));
            }
        });
        mAudioPlayer.play(audioSpeedBean.getPath());

        mDataBinding.ivAudioSpeedBack.setOnClickListener(this);
        mDataBinding.ivAudioSpeedConfirm.setOnClickListener(this);
        mDataBinding.ivAudioSpeedPlay.setOnClickListener(this);
        mDataBinding.ivToneReduce.setOnClickListener(this);
        mDataBinding.ivSpeedSoundAdd.setOnClickListener(this);
        mDataBinding.ivToneAdd.setOnClickListener(this);
        mDataBinding.ivSpeedSoundReduce.setOnClickListener(this);
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in onUpdatePlayTime also fires this callback; the fromUser check
                // stops those updates from seeking the player onto its own position.
                if (!fromUser) return;
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    ViewUtil.setViewText(mDataBinding.tvCurTime, TimeUtil.getMmss(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ivAudioSpeedBack) {
            finish();
        } else if (vId == R.id.ivAudioSpeedPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (vId == R.id.ivSpeedSoundReduce) {
            clickSpeedMinusPlus(true);
        } else if (vId == R.id.ivSpeedSoundAdd) {
            clickSpeedMinusPlus(false);
        } else if (vId == R.id.ivToneReduce) {
            clickPitchMinusPlus(true);
        } else if (vId == R.id.ivToneAdd) {
            clickPitchMinusPlus(false);
        } else {
            // Confirm is not matched here, so it reaches the base class; onClickCallback below
            // handles its id.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAudioSpeedConfirm) {
            // The preview is paused first so it stays quiet while the user enters a name.
            if (mAudioPlayer.isPlaying()) mAudioPlayer.pause();
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new SaveDialog.OnSaveListener() {
                @Override
                public void onSave(String name) {
                    EpAudio epAudio = new EpAudio(audioSpeedBean.getPath());
                    epAudio.setPitch(mPitch);
                    epAudio.setTempo(mSpeed);
                    String suffix = FileUtils.getFileExtension(audioSpeedBean.getPath());
                    // The output goes into the same appAudio folder that the recording list reads,
                    // named with the entered name and the source file's extension.
                    String outPath = FileUtil.generateFilePathByName("/appAudio", name + "." + suffix);
                    showDialog(getString(R.string.audio_speed_loading, 0, "%"));
                    EpEditor.audioExec(epAudio, outPath, new OnEditorListener() {
                        @Override
                        public void onFailure() {
                            dismissDialog();
                            ToastUtils.showShort(getString(R.string.handle_failure));
                            // A failed run removes its partial output, so no broken file appears
                            // in the list.
                            FileUtils.delete(outPath);
                        }

                        @Override
                        public void onProgress(float progress) {
                            // The progress is cast to int for the message, so 42.7 shows as 42.
                            showDialog(getString(R.string.audio_speed_loading, (int) progress, "%"));
                        }

                        @Override
                        public void onSuccess() {
                            // The background step only emits true; the dialog, the toast and the
                            // closing of screens all happen in accept.
                            RxUtil.create(new RxUtil.Callback<Boolean>() {
                                @Override
                                public void doBackground(ObservableEmitter<Boolean> emitter) {
                                    emitter.onNext(true);
                                }

                                @Override
                                public void accept(Boolean aBoolean) {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.save_success2);
                                    // type 7: opened from the recording list
                                    ActivityUtils.finishActivity(audioSpeedType == 7 ? AudioRecordActivity.class : SelectAudioActivity.class);
                                    finish();
                                }
                            });
                        }
                    });
                }
            });
            saveDialog.setType(14);
            saveDialog.show();
        }
    }

    private void clickPitchMinusPlus(boolean isMinus) {
        float min = 0.1f;
        float max = 2f;
        // Example: at 2.0 a plus gives 2.1, which is clamped back to 2.0; at 0.1 a minus gives
        // 0.0, which is clamped to 0.1. Repeated float steps can drift slightly from exact tenths,
        // and the %.1f text hides that.
        mPitch = mPitch + (isMinus ? -1 : 1) * 0.1f;
        if (mPitch < min) mPitch = min;
        if (mPitch > max) mPitch = max;
        updatePitchTxtValue();
        // Moving the bar in code reports fromUser as false, so the listener from setToneControl
        // does not write mPitch back.
        mDataBinding.sbTone.setProgress(ProgressMapper.pitchToProgress(mPitch));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    private void clickSpeedMinusPlus(boolean isMinus) {
        float min = 0.5f;
        float max = 2;
        // Example: at 0.5 a minus gives 0.4, which is clamped to 0.5; starting from 1.0, five plus
        // taps reach about 1.5.
        mSpeed = mSpeed + (isMinus ? -1 : 1) * 0.1f;
        if (mSpeed < min) mSpeed = min;
        if (mSpeed > max) mSpeed = max;
        updateSpeedTxtValue();
        // This is set in code and so reports fromUser as false, which leaves mSpeed exactly as the
        // button set it.
        mDataBinding.sbSpeed.setProgress(ProgressMapper.speedToProgress(mSpeed));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    private void setSpeedControl() {
        updateSpeedTxtValue();
        // Fifteen steps across 0.5 to 2 gives 1.5 / 15 = 0.1 per step, the same as one button tap.
        mDataBinding.sbSpeed.setMax(15);
        mDataBinding.sbSpeed.setProgress(ProgressMapper.speedToProgress(mSpeed));
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                mSpeed = ProgressConvertUtil.progress2value(progress, 0.5f, 2f, 15);
                updateSpeedTxtValue();
                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void setToneControl() {
        updatePitchTxtValue();
        // Nineteen steps across 0.1 to 2 gives 1.9 / 19 = 0.1 per step, the same as one button
        // tap.
        mDataBinding.sbTone.setMax(19);
        mDataBinding.sbTone.setProgress(ProgressMapper.pitchToProgress(mPitch));
        mDataBinding.sbTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2f, 19);
                updatePitchTxtValue();
                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void updateSpeedTxtValue() {
        // Shows one decimal place, so 1.5 reads x1.5.
        mDataBinding.tvSpeedValue.setText("x" + String.format("%.1f", mSpeed));
    }

    private void updatePitchTxtValue() {
        // The pitch always shows with a plus sign, so 1.0 reads +1.0.
        mDataBinding.tvToneValue.setText("+" + String.format("%.1f", mPitch));
    }

    @Override
    public void initData() {
        // Both setups read mSpeed and mPitch, which initView sets to 1.
        setSpeedControl();
        setToneControl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the list screen, this one stops the player on destroy whether or not it is
        // playing.
        if (mAudioPlayer != null) mAudioPlayer.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The state is recorded before pausing, because isPlaying is false once the player is
        // paused.
        resumeOnReturn = mAudioPlayer != null && mAudioPlayer.isPlaying();
        if (mAudioPlayer != null) mAudioPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes on return only when onPause paused it.
        if (resumeOnReturn) mAudioPlayer.resume();
    }
}
