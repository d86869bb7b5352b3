package adapter;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import app.databinding.AudioRecordBinding;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Rows of "my audio": name, size, length and date, a play icon that follows isSelected(), and on the
 * playing row the shared play time and length.
 */
public class AudioRecordAdapter extends BaseQuickAdapter<AudioBean, BaseDataBindingHolder<AudioRecordBinding>> {

    /** Play time and length of the playing row, in ms. */
    public int curPlayTime;
    /**
     * Set by the player and read on each bind. A row shows them only while its item is selected,
     * so a new value appears only once that row is notified.
     */
    public int playDuration;

    public AudioRecordAdapter() {
        super(R.layout.item_audio_record);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<AudioRecordBinding> holder, AudioBean item) {
        boolean playing = item.isSelected();
        holder.setText(R.id.tvAudioRecordName, item.getName());
        holder.setText(R.id.tvAudioRecordSize, FileUtils.getSize(item.getPath()));
        holder.setText(R.id.tvAudioRecordDuration, playing
                ? TimeUtil.getMmss(curPlayTime) + "/" + TimeUtil.getMmss(playDuration) : TimeUtil.getMmss(item.getDuration()));
        // The modified time is multiplied by 1000L to turn seconds into ms as a long, e.g. 90 s
        // gives 90000 ms.
        holder.setText(R.id.tvAudioRecordTime, util.TimeUtil.formatDate(item.getDateModified() * 1000L));
        holder.setImageResource(R.id.ivAudioRecordPlay, playing ? R.drawable.zanting1 : R.drawable.bofang1);
        SeekBar bar = holder.getView(R.id.sbAudioRecord);
        // An idle row gets max 1 and progress 0, so its bar shows empty. The playing row spans its
        // length in ms.
        bar.setMax(playing ? playDuration : 1);
        bar.setProgress(playing ? curPlayTime : 0);
    }
}
