/*
 * Base fixture that stands in for React Native and for the SmartCA app. Before each test it builds
 * an activity and a React context with that activity resumed. It then picks ManagerVNPT out of the
 * package by name. installSmartCA registers a fake app so that Transaction's resolveActivity finds
 * it. The example test sends a request built from system properties, prints it, and feeds an
 * answer back through the context.
 */
package vn.evrovex.school;

import static com.briveren.egov.vnptsmartcaandroidsdk.utils.VNPTSmartCAConfig.VNPT_SMARTCA_APP_PACKAGE_CLASS_PRODUCTION;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/**
 * Example: plays React Native (its context, current activity, the module found by name, the
 * activity result handed on) and the SmartCA app, which can't run here.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCAExample {
    protected Activity activity;
    protected ReactApplicationContext context;
    protected ManagerVNPT module;

    @Before
    public void startReactNative() {
        // Prints logs to standard output while ShadowLog still keeps them for getLogsForTag.
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ReactApplicationContext(activity.getApplication());
        // Makes the activity the context's current activity.
        context.onHostResume(activity);
        for (NativeModule nativeModule : new ManagerVNPTPackage().createNativeModules(context)) {
            // If no module has this name, module stays null and every test that uses it fails.
            if (nativeModule.getName().equals("ManagerVNPT")) {
                module = (ManagerVNPT) nativeModule;
            }
        }
    }

    protected void installSmartCA(String packageName) throws Exception {
        // Only the package name matters to Transaction's pinned intent; the class name just has to
        // be unique.
        ComponentName app = new ComponentName(packageName, packageName + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter matches only view intents with the default category and this scheme, so it
        // must agree with the scheme Transaction builds its URI from.
        filter.addDataScheme("vnptsmartca");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void example() throws Exception {
        installSmartCA(VNPT_SMARTCA_APP_PACKAGE_CLASS_PRODUCTION);
        // Values can be overridden with -DclientId and -DtranId when running the test.
        module.onCallDeeplinkVNPT(System.getProperty("clientId", "school-client"),
                System.getProperty("tranId", "tran-1"));
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("Sent " + request.intent.getData() + " to " + request.intent.getPackage()
                + " for result " + request.requestCode);
        for (String key : request.intent.getExtras().keySet()) {
            System.out.println("  " + key + " = " + request.intent.getStringExtra(key));
        }
        // Defaults to status "0" and message "signed", each overridable by a system property.
        Intent answer = new Intent().putExtra("status", System.getProperty("status", "0"))
                .putExtra("message", System.getProperty("message", "signed"));
        // Reuses the captured request code so the answer arrives as a reply to the signing
        // request.
        context.onActivityResult(activity, request.requestCode, 0, answer);
    }
}
