/*
 * Lists audio beans as single text rows that join each name and its length.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;

import app.databinding.SingleTextItemBinding;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * The device's audio files, one row each with the name and the length.
 */
public class SelectAudioAdapter extends BaseQuickAdapter<AudioBean, BaseDataBindingHolder<SingleTextItemBinding>> {

    public SelectAudioAdapter() {
        super(R.layout.item_single_text);
    }

    @Override
    protected void convert(BaseDataBindingHolder<SingleTextItemBinding> holder, AudioBean item) {
        // The name and the length, formatted by TimeUtil.getMmss from the bean's duration, are
        // joined with two spaces in the same text view.
        holder.getDataBinding().textView.setText(item.getName() + "  " + TimeUtil.getMmss(item.getDuration()));
    }
}
