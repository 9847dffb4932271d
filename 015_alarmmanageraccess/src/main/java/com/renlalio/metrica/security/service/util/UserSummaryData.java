package com.renlalio.metrica.security.service.util;

import java.io.Serializable;

/**
 * Who a session's user is, in short.
 */
public class UserSummaryData implements Serializable {

    private final String _userId;

    public UserSummaryData(String userId) {
        _userId = userId;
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
