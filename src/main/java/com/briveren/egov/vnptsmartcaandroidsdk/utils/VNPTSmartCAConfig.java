package com.briveren.egov.vnptsmartcaandroidsdk.utils;

/**
 * Constants only. All response statuses are strings, so compare them with equals, not as numbers.
 */
public class VNPTSmartCAConfig {

    //Environment for test (VNPTSMARTCA DEVELOPER) and create release (VNPTSMARTCA PRODUCTION)
    public static final int ENVIRONMENT_DEVELOPER = 1;
    /**
     * Plain int values 1 and 2; any other value matches neither environment.
     */
    public static final int ENVIRONMENT_PRODUCTION = 2;

    //Get application package name according to environment
    public static final String VNPT_SMARTCA_APP_PACKAGE_CLASS_PRODUCTION = "com.vnptit.vnpt_kyso_v2";
    /**
     * The developer package differs from production only by the "_demo" suffix, so the environment
     * decides which installed app is addressed.
     */
    public static final String VNPT_SMARTCA_APP_PACKAGE_CLASS_DEVELOPER = "com.vnptit.vnpt_kyso_v2_demo";
    /**
     * The store download package is the production package even when the environment is developer.
     */
    public static final String VNPT_SMARTCA_APP_PACKAGE_STORE_DOWNLOAD = "com.vnptit.vnpt_kyso_v2";
    //Scheme for Brandname calls to SmartCA app
    public static final String VNPT_SMARTCA_SCHEME = "vnptsmartca://smartca.vnpt.vn";
    //Transaction action for SmartCA app to understand
    public static final String VNPT_SMARTCA_TRANSACTION_ACTION = "getTransactionDetail";
    //Log Tag for SmartCA app
    public static final String VNPT_SMARTCA_LOG_TAG = "<VNPTSmartCA LOG>";
    //Current SmartCA SDK version
    public static final String VNPT_SMARTCA_SDK_VERSION = "1.0.0";

    //The key that SmartCA app wants to receive information from Brandname
    public static final String VNPTSMARTCA_CLIENT_APP_PACKAGE_KEY = "packageName";
    /**
     * These keys name the entries sent to the SmartCA app. Spelling and case, such as "IPAddress",
     * must match exactly.
     */
    public static final String VNPTSMARTCA_CLIENT_OS_KEY = "clientOS";
    public static final String VNPTSMARTCA_CLIENT_IP_ADDRESS_KEY = "IPAddress";
    public static final String VNPTSMARTCA_CLIENT_MERCHANT_TRANS_ID = "merchantTranId";
    public static final String VNPTSMARTCA_SDK_VERSION_KEY = "sdkVersion";

    //Variables for statuses returned from SmartCA SDK
    public static final String VNPTSMARTCA_RESPONSE_SUCCESS = "0";
    /**
     * Signing errors are five-digit strings grouped by prefix: 60xxx credential, 61xxx key
     * assignment, 62xxx transaction, 63xxx signing, 64xxx files and acceptance.
     */
    public static final String VNPTSMARTCA_RESPONSE_USER_REJECTED = "1";

    //Variables for statuses of signature calls
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_NOT_EXIST = "60000";
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_NOT_MATCH_IDENTITY = "60001";
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_NO_RESULT = "60002";
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_STATUS_INVALID = "60003";

    //Variables for transaction statuses of the signature
    public static final String VNPTSMARTCA_RESPONSE_SIGNATURE_TRANSACTION_NOT_FOUND = "62000";
    public static final String VNPTSMARTCA_RESPONSE_SIGNATURE_TRANSACTION_NOT_MATCH_IDENTITY = "62001";
    public static final String VNPTSMARTCA_RESPONSE_SIGNATURE_TRANSACTION_EXPIRED = "62002";
    public static final String VNPTSMARTCA_RESPONSE_SIGNATURE_TRANSACTION_NOT_WAITING = "62003";
    public static final String VNPTSMARTCA_RESPONSE_SIGNATURE_DATA_REQUEST_INVALID_FORMAT = "62010";

    //Variables for the status of the document signing process
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_SIGN_SIGNER_AUTHEN_FAILED = "63000";
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_SIGN_INIT_HASH_SIGNER_FAILED = "63001";
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_SIGN_FILE_UPLOAD_FAILED = "63002";
    /**
     * "64000" is listed with signing although its prefix matches the other 64xxx codes. The value
     * identifies the status, not the group.
     */
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_SIGN_FILE_UNSUPPORT_FILETYPE = "64000";

    //Other variables for statuses
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_ASSIGN_KEY_FAILED = "61000";
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_ACCEPTANCE_GENERATE_FILE_FAILED = "64001";
    public static final String VNPTSMARTCA_RESPONSE_CREDENTIAL_ACCEPTANCE_TRAN_EXIST = "64002";
}
