// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (not served).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

// No one answers a permission dialog here: each permission is granted as the context holds it.
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return trigger -> trigger.flatMap(o -> Observable.fromArray(permissions).map(name ->
                new Permission(name, isGranted(name), !isGranted(name) && activity.shouldShowRequestPermissionRationale(name))));
    }
}
