// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served by the registry),
// written from the app's calls.
package me.yokeyword.fragmentation;

/**
 * Fragmentation's builder of a transaction with extra options (tag, animations, shared elements).
 * The app only obtains one ({@code ISupportActivity.extraTransaction()}) and sets nothing on it, so
 * the stand-in carries no options.
 */
public final class ExtraTransaction {
    ExtraTransaction() {
    }
}
