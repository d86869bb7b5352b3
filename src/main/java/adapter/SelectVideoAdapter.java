package adapter;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiany.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

/**
 * The device's videos: a frame of each (blank when none can be read) and a mark on the checked one.
 */
public class SelectVideoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public SelectVideoAdapter() {
        super(R.layout.item_select_media);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        // A frame is read on every bind, on the binding thread. When no frame can be read the call
        // gives null and the image stays blank.
        holder.setImageBitmap(R.id.ivSelectMediaImage,
                ThumbnailUtils.createVideoThumbnail(item.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
        holder.setVisible(R.id.ivSelectMediaCheck, item.isChecked());
    }
}
