/*
 * Wraps a stored procedure profile and passes both collection requests straight to it.
 * ExtendedSPInfoImpl.getExtendedProfile builds a new wrapper on every call.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.dbserv.spregistry.SPProfile;

import java.util.Collection;

public class ExtendedSPProfileImpl implements ExtendedSPProfile {
	private SPProfile _spProfile = null; 
	
	/**
	 * Constuctor
	 * @param spProfile the Stored Procedure's profile object
	 */
	public ExtendedSPProfileImpl(SPProfile spProfile) {
		super();
		
		_spProfile = spProfile;
	}
	
    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedSPProfile#getInputParameters()
     */
    public Collection getInputParameters() {
        // The constructor stores its argument unchecked, so with a null profile these calls throw
        // NullPointerException.
        return this._spProfile.getInputParameters();	
    }
    
    /**
     * @see com.renlalio.metrica.reportdesigner.access.ExtendedSPProfile#getReturnTypes()
     */
    public Collection getReturnTypes() {
        return this._spProfile.getReturnTypes();
    }
}
