/*
 * Splits the string form of the payment answer into its three known fields in one left-to-right
 * pass. It tracks brace depth so that separators inside nested values are ignored.
 */
package com.lanledex.charmmusic.Gongjulei;

/**
 * The payment SDK's answer as the screens pass it: String.valueOf(Map), e.g.
 * "{resultStatus=9000, result={...}, memo=...}". The keys may come in any order and result may
 * itself hold commas and braces, so a value ends only at ", " + a known key + "=" outside braces.
 * A key that is missing reads as null.
 */
public class PayResult {
    private static final String[] KEYS = {"resultStatus", "result", "memo"};

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        String s = rawResult.trim();
        // Only one outer pair of braces is removed, and only when both ends are present.
        if (s.startsWith("{") && s.endsWith("}")) {
            s = s.substring(1, s.length() - 1);
        }
        int depth = 0;
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}') {
                // Clamped at zero so that a stray closing brace cannot make depth negative and
                // block every later split.
                depth = Math.max(0, depth - 1);
            } else if (depth == 0 && s.startsWith(", ", i) && keyAt(s, i + 2) != null) {
                put(s.substring(start, i));
                start = i + 2;
                // Skips the space; the loop's own increment then moves onto the key.
                i++;
            }
        }
        // Whatever follows the last split is the final entry.
        put(s.substring(start));
    }

    private static String keyAt(String s, int index) {
        for (String key : KEYS) {
            if (s.startsWith(key + "=", index)) {
                return key;
            }
        }
        return null;
    }

    private void put(String entry) {
        String key = keyAt(entry, 0);
        // Text before the first known key, or an entry with an unknown key, is dropped.
        if (key == null) {
            return;
        }
        // Everything after the "=" is the value, kept as text even when it holds braces. A
        // repeated key keeps its last value.
        String value = entry.substring(key.length() + 1);
        if ("resultStatus".equals(key)) {
            resultStatus = value;
        } else if ("result".equals(key)) {
            result = value;
        } else {
            memo = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
