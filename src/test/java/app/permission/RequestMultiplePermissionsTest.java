/*
 * Checks the permission contract under Robolectric. parseResult pairs each asked permission with
 * the grant result at the same position, and answers with an empty map when the request was
 * cancelled or no results were returned. getSynchronousResult skips the launch only when every
 * asked permission is already granted.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestMultiplePermissionsTest {

    private final RequestMultiplePermissions contract = new RequestMultiplePermissions();
    private final String[] asked = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};

    @Test
    public void parsesGrantResultsByIndex() {
        // The grant results go under the extra key the androidx contract reads; index 0 pairs with
        // CAMERA and index 1 with CALL_PHONE.
        Intent data = RequestMultiplePermissions.permissionIntent(asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        Map<String, Boolean> result = contract.parseResult(Activity.RESULT_OK, data);

        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.CALL_PHONE, false), result);
        // A cancelled result gives an empty map even though grant results are present.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, data).isEmpty());
        // An OK result whose intent carries no grant results also gives an empty map.
        assertTrue(contract.parseResult(Activity.RESULT_OK, RequestMultiplePermissions.permissionIntent(asked)).isEmpty());
    }

    @Test
    public void answersWithoutLaunchingOnlyWhenAllAreGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Null means the request has to be launched, because only one of the two permissions is
        // granted.
        assertNull(contract.getSynchronousResult(app, asked));

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(Map.of(Manifest.permission.CAMERA, true, Manifest.permission.CALL_PHONE, true),
                contract.getSynchronousResult(app, asked).getValue());
    }
}
