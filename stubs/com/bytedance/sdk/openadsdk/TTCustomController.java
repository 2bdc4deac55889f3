/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only what the adapters and AdConfig call. */
package com.bytedance.sdk.openadsdk;

/**
 * Has none of the real controller's permission methods.
 */
public abstract class TTCustomController {
}
