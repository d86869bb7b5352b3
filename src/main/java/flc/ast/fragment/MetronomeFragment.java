/*
 * Runs a metronome screen. initView fetches the shared settings manager, beater and sounder
 * singletons and wires the buttons. initData, which uses those singletons and so needs initView to
 * have run first, registers the beater, sounder and beat view as settings listeners. It also
 * attaches a beat listener that highlights and sounds each tick. The play button starts and stops
 * the beater together with an endlessly spinning image. Hiding the fragment stops both, and
 * destroying the view stops the beater, removes every listener initData added and releases the
 * sounder.
 */
package flc.ast.fragment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.databinding.MetronomeBindingBase;

import com.jiany.sheng.R;
import com.stark.beat.lib.core.BeatSettingManager;
import com.stark.beat.lib.core.BeatSoundType;
import com.stark.beat.lib.core.BeatSounder;
import com.stark.beat.lib.core.Beater;

import flc.ast.dialog.BeatDialog;
import flc.ast.dialog.NoteDialog;
import flc.ast.dialog.SetDialog;
import flc.ast.dialog.TimbreDialog;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MetronomeFragment extends BaseNoModelFragment<MetronomeBindingBase> {

    /**
     * Shared settings singleton; the dialogs write into it and its listeners pass each change on
     * to the beater, the sounder and the beat view.
     */
    public BeatSettingManager mBeatSettingManager;
    private BeatSounder mBeatSounder;
    private Beater mBeater;
    /**
     * True while the beater runs; the play icon, beater and animator are always switched together
     * with it.
     */
    private boolean hasPlay;
    private ObjectAnimator mRotaAnimator;
    /**
     * Kept in a field so onDestroyView can remove the exact instance that was added.
     */
    private Beater.OnBeatListener mBeatListener;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        initAnimator();
        // Shows the stored tempo as soon as the screen opens.
        setBpmControl();
        // Each of these three registrations has a matching delListener in onDestroyView.
        mBeatSettingManager.addListener(mBeater);
        mBeatSettingManager.addListener(mBeatSounder);
        mBeatSettingManager.addListener(mDataBinding.beatView.getBeatSetListener());
        mBeatListener = new Beater.OnBeatListener() {
            @Override
            public void onBeat(int beatIndex) {
                mDataBinding.beatView.setSelBeatIdx(beatIndex);
                // In human-voice mode the sound follows the beat's position; otherwise it follows
                // the height level currently selected in the beat view.
                if (mBeatSettingManager.isSoundByHuman()) {
                    mBeatSounder.playSound(beatIndex);
                } else {
                    mBeatSounder.playSound(mDataBinding.beatView.getSelBeatHeightIdx());
                }
            }
        };
        mBeater.addListener(mBeatListener);
    }

    private void initAnimator() {
        // A linear 0 to 360 degree turn every 3000 ms, repeated forever, gives a steady full spin
        // every three seconds until cancel is called.
        mRotaAnimator = ObjectAnimator.ofFloat(mDataBinding.ivMetronomeRotate, "rotation", 0f, 360f);
        mRotaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mRotaAnimator.setInterpolator(new LinearInterpolator());
        mRotaAnimator.setDuration(3000);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer);
        mBeatSettingManager = BeatSettingManager.getInstance();
        mBeater = Beater.getInstance();
        mBeatSounder = BeatSounder.getInstance();
        hasPlay = false;
        // The beat view starts from the stored beat count; later changes reach it through its
        // settings listener.
        mDataBinding.beatView.setBeats(mBeatSettingManager.getBeats());
        mDataBinding.ivMetronomeNote.setOnClickListener(this);
        mDataBinding.ivMetronomeTimbre.setOnClickListener(this);
        mDataBinding.ivMetronomeBeat.setOnClickListener(this);
        mDataBinding.ivMetronomeSet.setOnClickListener(this);
        mDataBinding.ivMetronomeReduce.setOnClickListener(this);
        mDataBinding.ivMetronomePlay.setOnClickListener(this);
        mDataBinding.ivMetronomeAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the add and reduce cases fall through to the shared setBpm below; every other case
        // returns early.
        int bpm = 0;
        switch (v.getId()) {
            case R.id.ivMetronomeAdd:
                // For example, 120 becomes 121; no range check is made here, and the raw value
                // goes straight to setBpm.
                bpm = mBeatSettingManager.getBpm() + 1;
                break;
            case R.id.ivMetronomeBeat:
                showBeatDialog();
                return;
            case R.id.ivMetronomeNote:
                showNoteDialog();
                return;
            case R.id.ivMetronomePlay:
                // Each branch flips hasPlay, swaps the icon and starts or stops both the beater
                // and the animation, so all four stay in step.
                if (hasPlay) {
                    hasPlay = false;
                    mDataBinding.ivMetronomePlay.setImageResource(R.drawable.bofang2);
                    mBeater.stop();
                    mRotaAnimator.cancel();
                } else {
                    hasPlay = true;
                    mDataBinding.ivMetronomePlay.setImageResource(R.drawable.zanting2);
                    mBeater.start();
                    mRotaAnimator.start();
                }
                return;
            case R.id.ivMetronomeReduce:
                bpm = mBeatSettingManager.getBpm() - 1;
                break;
            case R.id.ivMetronomeSet:
                showSetDialog();
                return;
            case R.id.ivMetronomeTimbre:
                showTimbreDialog();
                return;
            default:
                return;
        }
        mBeatSettingManager.setBpm(bpm);
        // The label reads getBpm back after setting, so it shows what the manager actually holds.
        setBpmControl();
    }

    private void setBpmControl() {
        // Concatenating with an empty string makes the number text, since setText with an int
        // would be taken as a resource id.
        mDataBinding.tvMetronomeBpm.setText("" + mBeatSettingManager.getBpm());
    }

    private void showBeatDialog() {
        BeatDialog beatDialog = new BeatDialog(mContext);
        beatDialog.setListener(new BeatDialog.OnBeatConfirmListener() {
            @Override
            public void onBeatConfirm(int beats) {
                mBeatSettingManager.setBeats(beats);
            }
        });
        // Each dialog opens on the current stored value, and only a confirm writes the new value
        // back.
        beatDialog.setBeat(mBeatSettingManager.getBeats());
        beatDialog.show();
    }

    private void showNoteDialog() {
        NoteDialog noteDialog = new NoteDialog(mContext);
        noteDialog.setListener(new NoteDialog.OnNoteConfirmListener() {
            @Override
            public void onNoteConfirm(int notes) {
                mBeatSettingManager.setNotes(notes);
            }
        });
        noteDialog.setNote(mBeatSettingManager.getNotes());
        noteDialog.show();
    }

    private void showSetDialog() {
        SetDialog setDialog = new SetDialog(mContext);
        setDialog.setListener(new SetDialog.OnSetConfirmListener() {
            @Override
            public void onSetConfirm(boolean hasOpenFlash, boolean hasOpenVibrate) {
                mBeatSettingManager.setOpenFlash(hasOpenFlash);
                mBeatSettingManager.setOpenVibrate(hasOpenVibrate);
            }
        });
        setDialog.setFlashLamp(mBeatSettingManager.isOpenFlash());
        setDialog.setVibration(mBeatSettingManager.isOpenVibrate());
        setDialog.show();
    }

    private void showTimbreDialog() {
        TimbreDialog timbreDialog = new TimbreDialog(mContext);
        timbreDialog.setListener(new TimbreDialog.OnTimbreConfirmListener() {
            @Override
            public void onTimbreConfirm(BeatSoundType beatSoundType) {
                mBeatSettingManager.setBeatSoundType(beatSoundType);
            }
        });
        timbreDialog.setTimbre(mBeatSettingManager.getBeatSoundType());
        timbreDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_metronome;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The beater is stopped before the beat and settings listeners are removed, so no tick
        // fires while the sounder is being detached and released.
        mBeater.stop(); // 先设为停止，再去掉一堆监听
        mBeater.delListener(mBeatListener);
        mBeatSettingManager.delListener(mBeater);
        mBeatSettingManager.delListener(mBeatSounder);
        mBeatSettingManager.delListener(mDataBinding.beatView.getBeatSetListener());
        mBeatSounder.release();
        // Stops the spinning animation on the view being torn down.
        mRotaAnimator.cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled: showing the page again does not resume playback, and the user
        // must press play.
        if (hidden) {
            hasPlay = false;
            mDataBinding.ivMetronomePlay.setImageResource(R.drawable.bofang2);
            mBeater.stop();
            mRotaAnimator.cancel();
        }
    }
}
