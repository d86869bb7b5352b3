/*
 * Turns each Integer in the list into one text row for a number picker.
 */
package adapter;

import androidx.annotation.NonNull;

import app.databinding.SingleTextItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jiany.sheng.R;

/**
 * Rows of a number wheel: each number as its text.
 */
public class IntegerPickerAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<SingleTextItemBinding>> {

    public IntegerPickerAdapter() {
        super(R.layout.item_single_text);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<SingleTextItemBinding> holder, Integer item) {
        // String.valueOf on an Integer gives its decimal text, for example 120 becomes "120"; a
        // null element would show "null".
        holder.getDataBinding().textView.setText(String.valueOf(item));
    }
}
