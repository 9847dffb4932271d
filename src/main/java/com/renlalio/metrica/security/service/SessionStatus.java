package com.renlalio.metrica.security.service;

import java.io.Serializable;

/** The state of an application session when it was asked. */
public class SessionStatus implements Serializable {

    private final boolean valid;

    public SessionStatus(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
