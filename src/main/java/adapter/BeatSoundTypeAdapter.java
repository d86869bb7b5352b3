package adapter;

import androidx.annotation.NonNull;

import app.databinding.SingleTextItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;
import com.stark.beat.lib.core.BeatSoundType;

/**
 * Rows of the timbre wheel: each sound type by its name in beat_sound_type (kept in the enum's order).
 */
public class BeatSoundTypeAdapter extends BaseQuickAdapter<BeatSoundType, BaseDataBindingHolder<SingleTextItemBinding>> {

    public BeatSoundTypeAdapter() {
        super(R.layout.item_single_text);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<SingleTextItemBinding> holder, BeatSoundType item) {
        // The name is looked up by ordinal. beat_sound_type needs one entry per constant, in enum
        // order; a shorter array throws ArrayIndexOutOfBoundsException.
        holder.getDataBinding().textView.setText(getContext().getResources().getStringArray(R.array.beat_sound_type)[item.ordinal()]);
    }
}
