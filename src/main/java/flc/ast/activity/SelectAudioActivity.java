/*
 * Lists the device's audio files and routes the tapped one by selectType, which the starting
 * screen must set. initData loads the files through RxUtil, drops any whose path no longer exists,
 * and shows either the list or a no-data text. A tap hands the file to the editing screen for that
 * type through its static fields. For type 6, it instead returns the file to the caller as an
 * activity result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SelectAudioBindingBase;

import adapter.SelectAudioAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.jiany.sheng.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public class SelectAudioActivity extends BaseAc<SelectAudioBindingBase> {
    private SelectAudioAdapter mSelectAudioAdapter;
    /**
     * Only 1, 2, 4, 5 and 6 act on a tap; any other value leaves taps ignored.
     */
    public static int selectType;//1音频剪辑  2音频合成  4音频转换  5音频变速  6选择音频

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A null or empty result shows the no-data text in place of the list.
                if (audioBeans != null && audioBeans.size() != 0) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.audioList.setVisibility(View.VISIBLE);
                    mSelectAudioAdapter.setList(audioBeans);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.audioList.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> list = MediaLoader.loadAudio();
                // Removing at i shifts the next entry into i, so i is stepped back to check it
                // again; with a, b, c and a missing, b moves to index 0 and is still checked.
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.isFileExists(list.get(i).getPath())) {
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
        mDataBinding.audioList.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectAudioAdapter = new SelectAudioAdapter();
        mDataBinding.audioList.setAdapter(mSelectAudioAdapter);
        mSelectAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_audio;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        AudioBean item = mSelectAudioAdapter.getItem(position);
        switch (selectType) {
            case 1:
                AudioTailorActivity.audioTailorBean = item;
                // Each editing screen gets its bean and the type 6 before it is started.
                AudioTailorActivity.audioTailorType = 6;
                startActivity(AudioTailorActivity.class);
                break;
            case 2:
                AudioSynthesisActivity.audioSynthesisBean = item;
                AudioSynthesisActivity.audioSynthesisType = 6;
                startActivity(AudioSynthesisActivity.class);
                break;
            case 4:
                FormatConvertActivity.formatConvertBean = item;
                FormatConvertActivity.formatConvertType = 6;
                startActivity(FormatConvertActivity.class);
                break;
            case 5:
                AudioSpeedActivity.audioSpeedBean = item;
                AudioSpeedActivity.audioSpeedType = 6;
                startActivity(AudioSpeedActivity.class);
                break;
            case 6:
                // The file goes back under the key audioData with RESULT_OK, and this screen
                // closes.
                Intent intent = new Intent();
                intent.putExtra("audioData", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back id is handled; other clicks are dropped, not passed to the base class.
        if (v.getId() == R.id.ivSelectAudioBack) {
            finish();
        }
    }
}
