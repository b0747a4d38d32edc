/*
 * Sends a signing request to the SmartCA app for the environment stored on one shared Transaction
 * instance. requestVNPTSmartCACallback builds a view intent on the SmartCA URI and limits it to
 * that environment's app package. It copies the caller's map into extras, then adds client
 * details: package, OS, first non-loopback IPv4 address, merchant transaction id and SDK version.
 * If an app resolves the intent, it is started for a result; otherwise the store listing opens
 * instead. The environment is shared by all callers, so setEnvironment must run before a request.
 */
package com.briveren.egov.vnptsmartcaandroidsdk;

import static com.briveren.egov.vnptsmartcaandroidsdk.utils.VNPTSmartCAConfig.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Map;

/**
 * Sends a transaction to the SmartCA app of the chosen environment for signing.
 */
public class Transaction {
    public static final int REQUEST_CODE_VNPT_SMARTCA = 2021;

    public static class ENVIRONMENT {
        public static final int DEVELOPER = ENVIRONMENT_DEVELOPER;
        public static final int PRODUCTION = ENVIRONMENT_PRODUCTION;
    }

    private static final Transaction instance = new Transaction();
    private int environment;

    public static Transaction getInstance() {
        return instance;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public void requestVNPTSmartCACallback(Activity activity, Map<String, String> map) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(VNPT_SMARTCA_SCHEME + "/" + VNPT_SMARTCA_TRANSACTION_ACTION));
        // An environment matching neither constant leaves the package null, so any installed app
        // handling the scheme can resolve the intent.
        intent.setPackage(environment == ENVIRONMENT_DEVELOPER ? VNPT_SMARTCA_APP_PACKAGE_CLASS_DEVELOPER
                : environment == ENVIRONMENT_PRODUCTION ? VNPT_SMARTCA_APP_PACKAGE_CLASS_PRODUCTION : null);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // These extras are put after the caller's map, so they overwrite map entries with the same
        // keys.
        intent.putExtra(VNPTSMARTCA_CLIENT_APP_PACKAGE_KEY, activity.getPackageName());
        intent.putExtra(VNPTSMARTCA_CLIENT_OS_KEY, "Android");
        intent.putExtra(VNPTSMARTCA_CLIENT_IP_ADDRESS_KEY, getIPAddress());
        // Null when the map has no "tranId" entry.
        intent.putExtra(VNPTSMARTCA_CLIENT_MERCHANT_TRANS_ID, map.get("tranId"));
        intent.putExtra(VNPTSMARTCA_SDK_VERSION_KEY, VNPT_SMARTCA_SDK_VERSION);
        // Null when no installed activity in the chosen package handles the view intent; the store
        // fallback is not started for a result, so no answer comes back.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            Log.d(VNPT_SMARTCA_LOG_TAG, "Request sent to " + intent.getPackage());
            activity.startActivityForResult(intent, REQUEST_CODE_VNPT_SMARTCA);
        } else {
            Log.d(VNPT_SMARTCA_LOG_TAG, "No SmartCA app, opening the store");
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + VNPT_SMARTCA_APP_PACKAGE_STORE_DOWNLOAD)));
        }
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, and an empty
     * string when none exists or the lookup throws.
     */
    private static String getIPAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e(VNPT_SMARTCA_LOG_TAG, "No network interface", e);
        }
        return "";
    }
}
