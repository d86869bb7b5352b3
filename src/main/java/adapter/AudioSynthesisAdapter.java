package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiany.sheng.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * The files to join; the selected (playing) row shows the shared play time and length, the others
 * their own length.
 */
public class AudioSynthesisAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    /** Play time and length of the playing file, in ms. */
    public int playTime;
    /**
     * Shown only on selected rows, so a changed value appears only after those rows are notified.
     */
    public int duration;

    public AudioSynthesisAdapter() {
        super(R.layout.item_audio_synthesis);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioBean item) {
        holder.setText(R.id.tvAudioSynthesisName, item.getName());
        // Every selected row shows the same shared time, so only one item should be selected at a
        // time.
        holder.setText(R.id.tvAudioSynthesisTime, item.isSelected()
                ? TimeUtil.getMmss(playTime) + "/" + TimeUtil.getMmss(duration) : TimeUtil.getMmss(item.getDuration()));
        holder.setImageResource(R.id.ivAudioSynthesisPlay, item.isSelected() ? R.drawable.zanting1 : R.drawable.bofang1);
    }
}
