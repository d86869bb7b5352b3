/*
 * Lists audio formats by their enum names and highlights the one held in selectedFormat, a public
 * field the screen sets before refreshing rows.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;

import app.databinding.SingleTextItemBinding;

import stark.common.basic.media.audio.AudioFormat;

/**
 * The target formats; the one in selectedFormat is drawn as selected.
 */
public class FormatConvertAdapter extends BaseQuickAdapter<AudioFormat, BaseDataBindingHolder<SingleTextItemBinding>> {

    /**
     * Null leaves every row unselected; changing it does not redraw rows by itself.
     */
    public AudioFormat selectedFormat;

    public FormatConvertAdapter() {
        super(R.layout.item_single_text);
    }

    @Override
    protected void convert(BaseDataBindingHolder<SingleTextItemBinding> holder, AudioFormat item) {
        holder.getDataBinding().textView.setText(item.name());
        // Identity comparison is enough because enum constants are singletons.
        holder.getDataBinding().textView.setSelected(item == selectedFormat);
    }
}
