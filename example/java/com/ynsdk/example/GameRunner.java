/*
 * Plays one scripted session through ADSDK and asserts nothing: it passes as long as no call
 * throws, and its only output is the log.
 */
package com.ynsdk.example;

import com.ad.ynsdk.ADSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the example game under Robolectric: the Activity's whole lifecycle and, while it is
 * resumed, the game's calls. Run with -Drobolectric.logging=stdout to see the log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
    @Test
    public void play() throws Exception {
        // setup() runs create, start and resume, so every ADSDK call below happens while the
        // Activity is resumed.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = game.get();
        ADSDK.setAccountID(activity, "account-1001");
        ADSDK.setRegID(activity, "reg-1001");
        // ADSDKTest shows action 3 reported as role creation and action 4 as a level-up; other
        // action codes produce no event.
        ADSDK.submitInfo(activity, new JSONObject().put("action", 3).put("roleId", "role-1").put("level", 1).put("uid", "server-1"));
        ADSDK.submitInfo(activity, new JSONObject().put("action", 4).put("roleId", "role-1").put("level", 2).put("uid", "server-1"));
        // amount is passed as a string; ADSDKTest shows "650" reported as 6.
        ADSDK.onPayPre(activity, new JSONObject().put("orderId", "order-1").put("productName", "60 gems")
                .put("amount", "650").put("productDesc", "a pack of gems").put("productId", "gems60"));
        // Only orderId is passed here, so the product and amount that get reported come from the
        // onPayPre call above, and the two calls must stay in this order.
        ADSDK.onPaySuccess(activity, new JSONObject().put("orderId", "order-1"));
        // Tearing down runs onPause, onStop and onDestroy, which ADSDKTest shows logged as a pause
        // and the exit event.
        game.pause().stop().destroy();
    }
}
