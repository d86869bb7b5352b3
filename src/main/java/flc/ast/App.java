package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The app: starts utilcodex, whose toasts, files and activity list the screens use. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any screen calls Utils.getApp, ToastUtils or ActivityUtils.
        Utils.init(this);
    }
}
