/*
 * Lists the audio files saved under the app's appAudio folder, plays them one at a time, and
 * offers a menu of actions for each. initData builds one AudioBean per file into the adapter. A
 * single player serves every row, and tmpPos records which row it is bound to, with -1 meaning
 * none. Play taps go through onItemClickCallback, which stops the old row before binding a new
 * one; the player's listener then marks and refreshes only the row at tmpPos. The menu can rename
 * the file, copy it to public storage, or delete it, or it can hand the bean to an editing screen
 * through that screen's static fields once a permission is granted.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AudioRecordBaseBinding;

import adapter.AudioRecordAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.MoreDialog;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import util.StoragePaths;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioRecordActivity extends BaseAc<AudioRecordBaseBinding> {

    /**
     * Holds the beans and also carries curPlayTime and playDuration, which the whole list shares
     * and the player listener writes.
     */
    private AudioRecordAdapter mAudioRecordAdapter;
    /**
     * One player for the whole list; onPause pauses it, and onDestroy stops it only if it is still
     * playing.
     */
    private IAudioPlayer mAudioPlayer;
    /**
     * Index of the row the player is bound to, or -1 when none. It is set before play() is called,
     * so the listener callbacks, which index with it, find that row; a delete shifts or clears it.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);

        tmpPos = -1;
        mAudioPlayer = new AudioPlayerImpl();
        // The callbacks index the adapter with tmpPos; they follow a play() call, and by then both
        // tmpPos and the adapter exist.
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                // The selected flag mirrors the playing state; onItemClickCallback reads it to
                // choose between pause and resume.
                mAudioRecordAdapter.getItem(tmpPos).setSelected(isPlaying);
                mAudioRecordAdapter.notifyItemChanged(tmpPos);
            }

            @Override
            public void onUpdatePlayTime(int cur, int tot) {
                // The play time and duration live on the adapter, not on the bean, so only the row
                // at tmpPos is refreshed to show them.
                mAudioRecordAdapter.curPlayTime = cur;
                // a play time of 0 means playback just started: mark the item and keep its duration
                if (cur==0){
                    mAudioRecordAdapter.getItem(tmpPos).setSelected(true);
                    mAudioRecordAdapter.playDuration = tot;
                }
                mAudioRecordAdapter.notifyItemChanged(tmpPos);
            }
        });

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioRecordAdapter = new AudioRecordAdapter();
        mDataBinding.rvList.setAdapter(mAudioRecordAdapter);
        // Only these two views in a row report clicks; onItemClickCallback tells them apart by
        // view id.
        mAudioRecordAdapter.addChildClickViewIds(R.id.tvAudioRecordMore, R.id.ivAudioRecordPlay);
        mAudioRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AudioBean audioBean = mAudioRecordAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.ivAudioRecordPlay) {
            // On the bound row, the selected flag decides the toggle: a playing row pauses, and a
            // paused one resumes where it stopped.
            if (tmpPos == position) {
                if (audioBean.isSelected()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
            } else {
                // For a different row, any old row is stopped, its play time reset to 0 and its
                // highlight cleared before tmpPos moves. Example: tapping row 3 while row 1 plays
                // stops and refreshes row 1, sets tmpPos to 3 and plays row 3's file.
                if (tmpPos != -1) {
                    if (mAudioPlayer.isPlaying()) mAudioPlayer.stop();
                    mAudioRecordAdapter.curPlayTime = 0;
                    mAudioRecordAdapter.getItem(tmpPos).setSelected(false);
                    mAudioRecordAdapter.notifyItemChanged(tmpPos);
                }
                tmpPos = position;
                mAudioPlayer.play(audioBean.getPath());
            }
        } else if (id == R.id.tvAudioRecordMore) {
            // Playback is paused before the menu opens, because its actions work on the file
            // itself.
            if (mAudioPlayer.isPlaying()) mAudioPlayer.pause();
            showMoreDialog(audioBean, position);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivAudioRecordBack) {
            finish();
        }
    }

    @Override
    public void initData() {
        // Each file in the folder becomes one row, in the order the listing returns. Duration is
        // read from the media, and the modified time is kept in seconds, so 12345678 ms becomes
        // 12345.
        List<File> fileList = FileUtils.listFilesInDir(StoragePaths.getAppDataPath() + "/appAudio");
        // An empty folder shows the placeholder image and hides the list; delete does the same
        // when the last row goes.
        if (fileList.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            for (File file : fileList) {
                AudioBean audioBean = new AudioBean();
                audioBean.setPath(file.getPath());
                audioBean.setName(file.getName());
                audioBean.setDuration(MediaUtil.getDuration(file.getPath()));
                audioBean.setDateModified(file.lastModified() / 1000);
                mAudioRecordAdapter.addData(audioBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped only if it is playing; a paused player is left paused.
        if (mAudioPlayer.isPlaying()) mAudioPlayer.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused on leaving with no record kept, so returning to this screen does
        // not resume playback.
        if (mAudioPlayer != null) mAudioPlayer.pause();
    }

    // type: 1 tailor, 2 synthesis, 4 format convert, 5 speed; 7 marks the recording list as the source
    private void getPermission(AudioBean audioBean, int type) {
        // Every action needs the same permission. On grant, the bean and source type 7 go into the
        // target screen's static fields before that screen starts, so they are in place when it
        // opens. A type with no case, such as 3, does nothing.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_permission_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    switch (type) {
                        case 1:
                            AudioTailorActivity.audioTailorBean = audioBean;
                            AudioTailorActivity.audioTailorType = 7;
                            startActivity(AudioTailorActivity.class);
                            break;
                        case 2:
                            AudioSynthesisActivity.audioSynthesisBean = audioBean;
                            AudioSynthesisActivity.audioSynthesisType = 7;
                            startActivity(AudioSynthesisActivity.class);
                            break;
                        case 4:
                            FormatConvertActivity.formatConvertBean = audioBean;
                            FormatConvertActivity.formatConvertType = 7;
                            startActivity(FormatConvertActivity.class);
                            break;
                        case 5:
                            AudioSpeedActivity.audioSpeedBean = audioBean;
                            AudioSpeedActivity.audioSpeedType = 7;
                            startActivity(AudioSpeedActivity.class);
                            break;
                    }
                }
            }).request();
    }


    /**
     * Pos is the adapter index at the moment the menu opened; rename uses it to refresh that row,
     * and delete uses it to remove the row.
     */
    private void showMoreDialog(AudioBean audioBean, int pos) {
        MoreDialog moreDialog = new MoreDialog(mContext);
        moreDialog.setListener(new MoreDialog.OnMoreActionListener() {
            @Override
            public void rename() {
                SaveDialog saveDialog = new SaveDialog(mContext);
                saveDialog.setListener(new SaveDialog.OnSaveListener() {
                    @Override
                    public void onSave(String name) {
                        // The user enters only a base name, and the old extension is kept.
                        // Example: a.mp3 renamed with name b becomes b.mp3.
                        String suffix = FileUtils.getFileExtension(audioBean.getPath());
                        // The rename runs in the background, and its result is handled in accept.
                        RxUtil.create(new RxUtil.Callback<Boolean>() {
                            @Override
                            public void doBackground(ObservableEmitter<Boolean> emitter) {
                                emitter.onNext(FileUtils.rename(audioBean.getPath(), name + "." + suffix));
                            }

                            @Override
                            public void accept(Boolean aBoolean) {
                                // A failed rename leaves the bean on its file and says so.
                                if (!aBoolean) {
                                    ToastUtils.showShort(R.string.handle_failure);
                                    return;
                                }
                                audioBean.setName(name + "." + suffix);
                                // getDirName keeps the trailing separator, so the new path is the
                                // directory plus the new file name, for example /x/appAudio/ +
                                // b.mp3.
                                String fatherPath = FileUtils.getDirName(audioBean.getPath());
                                audioBean.setPath(fatherPath + name + "." + suffix);
                                mAudioRecordAdapter.notifyItemChanged(pos);
                            }
                        });
                    }
                });
                // This is the same dialog type, 14, that the speed screen uses for its save
                // dialog.
                saveDialog.setType(14);
                saveDialog.show();
            }

            @Override
            public void save() {
                showDialog(getString(R.string.save_loading));
                // The copy to public storage runs in the background, and the loading dialog stays
                // up until accept dismisses it.
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter<Uri> emitter) {
                        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(mContext, audioBean.getPath()));
                    }

                    @Override
                    public void accept(Uri uri) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success3);
                    }
                });
            }

            @Override
            public void delete() {
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        FileUtils.delete(audioBean.getPath());
                        // The position was captured when the menu opened, so removeAt assumes the
                        // list has not changed since then. Deleting the bound row stops and unbinds
                        // the player; rows above it shift down by one, and so does tmpPos.
                        if (tmpPos == pos) {
                            mAudioPlayer.stop();
                            tmpPos = -1;
                        } else if (tmpPos > pos) {
                            tmpPos--;
                        }
                        mAudioRecordAdapter.removeAt(pos);
                        ToastUtils.showShort(R.string.delete_success);
                        // Emptying the list brings back the placeholder state that initData shows
                        // for an empty folder.
                        if (mAudioRecordAdapter.getData().size() == 0) {
                            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                            mDataBinding.rvList.setVisibility(View.GONE);
                        }
                    }
                });
                deleteDialog.show();
            }

            @Override
            public void tailor() {
                // Each editor action passes its own type code, and getPermission uses that code to
                // pick the target screen.
                getPermission(audioBean, 1);
            }

            @Override
            public void synthesize() {
                getPermission(audioBean, 2);
            }

            @Override
            public void convert() {
                getPermission(audioBean, 4);
            }

            @Override
            public void speed() {
                getPermission(audioBean, 5);
            }
        });
        moreDialog.setType(12);
        moreDialog.show();
    }
}
