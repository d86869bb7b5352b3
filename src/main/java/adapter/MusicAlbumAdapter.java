package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;

import app.databinding.MusicAlbumItemBinding;

import flc.ast.bean.WorksBean;

/**
 * The made movies of the works grid: name and size; the row and its "more" are child clicks the
 * works page registers.
 */
public class MusicAlbumAdapter
        extends BaseQuickAdapter<WorksBean, BaseDataBindingHolder<MusicAlbumItemBinding>> {

    public MusicAlbumAdapter() {
        super(R.layout.item_music_album);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MusicAlbumItemBinding> holder, WorksBean item) {
        holder.setText(R.id.tvMusicAlbumName, item.getName());
        // The size is shown as WorksBean returns it; this adapter does no formatting.
        holder.setText(R.id.tvMusicAlbumSize, item.getSize());
    }
}
