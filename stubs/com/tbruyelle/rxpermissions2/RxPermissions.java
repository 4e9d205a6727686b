// Replacement for RxPermissions (com.tbruyelle.rxpermissions2), written for this app: only the members it calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions: {@link #request(String...)} emits true when all are granted. Permissions already
 * granted answer at once; the others are asked of the user through a headless fragment of the activity, whose
 * permission result answers.
 */
public class RxPermissions {

    private static final String TAG = RxPermissions.class.getName();

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** One value: whether every permission is granted; then completes. */
    public Observable<Boolean> request(final String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            return Observable.just(true);
        }
        return getFragment().request(permissions);
    }

    private PermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commit, not commitNow: a fragment may ask while the manager runs its transactions
            fragmentManager.beginTransaction().add(fragment, TAG).commit();
        }
        return fragment;
    }

    /** Headless fragment receiving the permission results. */
    public static class PermissionsFragment extends Fragment {

        private final SparseArray<PublishSubject<Boolean>> subjects = new SparseArray<>();
        private final SparseArray<String[]> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        Observable<Boolean> request(String[] permissions) {
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xff + 1;
            PublishSubject<Boolean> subject = PublishSubject.create();
            subjects.put(requestCode, subject);
            if (isAdded()) {
                requestPermissions(permissions, requestCode);
            } else {
                pending.put(requestCode, permissions);
            }
            return subject;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (int i = 0; i < pending.size(); i++) {
                requestPermissions(pending.valueAt(i), pending.keyAt(i));
            }
            pending.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Boolean> subject = subjects.get(requestCode);
            if (subject == null) {
                return;
            }
            subjects.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
