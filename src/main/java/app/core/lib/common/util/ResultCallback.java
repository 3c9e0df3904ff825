/*
 * Callback carrying one boolean outcome, such as the consent check result.
 */
package app.core.lib.common.util;

public interface ResultCallback {
    void onResult(boolean result);
}
