package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: binds onCreate()'s layout to mDataBinding, then calls initView and
 * initData. Clicks reach onClickCallback unless the screen's onClick handles them; list item and
 * child clicks reach onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mLoading;

    /**
     * This returns the layout id. It shares the name onCreate with the lifecycle method and
     * differs only in parameters.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // initView and initData run after this, so both may use mDataBinding and mContext.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * Screens override this for buttons they handle themselves and call super for the rest.
     */
    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks go to the same callback as item clicks, so a screen tells them apart by the
        // view passed in.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /** Gives the screen's ad container to the ad service stand-in. */
    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows the loading dialog with text, or changes its text when it is already shown. */
    public void showDialog(String text) {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            // The dialog is not cancelable, so back does not close it; only dismissDialog does.
            mLoading.setCancelable(false);
        }
        mLoading.setMessage(text);
        // Showing it only when hidden lets repeated calls update the text without stacking
        // dialogs.
        if (!mLoading.isShowing()) mLoading.show();
    }

    public void dismissDialog() {
        // This does nothing if showDialog was never called.
        if (mLoading != null) mLoading.dismiss();
    }
}
