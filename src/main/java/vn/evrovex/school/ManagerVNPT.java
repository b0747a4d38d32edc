/*
 * Sends a SmartCA signing request from JavaScript and logs what comes back when the activity
 * returns. The constructor registers a listener that passes activity results to onActivityResult.
 * onCallDeeplinkVNPT puts the two ids in a map and hands it, with the current activity, to the
 * Transaction singleton, always set to production first.
 */
package vn.evrovex.school;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.briveren.egov.vnptsmartcaandroidsdk.Transaction;

import java.util.HashMap;
import java.util.Map;

public class ManagerVNPT extends ReactContextBaseJavaModule {
    ManagerVNPT(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        // Without this listener, results from the SmartCA activity would never reach this module.
        context.addActivityEventListener(new BaseActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
                ManagerVNPT.this.onActivityResult(requestCode, resultCode, intent);
            }
        });
    }

    @ReactMethod
    public void onCallDeeplinkVNPT(String clientId, String tranId) {
        Transaction.getInstance().setEnvironment(Transaction.ENVIRONMENT.PRODUCTION);
        Map<String, String> map = new HashMap<>();
        map.put("clientId", clientId);
        map.put("tranId", tranId);
        // The request starts from whichever activity is in front when JavaScript calls.
        Transaction.getInstance().requestVNPTSmartCACallback(reactContext.getCurrentActivity(), map);
    }

    /**
     * Static, so every instance shares it, and the most recently constructed module sets it.
     */
    private static ReactApplicationContext reactContext;

    @Override
    public String getName() {
        return "ManagerVNPT";
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a SmartCA result with RESULT_CANCELED logs status and message; every other pair,
        // including a SmartCA result with RESULT_OK, takes the error branch.
        if (requestCode == Transaction.REQUEST_CODE_VNPT_SMARTCA && resultCode == Activity.RESULT_CANCELED) {
            Log.d("Status", intent.getExtras().getString("status") + "");
            Log.d("message", intent.getExtras().getString("message") + "");
        } else {
            Log.d("Error", "Đã có lỗi xảy ra");
        }
    }
}
