/*
 * Requests several Android runtime permissions through the Activity Result API and returns a map
 * from each permission name to whether it was granted. getSynchronousResult answers without
 * launching in two cases: a null or empty input gives an empty map, and permissions that are all
 * already held give all true. Otherwise the system request is launched with the intent from
 * createIntent. parseResult reads the same permissions extra back together with the grant results
 * and pairs them by index; a non-OK result or missing data gives an empty map.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Contract that requests several runtime permissions at once and reports which were granted.
 */
public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {

    @Override
    public Intent createIntent(Context context,
                    String[] input) {
        return permissionIntent(input);
    }

    /**
     * The extra key is the same one parseResult reads the permission names back from.
     */
    public static Intent permissionIntent(String[] input) {
        // These are the action and extra names that the androidx activity result machinery
        // recognises as a permission request.
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    // Answers without launching when nothing is asked or every permission is already granted
    @Override
    public ActivityResultContract.SynchronousResult<Map<String, Boolean>> getSynchronousResult(
            Context context, String[] input) {
        if (input == null || input.length == 0) {
            return new ActivityResultContract.SynchronousResult<>(Collections.emptyMap());
        }
        boolean allGranted = true;
        Map<String, Boolean> results = new ArrayMap<>();
        // Each permission is checked against the context. For example, input {CAMERA,
        // RECORD_AUDIO} with only CAMERA held leaves allGranted false.
        for (String perm : input) {
            boolean granted = ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
            results.put(perm, granted);
            if (!granted) {
                allGranted = false;
            }
        }

        if (allGranted) {
            return new ActivityResultContract.SynchronousResult<>(results);
        }

        // Returning null makes the framework launch the intent, so the system asks for the
        // permissions; the partial map built above is discarded.
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A non-OK result gives an empty map, which reports no permission at all rather than
        // reporting them as denied.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Activity didn't provide permission request results
        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }

        // Pairs permissions[i] with grantResults[i]; permissions {A, B} with results {GRANTED,
        // DENIED} give {A=true, B=false}. The loop runs to permissions.length, so grantResults
        // must be at least that long.
        Map<String, Boolean> results = new HashMap<>();
        int size = permissions.length;
        for (int i = 0; i < size; i++) {
            results.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return results;
    }
}
