// Stand-in for Google Mobile Ads, which is not served here: nothing reads a status.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods here, while the real interface offers getAdapterStatusMap.
 */
public interface InitializationStatus {
}
