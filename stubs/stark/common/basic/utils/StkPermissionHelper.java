// Stand-in for the app framework's permission request helper (asks through utilcode's PermissionUtils).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Why the permission is needed, shown when it is asked for. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** Calls onGranted at once if the permissions are held, else asks for them and calls it once granted. */
    public void request() {
        if (PermissionUtils.isGranted(permissions)) {
            callback.onGranted();
            return;
        }
        ToastUtils.showShort(desc);
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
