/*
 * Builds server URLs from constants: a boolean picks the test base when true and the production
 * base when false. integrationRuleUrl appends a fixed path to the base chosen by Utils.isDebug(),
 * so a debug build gets the test host.
 */
package com.talvofen.kernel.net.utils;

import com.talvofen.kernel.Utils;

public class ApiUtils {
    private static final String BASE_URL_TEST = "http://192.168.3.116:8082";
    private static final String BASE_URL_DEV  = "http://192.168.3.12:8080";
    private static final String BASE_URL_PRO = "https://api.example";

    public static String getBaseUrl(boolean statement) {
        return statement ? BASE_URL_TEST : BASE_URL_PRO;
    }
    public static String integrationRuleUrl() {
        return getBaseUrl(Utils.isDebug()) + "/h5/app/integrationRule";
    }
    public static String getBaseUrl(boolean statement, String url) {
        return getBaseUrl(statement);
    }
}
