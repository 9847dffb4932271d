package com.renlalio.metrica.security.service.util;

/** The rules a new password must keep, as the user preferences page states them. */
public class ValidateCandidatePassword {

    public static final int MAX_PASSWORD_LENGTH = 16;

    private ValidateCandidatePassword() {
    }

    /** The label telling the longest password taken. */
    public static String getPwdLengthLabel() {
        return "(at most " + MAX_PASSWORD_LENGTH + " characters)";
    }
}
