package com.renlalio.metrica.security.service.util.status;

import java.io.Serializable;

/** The outcome of a security operation: SUCCEEDED or FAILED, with the reason of a failure. */
public class OperationStatus implements Serializable {

    public static final int SUCCEEDED = 0;

    public static final int FAILED = 1;

    private final int status;

    private final String failureReason;

    public OperationStatus(int status, String failureReason) {
        this.status = status;
        this.failureReason = failureReason;
    }

    public int getStatus() {
        return status;
    }

    public String getFailureReason() {
        return failureReason;
    }
}
