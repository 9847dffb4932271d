package com.renlalio.metrica.security.service.util;

import java.io.Serializable;

/**
 * Who a session's user is, in short.
 */
public class UserSummaryData implements Serializable {

    private final String _userId;

    private String _emailAddress;
    private String _additionalUserInformation;

    public UserSummaryData(String userId) {
        this(userId, null);
    }

    public UserSummaryData(String userId, String emailAddress) {
        _userId = userId;
        _emailAddress = emailAddress;
    }

    public UserSummaryData(String userId, String emailAddress, String additionalUserInformation) {
        this(userId, emailAddress);
        _additionalUserInformation = additionalUserInformation;
    }

    /**
     * @return the user's name
     */
    public String getUserId() {
        return _userId;
    }

    /**
     * @return the user's name as shown to the user
     */
    public String getUserName() {
        return _userId;
    }

    public String getUserEmailAddress() {
        return _emailAddress;
    }

    public String getAdditionalUserInformation() {
        return _additionalUserInformation;
    }

    /** The user's e-mail address with his name as its personal part (null when he has none). */
    public javax.mail.internet.InternetAddress getInternetAddress() {
        try {
            return _emailAddress == null ? null : new javax.mail.internet.InternetAddress(_emailAddress, getUserName());
        } catch (java.io.UnsupportedEncodingException e) {
            return null;
        }
    }
}
