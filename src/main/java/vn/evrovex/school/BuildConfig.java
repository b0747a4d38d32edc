package vn.evrovex.school;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "vn.evrovex.school";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 81;
  public static final String VERSION_NAME = "1.23.1";
  public static final String API_BASE = "https://api.school.example/api/";
  public static final String API_BASE_LESSON_PLAN = "https://lessons.school.example/api-lpm/";
  public static final String API_BASE_OAUTH = "https://oauth.school.example/api/";
  public static final String API_ELB = "https://api.school.example/api/";
  public static final String API_GIFT = "https://rewards.school.example/api-reward/";
  public static final String API_PROVIDER = "https://payments.school.example/api/";
  public static final String API_SMARTCA = "https://signing.school.example/api/";
  public static final String HIDDEN_PACKAGE = "fase";
  public static final String PREFIX_URL = "https://app.school.example/";
  public static final String TEST_IN_APP_PURCHASE = "false";
  public static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
}
