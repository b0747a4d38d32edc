/*
 * Robolectric tests on the shared fixture, driving Transaction both directly and through the
 * module. They check the target package, the request code and the extras. They also check the
 * store fallback and how activity results are logged.
 */
package vn.evrovex.school;

import static com.briveren.egov.vnptsmartcaandroidsdk.utils.VNPTSmartCAConfig.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briveren.egov.vnptsmartcaandroidsdk.Transaction;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

public class ManagerVNPTTest extends SmartCAExample {
    /**
     * Changes the environment on the shared singleton, so later calls in the same test keep it.
     */
    private Intent request(int environment) {
        Transaction.getInstance().setEnvironment(environment);
        Transaction.getInstance().requestVNPTSmartCACallback(activity, Collections.singletonMap("tranId", "t1"));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void callByNameStartsRequestToProductionApp() throws Exception {
        installSmartCA(VNPT_SMARTCA_APP_PACKAGE_CLASS_PRODUCTION);
        module.onCallDeeplinkVNPT("client-7", "tran-9");
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Transaction.REQUEST_CODE_VNPT_SMARTCA, request.requestCode);
        Intent intent = request.intent;
        assertEquals(VNPT_SMARTCA_APP_PACKAGE_CLASS_PRODUCTION, intent.getPackage());
        assertEquals("client-7", intent.getStringExtra("clientId"));
        assertEquals("tran-9", intent.getStringExtra("merchantTranId"));
        assertEquals("vn.evrovex.school", intent.getStringExtra("packageName"));
        assertEquals("Android", intent.getStringExtra("clientOS"));
        // Only rules out loopback; an empty address from a machine without network also passes,
        // since "" does not start with "127.".
        assertFalse(intent.getStringExtra("IPAddress").startsWith("127."));
        assertEquals(VNPT_SMARTCA_SDK_VERSION, intent.getStringExtra("sdkVersion"));
    }

    @Test
    public void environmentChoosesTheApp() throws Exception {
        installSmartCA(VNPT_SMARTCA_APP_PACKAGE_CLASS_DEVELOPER);
        assertEquals(VNPT_SMARTCA_APP_PACKAGE_CLASS_DEVELOPER, request(Transaction.ENVIRONMENT.DEVELOPER).getPackage());
        // Environment 3 matches neither constant, so no package is set; the installed developer
        // app still resolves the scheme and the request goes out unpinned.
        assertNull(request(3).getPackage());
    }

    @Test
    public void storeOpensWhenTheAppIsMissing() throws Exception {
        Intent store = Intent.parseUri("market://details?id=" + VNPT_SMARTCA_APP_PACKAGE_STORE_DOWNLOAD, 0);
        // Nothing is installed yet, so the store opens.
        assertEquals(store.getData(), request(Transaction.ENVIRONMENT.PRODUCTION).getData());
        installSmartCA(VNPT_SMARTCA_APP_PACKAGE_CLASS_PRODUCTION);
        // Only the production app is installed, but DEVELOPER pins the intent to the developer
        // package, so the store opens again.
        assertEquals(store.getData(), request(Transaction.ENVIRONMENT.DEVELOPER).getData());
    }

    @Test
    public void resultIsLoggedOnlyForTheSigningRequest() {
        Intent answer = new Intent().putExtra("status", VNPTSMARTCA_RESPONSE_SIGNATURE_TRANSACTION_EXPIRED)
                .putExtra("message", "transaction expired");
        context.onActivityResult(activity, Transaction.REQUEST_CODE_VNPT_SMARTCA, 0, answer);
        assertEquals("62002", ShadowLog.getLogsForTag("Status").get(0).msg);
        assertEquals("transaction expired", ShadowLog.getLogsForTag("message").get(0).msg);
        // A foreign request code and a result code of -1 are each expected to log once under
        // "Error", giving two entries.
        context.onActivityResult(activity, 1, 0, answer);
        context.onActivityResult(activity, Transaction.REQUEST_CODE_VNPT_SMARTCA, -1, answer);
        assertEquals(2, ShadowLog.getLogsForTag("Error").size());
    }
}
