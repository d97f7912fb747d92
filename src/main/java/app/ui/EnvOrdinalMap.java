/*
 * Lookup tables indexed by a Constants.ENV ordinal that give each listed constant a fixed case
 * number starting at 1; any constant not assigned here reads 0.
 */
package app.ui;

import com.quadeto.msgvision.util.Constants;

/**
 * Ordinal lookup tables used by switches over {@link Constants.ENV}.
 */
public final class EnvOrdinalMap {
    public static final int[] CASE_OF_ENV = new int[Constants.ENV.values().length];
    /**
     * Nonzero only for PRO (1) and TST (2); every other ENV reads 0.
     */
    public static final int[] CASE_OF_PRO_OR_TST;

    static {
        CASE_OF_ENV[Constants.ENV.MYF.ordinal()] = 1;
        CASE_OF_ENV[Constants.ENV.LHJ.ordinal()] = 2;
        CASE_OF_ENV[Constants.ENV.LC.ordinal()] = 3;
        CASE_OF_ENV[Constants.ENV.TST.ordinal()] = 4;
        CASE_OF_ENV[Constants.ENV.PRE.ordinal()] = 5;
        CASE_OF_ENV[Constants.ENV.PRO.ordinal()] = 6;
        CASE_OF_PRO_OR_TST = new int[Constants.ENV.values().length];
        CASE_OF_PRO_OR_TST[Constants.ENV.PRO.ordinal()] = 1;
        CASE_OF_PRO_OR_TST[Constants.ENV.TST.ordinal()] = 2;
    }
}
