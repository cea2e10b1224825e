/*
 * Holds two ordinal-to-case tables for CloseConfirmationResult. The first covers BUY, DISMISSED
 * and CANCEL as 1 to 3; the second covers only BUY and DISMISSED.
 */
package com.dradario.karaoke.premium;

public final class PurchaseResultSwitchMap {

    public static final int[] $SwitchMap$com$dradario$karaoke$premium$PurchaseResult = new int[CloseConfirmationResult.values().length];
    public static final int[] $SwitchMap$com$dradario$karaoke$premium$PurchaseResult$;

    static {
        $SwitchMap$com$dradario$karaoke$premium$PurchaseResult[CloseConfirmationResult.BUY.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$premium$PurchaseResult[CloseConfirmationResult.DISMISSED.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$premium$PurchaseResult[CloseConfirmationResult.CANCEL.ordinal()] = 3;
        // Built only after the first table is filled. CANCEL and any other constant stay 0 here,
        // so they match no numbered case when this table is used.
        $SwitchMap$com$dradario$karaoke$premium$PurchaseResult$ = new int[CloseConfirmationResult.values().length];
        $SwitchMap$com$dradario$karaoke$premium$PurchaseResult$[CloseConfirmationResult.BUY.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$premium$PurchaseResult$[CloseConfirmationResult.DISMISSED.ordinal()] = 2;
    }
}
