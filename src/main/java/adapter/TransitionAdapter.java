package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;

import app.databinding.MusicSelectorItemBinding;

import flc.ast.bean.TransitionBean;

/**
 * The transitions of the transition screen; the picked one is drawn as selected, its selector
 * picture too.
 */
public class TransitionAdapter
        extends BaseQuickAdapter<TransitionBean, BaseDataBindingHolder<MusicSelectorItemBinding>> {

    public TransitionAdapter() {
        // Shares item_music_selector and its ids with MusicAdapter, so any change to that layout
        // affects both screens.
        super(R.layout.item_music_selector);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MusicSelectorItemBinding> holder, TransitionBean item) {
        holder.setImageResource(R.id.ivMusicIcon, item.getIcon());
        holder.setText(R.id.tvMusicName, item.getName());
        holder.getView(R.id.llMusicSelector).setSelected(item.isSelected());
    }
}
