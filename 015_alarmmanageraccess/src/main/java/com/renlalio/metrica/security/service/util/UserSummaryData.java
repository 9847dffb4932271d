package com.renlalio.metrica.security.service.util;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import javax.mail.internet.InternetAddress;

/**
 * Who a session's user is, in short.
 */
public class UserSummaryData implements Serializable {

    private final String _userId;

    private final String _emailAddress;

    public UserSummaryData(String userId) {
        this(userId, null);
    }

    public UserSummaryData(String userId, String emailAddress) {
        _userId = userId;
        _emailAddress = emailAddress;
    }

    /**
     * @return the user's e-mail address, with the user's name; null when the user has none
     */
    public InternetAddress getInternetAddress() throws UnsupportedEncodingException {
        return _emailAddress == null ? null : new InternetAddress(_emailAddress, _userId);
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
}
