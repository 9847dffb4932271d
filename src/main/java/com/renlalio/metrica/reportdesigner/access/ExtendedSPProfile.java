/*
 * Exposes a stored procedure profile's input parameters and return types as collections.
 */
package com.renlalio.metrica.reportdesigner.access;

import java.util.Collection;

public interface ExtendedSPProfile {
    public Collection getInputParameters();
    public Collection getReturnTypes();
}
