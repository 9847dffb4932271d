/*
 * Composite key made of three public fields. equals compares all three, and hashCode hashes their
 * concatenation, so equal keys share a hash code; for example ("A", 7, "1") hashes the string
 * "A71". It is Serializable so it can be passed as a key value.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

// PROVIDE CUSTOM PK FOR ALARMDEFINITION

public class AlarmDefinitionPK implements java.io.Serializable {

	public String definition_id;
	public int    context_id;
	public String version_id;

	public AlarmDefinitionPK() {
	}

	public AlarmDefinitionPK( String definitionID, int contextID, String versionID ) {
		definition_id = definitionID;
		context_id = contextID;
		version_id = versionID;
	}

	public boolean equals( Object obj ) {
		boolean returnValue = false;

		if( obj instanceof AlarmDefinitionPK ) {
			AlarmDefinitionPK a = (AlarmDefinitionPK)obj;

			return( a.definition_id.equals( definition_id )
					  && a.context_id == context_id
						  && a.version_id.equals( version_id ) );
			}

		return( returnValue );
	}

	public int hashCode() {
		return (new StringBuffer().append(definition_id).append(context_id).append(version_id)).toString().hashCode();
	}

}
