/*
 * Empty stored procedure profile: both getters return a new empty list on each call, so callers
 * see no input parameters and no return types.
 */
package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.reportdesigner.access.ExtendedSPProfile;

import java.util.ArrayList;
import java.util.Collection;

public class MockExtendedSPProfile implements ExtendedSPProfile {

    public Collection getInputParameters(){
        return new ArrayList();
    }

    public Collection getReturnTypes(){
        return new ArrayList();
    }
}
