/*
 * Binds each track bean into a row of icon, name and selectable container, mirroring the bean's
 * selected flag; the row layout is also used by the transition list.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;

import app.databinding.MusicSelectorItemBinding;

import flc.ast.bean.MusicBean;

/**
 * The bundled tracks of the music screen; the picked one is drawn as selected.
 */
public class MusicAdapter
        extends BaseQuickAdapter<MusicBean, BaseDataBindingHolder<MusicSelectorItemBinding>> {

    public MusicAdapter() {
        super(R.layout.item_music_selector);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MusicSelectorItemBinding> holder, MusicBean item) {
        holder.setImageResource(R.id.ivMusicIcon, item.getIcon());
        holder.setText(R.id.tvMusicName, item.getName());
        // Only the bean flag decides the highlight, so a pick needs the beans changed and their
        // rows rebound.
        holder.getView(R.id.llMusicSelector).setSelected(item.isSelected());
    }
}
