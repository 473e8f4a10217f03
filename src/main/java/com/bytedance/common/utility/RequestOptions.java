/*
 * Per-request settings. ignoreCache stays false unless a caller sets it.
 */
package com.bytedance.common.utility;

public class RequestOptions {
    public boolean ignoreCache = false;
}
