package com.klg.jclass.field;

import java.awt.Color;

/**
 * Stands in for the JClass field setting com.klg.jclass.field.JCInvalidInfo: how a field shows
 * input that its validator refuses (whether it beeps, what becomes of the text, and the colours it
 * then takes).
 */
public class JCInvalidInfo {

    /** Invalid text is replaced by the last valid value. */
    public static final int RESTORE_PREVIOUS = 0;

    /** Invalid text is cleared (the value becomes null). */
    public static final int RESTORE_DEFAULT = 1;

    /** Invalid text stays, shown in the invalid colours, and the value is kept. */
    public static final int SHOW_INVALID = 2;

    final boolean beepOnInvalid;
    final int invalidPolicy;
    final Color invalidForeground;
    final Color invalidBackground;

    public JCInvalidInfo(boolean beepOnInvalid, int invalidPolicy, Color invalidForeground, Color invalidBackground) {
        this.beepOnInvalid = beepOnInvalid;
        this.invalidPolicy = invalidPolicy;
        this.invalidForeground = invalidForeground;
        this.invalidBackground = invalidBackground;
    }

    public boolean isBeepOnInvalid() {
        return beepOnInvalid;
    }

    public int getInvalidPolicy() {
        return invalidPolicy;
    }

    public Color getInvalidForeground() {
        return invalidForeground;
    }

    public Color getInvalidBackground() {
        return invalidBackground;
    }
}
