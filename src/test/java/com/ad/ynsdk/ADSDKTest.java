/*
 * Exercises ADSDK under Robolectric with the example game's manifest, Application and Activity. It
 * checks what the SDK reports by reading the lines that the stub classes log under their own tags.
 * GameApplication's onCreate has already run before each test, so its startup lines stay in the
 * log until ShadowLog.clear. Missing manifest keys are simulated by editing the meta-data in place
 * through the shadow PackageManager.
 */
package com.ad.ynsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.ynsdk.example.GameActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Runs in the example game's host: its manifest, Application and Activity. */
@RunWith(RobolectricTestRunner.class)
public class ADSDKTest {
    /**
     * The GameApplication instance Robolectric created, so the ADSDK calls here act on the same
     * Application as the host.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps only the message texts for one tag, in logging order, so the assertions compare exact
     * ordered lists.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void applicationStartsTheSdkFromTheManifestAndReportsInit() throws Exception {
        // GameApplication.onCreate has called ADSDK.application before the test.
        assertEquals(List.of("start appName=example_game channel=example_channel appId=10001"), logs("AppLogStub"));
        assertEquals(List.of("event init {\"init\":\"init\"}"), logs("EventStub"));

        // Cleared so the checks that follow see only lines from the second application call.
        ShadowLog.clear();
        // Without YNSDKTTNAME the SDK must not start and must log an error under YNSDK instead.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.remove("YNSDKTTNAME");
        ADSDK.application((Application) context);
        assertEquals(List.of(), logs("AppLogStub"));
        assertTrue(ShadowLog.getLogsForTag("YNSDK").stream().anyMatch(item -> item.type == android.util.Log.ERROR));

        // A null metaData bundle must also give no start line and no exception.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = null;
        ADSDK.application((Application) context);
        assertEquals(List.of(), logs("AppLogStub"));
    }

    @Test
    public void lifecycleRequestsPhoneStateAndReportsResumePauseAndExit() {
        ShadowLog.clear();
        // READ_PHONE_STATE is not granted here, so the SDK requests it instead of starting, and no
        // start line appears below.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(game.get()).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        game.pause().stop().destroy();
        // Tearing down adds a userId=null line after the pause, plus the exit event under the
        // other tag.
        assertEquals(List.of("resume com.ynsdk.example.GameActivity", "pause com.ynsdk.example.GameActivity", "userId=null"),
                logs("AppLogStub"));
        assertEquals(List.of("event exit {\"exit\":\"exit\"}"), logs("EventStub"));
    }

    @Test
    public void lifecycleWithPhoneStateGrantedStartsTheSdkOnceAndRequestsNothing() {
        // Granted before the Activity is built, so the lifecycle starts the SDK directly.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowLog.clear();
        // No permission is requested, and exactly one start line is logged, before resume.
        assertNull(shadowOf(Robolectric.setupActivity(GameActivity.class)).getLastRequestedPermission());
        assertEquals(List.of("start appName=example_game channel=example_channel appId=10001",
                "resume com.ynsdk.example.GameActivity"), logs("AppLogStub"));
    }

    @Test
    public void setAccountIdSetsTheUserId() {
        ShadowLog.clear();
        // Works with only the Application context and no Activity; the id reaches the stub
        // unchanged.
        ADSDK.setAccountID(context, "account-7");
        assertEquals(List.of("userId=account-7"), logs("AppLogStub"));
    }

    @Test
    public void setRegIdReportsARegistration() {
        ADSDK.setRegID(context, "reg-7");
        // The reported method string is the same whatever id is passed; "reg-7" never appears in
        // it.
        assertEquals(List.of("register method=yn7725 success=true"), logs("GameEventStub"));
    }

    @Test
    public void submitInfoReportsRoleCreationAndLevelUpOnly() throws Exception {
        ShadowLog.clear();
        // Action 5 is included to check that codes other than 3 and 4 produce no event.
        for (int action : new int[] {3, 4, 5}) {
            ADSDK.submitInfo(context, new JSONObject().put("action", action).put("roleId", "role-1").put("level", 9).put("uid", "s1"));
        }
        // The expected JSON keys follow the order in which the SDK puts them, so reordering the
        // puts in ADSDK breaks this exact string match.
        assertEquals(List.of("event create_gamerole {\"gamerole_id\":\"role-1\",\"uid\":\"s1\"}",
                "event update_level {\"level\":9,\"gamerole_id\":\"role-1\",\"uid\":\"s1\"}"), logs("EventStub"));
    }

    @Test
    public void payReportsThePurchaseInYuan() throws Exception {
        // A non-numeric amount must not throw.
        for (String amount : new String[] {"650", "six"}) {
            ADSDK.onPayPre(context, new JSONObject().put("productName", "gems").put("productId", "g60").put("amount", amount));
            ADSDK.onPaySuccess(context, new JSONObject().put("orderId", "o1"));
        }
        // Everything except the item name, item id and amount is fixed by ADSDK.
        String purchase = "purchase payType=zhifibao itemName=gems itemId=g60 count=1 channel=unknow currency=RMB success=true amount=";
        // "650" becomes 6 with the remainder dropped, and "six" becomes 0.
        assertEquals(List.of(purchase + "6", purchase + "0"), logs("GameEventStub"));
    }
}
