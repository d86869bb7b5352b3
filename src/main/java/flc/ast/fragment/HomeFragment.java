/*
 * The tools page. It gives its ad container to the event proxy and routes each tile's click
 * through a media permission request. Once the permission is granted, it sets the audio picker's
 * mode when the tile needs one and starts the chosen screen. Extraction opens the video picker and
 * recording opens the record screen directly.
 */
package flc.ast.fragment;

import android.view.View;

import app.databinding.HomeToolsBindingBase;

import com.jiany.sheng.R;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SelectVideoActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Tools page: each tile asks for the media permission, then opens its tool. Cut, join, convert and
 * speed first pick an audio file, with SelectAudioActivity.selectType 1, 2, 4 and 5.
 */
public class HomeFragment extends BaseNoModelFragment<HomeToolsBindingBase> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.ivHomeAudioTailor.setOnClickListener(this);
        mDataBinding.ivHomeAudioSynthesis.setOnClickListener(this);
        mDataBinding.ivHomeFormatConversion.setOnClickListener(this);
        mDataBinding.ivHomeAudioSpeed.setOnClickListener(this);
        mDataBinding.ivHomeAudioExtraction.setOnClickListener(this);
        mDataBinding.ivHomeAudioRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // the tiles are fixed: nothing to load
    }

    @Override
    public void onClickCallback(View v) {
        // A value of 0 means this tile does not pick audio, so the picker's mode is left
        // unchanged.
        int selectType = 0;
        // The default target. Only the extraction and record tiles replace it.
        Class<?> tool = SelectAudioActivity.class;
        switch (v.getId()) {
            case R.id.ivHomeAudioTailor:
                selectType = 1;
                break;
            case R.id.ivHomeAudioSynthesis:
                selectType = 2;
                break;
            case R.id.ivHomeFormatConversion:
                selectType = 4;
                break;
            case R.id.ivHomeAudioSpeed:
                selectType = 5;
                break;
            case R.id.ivHomeAudioExtraction:
                tool = SelectVideoActivity.class;
                break;
            case R.id.ivHomeAudioRecord:
                tool = AudioRecordActivity.class;
                break;
            // Clicks from any other view start nothing.
            default:
                return;
        }
        // Nothing opens until the permission request succeeds.
        getPermission(selectType, tool);
    }

    private void getPermission(int selectType, Class<?> tool) {
        // The screen is started only from onGranted, so a denied request opens nothing.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Extraction and recording pass 0 and leave the picker's previous mode as
                        // it was.
                        if (selectType != 0) SelectAudioActivity.selectType = selectType;
                        startActivity(tool);
                    }
                }).request();
    }
}
