/*
 * Single-method callback that reports the current NetworkUtils.NetworkType.
 */
package com.bytedance.common.utility;

public interface NetworkTypeProvider {
    NetworkUtils.NetworkType getNetworkType();
}
