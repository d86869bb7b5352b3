/*
 * Shows the device's pictures in a three-column grid. Tapping a cell toggles its checked mark.
 * Confirm collects the checked paths, puts them in the target screen's static list and starts that
 * screen. The back button closes this screen. initView must run before initData, which BaseAc
 * guarantees, because the loaded list is given to the adapter that initView created.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.SelectPicBindingBase;

import adapter.SelectPicAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaSelector;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures; the picked ones go, in list order, to the photo movie screen that
 * selectType names.
 */
public class SelectPicActivity extends BaseAc<SelectPicBindingBase> {

    /**
     * Must be set before this activity starts: 8 music movie, 9 transition movie, 10 filter movie.
     */
    public static int selectType;
    /**
     * Created in initView; initData's result handler depends on it already existing.
     */
    private SelectPicAdapter mSelectPicAdapter;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> picBeans) {
                // With no pictures, the grid is hidden and the adapter stays empty, so pressing
                // confirm later finds nothing checked and shows the hint.
                if (picBeans.size() != 0) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.picList.setVisibility(View.VISIBLE);
                    mSelectPicAdapter.setList(picBeans);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.picList.setVisibility(View.GONE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // 1 selects pictures
                emitter.onNext(MediaSelector.loadMedia(mContext, 1));
            }
        });
    }

    @Override
    public void initView() {
        // Hands the container to the event proxy, which receives this screen's ad view group.
        getStartEvent1(mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        // Lays the pictures out three per row.
        mDataBinding.picList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPicAdapter = new SelectPicAdapter();
        mDataBinding.picList.setAdapter(mSelectPicAdapter);
        mSelectPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The check state is stored on the entity itself, so the confirm loop below reads it from
        // the adapter's data.
        SelectMediaEntity item = mSelectPicAdapter.getItem(position);
        item.setChecked(!item.isChecked());
        // Redraws only the tapped cell rather than the whole grid.
        mSelectPicAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View view) {
        // Only confirm gets past this point; back has already been handled in onClick.
        if (view.getId() != R.id.ivSelectPicConfirm) return;
        List<String> paths = new ArrayList<>();
        // Paths are collected in grid order, not in the order they were tapped. For example, with
        // cells 4 and then 1 checked, the list is [cell 1, cell 4].
        for (SelectMediaEntity item : mSelectPicAdapter.getData()) {
            if (item.isChecked()) paths.add(item.getPath());
        }
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.select_pic_tips);
            return;
        }
        // Any selectType other than 8, 9 or 10 collects the paths but opens no screen.
        switch (selectType) {
            case 8:
                // The static list has to be filled before the start call, because the target
                // screen reads it when it opens.
                MusicActivity.musicList = paths;
                startActivity(MusicActivity.class);
                break;
            case 9:
                TransitionActivity.transitionList = paths;
                startActivity(TransitionActivity.class);
                break;
            case 10:
                FilterActivity.filterList = paths;
                startActivity(FilterActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Back is handled here and closes the screen; every other click goes through BaseAc to
        // onClickCallback.
        if (v.getId() == R.id.ivSelectPicBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }
}
