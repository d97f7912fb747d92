// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation.helper;

/**
 * Receives the exceptions that making a fragment transaction throws (for example a pop after the
 * activity saved its state). Installed through {@code Fragmentation.builder().handleException(...)}.
 */
public interface ExceptionHandler {
    void onException(Exception e);
}
