/*
 * Lists the files of the app's work/video folder as a two-column grid of WorksBean items and keeps
 * that grid in step with the disk. initView builds the adapter and registers a receiver for the
 * make-success broadcast. That receiver empties both lists and rescans through initData, and
 * onDestroyView unregisters it. onClickCallback maps three view ids to a picker select type and
 * asks for a media permission before opening the picker. Tapping a row opens the previewer, and
 * its more button offers saving to public storage, deletion and renaming. The copy and rename run
 * through RxUtil.create, whose doBackground emits a result that accept then shows.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.MusicAlbumBindingBase;

import adapter.MusicAlbumAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiany.sheng.R;

import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.bean.WorksBean;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.MoreDialog;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.StoragePaths;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MusicFragment extends BaseNoModelFragment<MusicAlbumBindingBase> {

    /**
     * Backing list handed to the adapter; initData only appends to it, so it must be emptied
     * before any rescan.
     */
    private List<WorksBean> mWorksBeanList;
    private MusicAlbumAdapter mMusicAlbumAdapter;

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both lists are emptied first, because initData appends and would otherwise add every
            // file a second time.
            mWorksBeanList.clear();
            mMusicAlbumAdapter.getData().clear();
            initData();
        }
    };

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // A folder with no files shows the empty image instead of the grid.
        List<File> fileList = FileUtils.listFilesInDir(StoragePaths.getAppDataPath() + "/work/video");
        if (fileList.size() == 0) {
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
            mDataBinding.albumList.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataText.setVisibility(View.GONE);
            mDataBinding.albumList.setVisibility(View.VISIBLE);
            for (File file : fileList) {
                // Each file becomes one bean holding its path, its name and its size.
                mWorksBeanList.add(new WorksBean(file.getPath(), file.getName(), FileUtils.getSize(file)));
            }
            // The whole accumulated list is handed to the adapter in one call.
            mMusicAlbumAdapter.setList(mWorksBeanList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mWorksBeanList = new ArrayList<>();
        mDataBinding.musicButton.setOnClickListener(this);
        mDataBinding.cutButton.setOnClickListener(this);
        mDataBinding.filterButton.setOnClickListener(this);
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMusicAlbumAdapter = new MusicAlbumAdapter();
        mDataBinding.albumList.setAdapter(mMusicAlbumAdapter);
        // Clicks on these two child views reach onItemClickCallback through the child-click
        // listener, where the id picks preview or the more menu.
        mMusicAlbumAdapter.addChildClickViewIds(R.id.llMusicAlbum, R.id.tvMusicAlbumMore);
        mMusicAlbumAdapter.setOnItemClickListener(this);
        mMusicAlbumAdapter.setOnItemChildClickListener(this);
        //注册广播
        IntentFilter intentFilter = new IntentFilter("sample.broadcast.makeSuccess");
        // Registered on mContext and unregistered in onDestroyView; the two calls must stay
        // paired, as unregisterReceiver throws for a receiver that is not registered.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onClickCallback(View v) {
        int selectType;
        switch (v.getId()) {
            case R.id.ivMusicCut:
                selectType = 9;
                break;
            case R.id.ivMusicFilter:
                selectType = 10;
                break;
            case R.id.ivMusicMusic:
                selectType = 8;
                break;
            default:
                return;
        }
        // Nothing opens until the permission is granted.
        getPermission(selectType);
    }

    private void getPermission(int selectType) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_tips3))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The select type is passed through a static field rather than the intent,
                        // and it is set only once permission has been granted.
                        SelectPicActivity.selectType = selectType;
                        startActivity(SelectPicActivity.class);
                    }
                }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            mContext.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WorksBean worksBean = mMusicAlbumAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.llMusicAlbum:
                // The previewer also receives its path and type through static fields set just
                // before the activity starts.
                PreviewActivity.previewPath = worksBean.getPath();
                PreviewActivity.previewType = 11;
                startActivity(PreviewActivity.class);
                break;
            case R.id.tvMusicAlbumMore:
                // The row position is captured here and later used by delete and rename.
                showMoreDialog(worksBean, position);
                break;
        }
    }

    private void showMoreDialog(WorksBean worksBean, int position) {
        MoreDialog moreDialog = new MoreDialog(mContext);
        moreDialog.setListener(new MoreDialog.OnMoreActionListener() {

            @Override
            public void save() {
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<Uri>() {

                    @Override
                    public void doBackground(ObservableEmitter<Uri> emitter) {
                        // The emitted uri is not used; accept only closes the loading dialog and
                        // shows a success toast.
                        Uri uri = FileP2pUtil.copyPrivateAudioToPublic(mContext, worksBean.getPath());
                        emitter.onNext(uri);
                    }

                    @Override
                    public void accept(Uri uri) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success4);
                    }
                });
            }

            @Override
            public void delete() {
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The file is removed from disk first, then the row at the position
                        // captured when the menu opened.
                        FileUtils.delete(worksBean.getPath());
                        mMusicAlbumAdapter.removeAt(position);
                        ToastUtils.showShort(R.string.delete_success);
                        // Removing the last row switches to the empty image, as initData does for
                        // an empty folder.
                        if (mMusicAlbumAdapter.getData().size() == 0) {
                            mDataBinding.noDataText.setVisibility(View.VISIBLE);
                            mDataBinding.albumList.setVisibility(View.GONE);
                        }
                    }
                });
                deleteDialog.show();
            }

            @Override
            public void rename() {
                SaveDialog saveDialog = new SaveDialog(mContext);
                saveDialog.setListener(new SaveDialog.OnSaveListener() {
                    @Override
                    public void onSave(String name) {
                        // The original extension is kept, so renaming song.mp3 to clip yields
                        // clip.mp3.
                        String suffix = FileUtils.getFileExtension(worksBean.getPath());
                        RxUtil.create(new RxUtil.Callback<Boolean>() {

                            @Override
                            public void doBackground(ObservableEmitter<Boolean> emitter) {
                                // FileUtils.rename takes only the new file name, so the file stays
                                // in its directory.
                                boolean succ = FileUtils.rename(worksBean.getPath(), name + "." + suffix);
                                emitter.onNext(succ);
                            }

                            @Override
                            public void accept(Boolean succ) {
                                // A failed rename leaves the bean and row on the old file and says so.
                                if (!succ) {
                                    ToastUtils.showShort(R.string.handle_failure);
                                    return;
                                }
                                worksBean.setName(name + "." + suffix);
                                // The directory comes back with a trailing separator; for example,
                                // /x/work/video/song.mp3 renamed to clip gives the new path
                                // /x/work/video/clip.mp3.
                                String dir = FileUtils.getDirName(worksBean.getPath());
                                worksBean.setPath(dir + name + "." + suffix);
                                // Only this one row is refreshed, to show the new name.
                                mMusicAlbumAdapter.notifyItemChanged(position);
                            }
                        });
                    }
                });
                saveDialog.setType(15);
                saveDialog.show();
            }

            @Override
            public void convert() {
            }

            @Override
            public void speed() {
            }

            @Override
            public void tailor() {
            }

            @Override
            public void synthesize() {
            }

        });
        moreDialog.setType(13);
        moreDialog.show();
    }
}
