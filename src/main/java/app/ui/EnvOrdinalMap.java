package app.ui;

import com.quadeto.msgvision.util.Constants;

/**
 * Ordinal lookup tables used by switches over {@link Constants.ENV}.
 */
public final class EnvOrdinalMap {
    /**
     * Indexed by ordinal; listed constants map to case numbers 1 to 6 and any other stays 0.
     */
    public static final int[] $SwitchMap$com$quadeto$msgvision$util$Constants$ENV = new int[Constants.ENV.values().length];
    public static final int[] $SwitchMap$com$quadeto$msgvision$util$Constants$ENV$;

    static {
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV[Constants.ENV.MYF.ordinal()] = 1;
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV[Constants.ENV.LHJ.ordinal()] = 2;
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV[Constants.ENV.LC.ordinal()] = 3;
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV[Constants.ENV.TST.ordinal()] = 4;
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV[Constants.ENV.PRE.ordinal()] = 5;
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV[Constants.ENV.PRO.ordinal()] = 6;
        // Second table covers only PRO and TST; every other ordinal stays 0.
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV$ = new int[Constants.ENV.values().length];
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV$[Constants.ENV.PRO.ordinal()] = 1;
        $SwitchMap$com$quadeto$msgvision$util$Constants$ENV$[Constants.ENV.TST.ordinal()] = 2;
    }
}
