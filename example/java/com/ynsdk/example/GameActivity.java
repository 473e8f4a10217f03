/*
 * Forwards each Activity lifecycle callback to the ADSDK static method of the same name, always
 * after the superclass call and passing the Activity itself. Robolectric's setup() drives
 * onCreate, onStart and onResume in that order, and the tests read what the SDK does from the log.
 */
package com.ynsdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.ad.ynsdk.ADSDK;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADSDK.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ADSDK.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ADSDK.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ADSDK.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ADSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ADSDK.onDestroy(this);
    }
}
