/*
 * Parses the raw result string into its status and result values; the memo field is matched as a
 * boundary but never kept.
 */
package com.tortaro.medicaluser.helper;

import android.text.TextUtils;

/**
 * 支付宝支付结果，格式为 resultStatus={...};memo={...};result={...}
 */
public class PayResult {
    private static final String[] KEYS = {"resultStatus", "memo", "result"};

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            // Empty or null input leaves both status and result null.
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    /**
     * 取 key={value} 中的 value，value 到下一个 "};key={" 或结尾的 "}" 为止
     */
    private static String getValue(String raw, String key) {
        String prefix = key + "={";
        int start;
        if (raw.startsWith(prefix)) {
            // The first field has no ';' in front of it, so it is matched only at the very start.
            start = prefix.length();
        } else {
            start = raw.indexOf(";" + prefix);
            if (start < 0) {
                return null;
            }
            // Skips the ';' and the prefix: in "resultStatus={1};result={ok}",
            // indexOf(";result={") finds the ';' and adding the prefix length plus one lands on
            // the 'o' of "ok".
            start += prefix.length() + 1;
        }
        int end = -1;
        // The value ends at the nearest following "};key={" for any known key, so a value that
        // itself contains such text is cut short there.
        for (String next : KEYS) {
            int i = raw.indexOf("};" + next + "={", start);
            if (i >= 0 && (end < 0 || i < end)) {
                end = i;
            }
        }
        if (end < 0) {
            // With no later field, the value runs to the last '}' in the string; a '}' lying
            // before the start means the value is unclosed and null is returned.
            end = raw.lastIndexOf('}');
            if (end < start) {
                return null;
            }
        }
        return raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
