/*
 * Supplies an AbstractComponent with messages, properties, alias data and session managers; the
 * component calls init from its constructor and createNewSessionManager whenever it has no session
 * manager.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.util.Properties;

public interface AccessModuleProxy {

	public void init(AbstractComponent component, String optionalMsgSrcText);
	
	
	public String getMessage(String baseName, String[] args);
	
	
	public String getMessage(String id);
	
	
	public SessionManagerInterface createNewSessionManager();
	
	
	public AliasManagerDTO getAliasManagerDTO();
	
	
	public Properties getProperties();

}
