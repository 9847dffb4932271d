/*
 * Holds a master key and two optional slave keys, which are set only at construction; the
 * one-argument constructor leaves both slave keys null.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

public class IDKeySet implements Serializable
{
	// the master value of the key
	private String masterKey = null;
	
	private String slaveKey = null;
	private String slaveIndex0Key = null;
	
	public IDKeySet(
		String masterKey,
		String slaveKey,
		String slaveIndex0Key) {
		super();
		this.masterKey = masterKey;
		this.slaveKey = slaveKey;
		this.slaveIndex0Key = slaveIndex0Key;
	}
	
	public IDKeySet(String masterKey) {
		this(masterKey, null, null);
	}
	
	public String getMasterKey(){
		return this.masterKey;
	}
	
	public String getSlaveKey() {
		return slaveKey;
	}
	
	public String getSlave0Key() {
		return slaveIndex0Key;
	}
	
	/**
	 * Prints only the master and slave keys and leaves out slaveIndex0Key; a null key appears as
	 * the text null.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("Master: ");
		sb.append(masterKey);
		sb.append(" slave: ");
		sb.append(slaveKey);
		
		return sb.toString();
	}
}
