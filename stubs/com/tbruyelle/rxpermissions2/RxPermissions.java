// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), not the library itself.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks Android for permissions through a fragment added for the request, and emits the answer.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsRequest";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        context = fragment.requireContext();
        fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Requests all the permissions at once and emits one Permission for them together, then
     * completes. Permissions already granted are not asked again.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            String name = TextUtils.join(", ", permissions);
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                emitter.onNext(new Permission(name, true));
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.emitter = emitter;
            fragment.permissions = permissions;
            // Each request here adds a new fragment, which removes itself after the answer,
            // whereas the library finds or adds one headless fragment per activity or fragment and
            // reuses it for every request.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        });
    }

    /**
     * Holds the request's result launcher; removes itself once Android has answered.
     */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<Permission> emitter;
        String[] permissions;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (emitter == null) {
                // Re-created after a process restart: nobody waits for this request any more.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            boolean granted = true;
            for (String permission : permissions) {
                Boolean answer = result.get(permission);
                if (answer == null || !answer) {
                    granted = false;
                    break;
                }
            }
            if (emitter != null && !emitter.isDisposed()) {
                // The library's Permission also carries shouldShowRequestPermissionRationale, but
                // this stub reports only the name and granted.
                emitter.onNext(new Permission(TextUtils.join(", ", permissions), granted));
                emitter.onComplete();
            }
            emitter = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
