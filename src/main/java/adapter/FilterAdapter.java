/*
 * Binds each filter bean into a row of icon, name and selectable container; it only reads the
 * beans and keeps no state of its own.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;
import com.stark.pmu.bean.FilterItem;

import app.databinding.PicFilterItemBinding;

/**
 * The filters of the filter screen; the picked one is drawn as selected.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseDataBindingHolder<PicFilterItemBinding>> {

    public FilterAdapter() {
        super(R.layout.item_pic_filter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<PicFilterItemBinding> holder, FilterItem item) {
        holder.setImageResource(R.id.ivPicFilterShowImage, item.getIcon());
        holder.setText(R.id.tvPicFilterName, item.getName());
        // The selected state follows the bean's flag, so a new pick needs the old and new beans
        // updated and their rows rebound.
        holder.getView(R.id.llPicFilterSelector).setSelected(item.isSelected());
    }
}
