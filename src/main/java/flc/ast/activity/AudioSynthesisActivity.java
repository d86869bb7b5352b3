/*
 * Lets the user gather several audio clips into a list, play any one of them, and join them all
 * into one MP3. The list starts with the static audioSynthesisBean and grows with clips returned
 * by SelectAudioActivity under request code 100. A single AudioPlayerImpl serves the whole list.
 * tmpPos holds the row bound to that player, or -1, and the player's listener writes play time,
 * duration and the selected flag for that row into the adapter. Saving needs at least two clips
 * and hands their paths, in list order, to EpEditor.audioConcat.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AudioSynthesisBaseBinding;

import adapter.AudioSynthesisAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;

import flc.ast.BaseAc;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class AudioSynthesisActivity extends BaseAc<AudioSynthesisBaseBinding> {

    /**
     * Checked after a successful save to choose which earlier screen to close: AudioRecordActivity
     * when it is 7, SelectAudioActivity otherwise.
     */
    public static int audioSynthesisType;

    /**
     * First clip of the list. initData adds it, so it must be set before the screen starts.
     */
    public static AudioBean audioSynthesisBean;

    private List<AudioBean> mAudioList;

    private AudioSynthesisAdapter mAudioSynthesisAdapter;

    /**
     * Adapter position of the row bound to mAudioPlayer, or -1 when none is. The player listener
     * callbacks index the adapter with it.
     */
    private int tmpPos;
    private IAudioPlayer mAudioPlayer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a clip picked under request 100 is appended; a cancelled pick leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    AudioBean audioBean = (AudioBean) data.getSerializableExtra("audioData");
                    // playTime is one value for the whole adapter, so it is cleared before the new
                    // row is drawn.
                    mAudioSynthesisAdapter.playTime = 0;
                    mAudioSynthesisAdapter.addData(audioBean);
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter ,View view, int position) {
        AudioBean item = mAudioSynthesisAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivAudioSynthesisClose:
                // Removing the bound item stops and unbinds the player, so no report reaches a
                // removed row. Positions above the removed row shift down by one, and so does tmpPos.
                if (tmpPos == position){
                    mAudioPlayer.stop();
                    tmpPos = -1;
                } else if (tmpPos > position) {
                    tmpPos--;
                }
                mAudioSynthesisAdapter.removeAt(position);
                break;
            case R.id.ivAudioSynthesisPlay:
                // Same row again: the selected flag mirrors the playing state set in onPlayChange,
                // so a selected row pauses and an unselected one resumes.
                if (tmpPos == position){
                    if (item.isSelected()){
                        mAudioPlayer.pause();
                    }else {
                        mAudioPlayer.resume();
                    }
                }else{
                    // Another row was bound, so it is stopped, the shared play time cleared and
                    // the row unselected so it redraws idle before the new row takes tmpPos.
                    // Example: with row 2 playing, a tap on row 0 unselects row 2, sets tmpPos to
                    // 0 and plays row 0's path.
                    if (tmpPos != -1){
                        if (mAudioPlayer.isPlaying()){
                            mAudioPlayer.stop();
                        }
                        mAudioSynthesisAdapter.playTime = 0;
                        mAudioSynthesisAdapter.getItem(tmpPos).setSelected(false);
                        mAudioSynthesisAdapter.notifyItemChanged(tmpPos);
                    }
                    tmpPos = position;
                    mAudioPlayer.play(item.getPath());
                }
                break;
        }
    }

    @Override
    public void initData() {
        // This relies on initView having already created mAudioList and the adapter.
        mAudioList.add(audioSynthesisBean);
        mAudioSynthesisAdapter.setList(mAudioList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mAudioList = new ArrayList<>();
        tmpPos = -1;
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int curSec, int total) {
                // Each report redraws only the bound row, with the current second.
                mAudioSynthesisAdapter.playTime = curSec;
                // A report at second 0 marks the start of a track, so the row is marked playing
                // and the total is kept for its display.
                if (curSec == 0) {
                    mAudioSynthesisAdapter.getItem(tmpPos).setSelected(true);
                    mAudioSynthesisAdapter.duration = total;
                }
                mAudioSynthesisAdapter.notifyItemChanged(tmpPos);
            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                // Keeps the row's selected flag equal to the player state, which the play button
                // reads to choose pause or resume.
                mAudioSynthesisAdapter.getItem(tmpPos).setSelected(isPlaying);
                mAudioSynthesisAdapter.notifyItemChanged(tmpPos);
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioSynthesisAdapter = new AudioSynthesisAdapter();
        mDataBinding.rvList.setAdapter(mAudioSynthesisAdapter);
        // Only the close and play icons inside a row reach onItemClickCallback, through the
        // child-click listener.
        mAudioSynthesisAdapter.addChildClickViewIds(R.id.ivAudioSynthesisClose, R.id.ivAudioSynthesisPlay);
        mAudioSynthesisAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAudioSynthesisBack:
                finish();
                break;
            // Clicks not matched here go to the base class's onClick.
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAudioSynthesisSave:
                // Joining needs at least two clips; with fewer, only a tip is shown.
                if (mAudioSynthesisAdapter.getData().size() < 2){
                    ToastUtils.showShort(R.string.audio_synthesis_tips);
                    return;
                }
                // Playback is paused so it does not go on under the name dialog.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                }
                SaveDialog saveDialog = new SaveDialog(mContext);
                saveDialog.setListener(new SaveDialog.OnSaveListener() {
                    @Override
                    public void onSave(String makeName) {
                        showDialog(getString(R.string.audio_synthesis_loading,0,"%"));
                        ArrayList<EpAudio> epAudios = new ArrayList<>();
                        for (AudioBean audioBean : mAudioSynthesisAdapter.getData()){
                            epAudios.add(new EpAudio(audioBean.getPath()));
                        }
                        // The name typed in the dialog becomes the file name in the /appAudio
                        // folder, always with the .mp3 extension.
                        String outPutPath = FileUtil.generateFilePathByName("/appAudio",makeName+".mp3");
                        EpEditor.audioConcat(epAudios, outPutPath, new OnEditorListener() {
                            @Override
                            public void onSuccess() {
                                // doBackground only emits true, so accept carries out the closing
                                // steps: dismiss the dialog, confirm the save, close the screen
                                // this one was reached from, then close this one.
                                RxUtil.create(new RxUtil.Callback<Boolean>() {
                                    @Override
                                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                                        emitter.onNext(true);
                                    }

                                    @Override
                                    public void accept(Boolean flag) {
                                        dismissDialog();
                                        ToastUtils.showShort(R.string.save_success2);
                                        ActivityUtils.finishActivity(audioSynthesisType == 7 ? AudioRecordActivity.class: SelectAudioActivity.class);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {
                                dismissDialog();
                                ToastUtils.showShort(getString(R.string.handle_failure));
                                // A failed join removes any partial output left at the path.
                                FileUtils.delete(outPutPath);
                            }

                            @Override
                            public void onProgress(float progress) {
                                // The float progress is cut to an int for the text, so 42.7 shows
                                // as 42 followed by %.
                                showDialog(getString(R.string.audio_synthesis_loading,(int) progress,"%"));
                            }
                        });
                    }
                });
                saveDialog.setType(14);
                saveDialog.show();
                break;
            case R.id.tvAudioSynthesisAdd:
                if (mAudioPlayer.isPlaying()){
                    mAudioPlayer.pause();
                }
                // Tells SelectAudioActivity it was opened to add a clip here. The pick comes back
                // through onActivityResult with code 100.
                SelectAudioActivity.selectType = 6;
                startActivityForResult(new Intent(mContext,SelectAudioActivity.class),100);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_synthesis;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped on destroy only when it is playing.
        if (mAudioPlayer.isPlaying()){
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null){
            mAudioPlayer.pause();
        }
    }
}
