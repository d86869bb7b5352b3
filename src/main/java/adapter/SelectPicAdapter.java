/*
 * Shows each picture entity as a thumbnail with a check mark whose visibility follows the entity's
 * checked flag.
 */
package adapter;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jiany.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

/**
 * The device's pictures, each decoded small, with a mark on the checked ones.
 */
public class SelectPicAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public SelectPicAdapter() {
        super(R.layout.item_select_media);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        // The file is decoded from its path on every bind, with 240 by 240 given to ImageUtils as
        // the size bound, so this adapter keeps no bitmap between binds.
        holder.setImageBitmap(R.id.ivSelectMediaImage, ImageUtils.getBitmap(item.getPath(), 240, 240));
        holder.setVisible(R.id.ivSelectMediaCheck, item.isChecked());
    }
}
