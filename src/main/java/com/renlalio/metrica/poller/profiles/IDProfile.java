package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.administration.PropertyManager;
import com.renlalio.metrica.poller.eventcollector.TableInfo;
import com.renlalio.metrica.poller.eventcollector.flow.aggregator.AggregatorConstants;
import com.renlalio.metrica.poller.eventcollector.flow.config.Scheme;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is needed for the ID Manager to work
 * 
 * it allows the definition of slave tables for a master table,
 * with one rule per classification.
 */
public class IDProfile extends Profile implements Serializable
{	
	
	/**
	 * Names of the master tables.
	 * The rules of the table at index idx are
	 * kept in allRules at the same index.
	 * 
	 * Table T:  
	 * <TABLE name="T">
	 *
	 *  // master variables
	 *  <VAR name="VarA"/>
	 * 	<VAR name="VarB"/>
	 *
	 * // slave tables
	 * <SLAVE-TABLE ... />
	 * </TABLE>
	 */
	
	private Vector tableNames = 
	new Vector();
	
	/** 
	 * Vector of rules for a table
	 * each rule is associated to one
	 * classification
	 * each classification is defined
	 * as a string in a Hashtable
	 * no classification is indicated as
	 * "No Classification Used"
	 */
	private Vector allRules = 
	new Vector();
	
	/**
	 * Field separator of the ID which is obtained
	 * as concatenation of all master variables
	 */
	private String fieldSeparator = null;
		
	
	/**
	 * XML identifiers for the parts of the XML Document
	 */
	
	public static final String ID_PROFILE = "ID-PROFILE";
	public static final String ID_PROFILE_ID_ATTR = "id";
	public static final String TABLE = "TABLE"; // contains one master table with its rule
	public static final String NAME_ATTR = "name";
	public static final String APPLY_ALSO = "APPLY-ALSO";
	public static final String CLASSIFICATION = "CLASSIFICATION";
	public static final String VAR = "VAR";
	public static final String ID = "ID";
	public static final String SLAVE_TABLE = "SLAVE-TABLE";
	public static final String NETFLOW_ATTR = "netflow";
	public static final String MASTER_ATTR = "master";
	
	private static String dtdFile = null;
	
	private static final String NO_CLASSIFICATION = "No Classification Used";
	
	/**
	 * If the property lookup throws, the separator falls back to "%#"; it is handed to every
	 * IDRule created afterwards.
	 */
	public IDProfile(){
		this.profileId = "Unnamed";
		
		try{
			fieldSeparator = 
			PropertyManager.getInstance().getProperty("admin.IDManager.fieldSeparator");
		} catch (Exception e) {
			// default
			fieldSeparator = "%#";
		}
	}
	
	/**
	 * Looked up once and cached in a static field shared by all instances; while the property
	 * yields null, the lookup repeats on each call.
	 */
	public static String getDTDfile() throws RemoteException {
		if(dtdFile == null)
			dtdFile = 
			PropertyManager.getInstance().getProperty("profiles.id.dtd");
		return dtdFile;
	}	
	
	/**
	 * Makes sure the following constraints are satisfied:
	 * * No table is both a master and a slave table
	 * * Every master table and every variable of its rules is polled
	 */
	public boolean verifyInternalIntegrity(Hashtable profiles)
	throws ProfileIntegrityException {
		
		// check the master/slave tables
		verifyMasterSlaveTables();
		
		// map each polled table name to
		// the names of its polled variables
		Hashtable allTablesVars = new Hashtable();
		
		// for all polling profiles
		Enumeration e = profiles.elements();
		
		while(e.hasMoreElements()) {
			
			// Every value of profiles must be a PollingProfile, otherwise the cast throws
			// ClassCastException.
			PollingProfile p = (PollingProfile)e.nextElement();
		
			Vector tables = p.getTables();
			int tableCount = tables.size();
			
			// for all tables in this PP
			for(int i = 0; i <  tableCount; i++){
				PollingProfileTable ppt = (PollingProfileTable)tables.get(i);
						
				//Create Vector of Variables which will be returned as the value for the Table Name in the Hashtable
				Vector varResults = new Vector();
				Vector indicesVect = ppt.getPollableVariables();
				
				// go over all polled Vars
				for(int j =0; j < indicesVect.size(); j++){
					PollingProfileVariable ppvObject = (PollingProfileVariable)indicesVect.get(j);
					String var = ppvObject.getVarName();
					varResults.add(var);
				}
				
				// Keyed by table name only: when several polling profiles poll the same table, the
				// one enumerated last replaces the others' variable lists.
				allTablesVars.put(ppt.getTableName(), varResults);
			}
		}
		
		// make sure hashes of this IDProfile are TOTALLY
		// covered by values in above hash
		for(int i = 0; i < tableNames.size(); i++){
	
			String table = (String)tableNames.get(i);
			
			Vector varResults = (Vector)allTablesVars.get(table);
			if(varResults == null) 
				throw new ProfileIntegrityException
				("The IDProfile " + profileId + " contains a table " + table + " that is not polled.");
			
			// Variables of the rules of every classification of table i must be among that table's
			// polled variables; allRules is indexed in parallel with tableNames.
			Hashtable rules = (Hashtable)allRules.get(i);
			Enumeration ruleEnum = rules.elements();
			while (ruleEnum.hasMoreElements()) {
				IDRule r = (IDRule)ruleEnum.nextElement();
				Vector hashes = r.getVariables();
				for(int j = 0; j < hashes.size(); j++){
					String aVar = (String)hashes.get(j);
					if(varResults.contains(aVar) == false)
						throw new ProfileIntegrityException
						("The IDProfile " + profileId + ". The table " + table + 
						" contains a variable " + aVar + " that is not polled.");
				}
			}
		}
		
		// Returns true or throws; false is never returned.
		return true;
	}
	
	
	/**
	 * Makes sure the following cosnt are 
	 * satisfied
	 * each unpolled slave table must match a flowscheme building definition
	 */
	public boolean verifyInternalIntegrity(EventCollectorProfile ecp)
	throws ProfileIntegrityException {
		
		// do the first checks anyway
		verifyMasterSlaveTables();
		
		// to match the flow scheme I will need
		// these 2 keys
		String 
		master = AggregatorConstants.KEY_TO_TAG_MAP[12];
		String 
		slave = AggregatorConstants.KEY_TO_TAG_MAP[13];
		
		// For each unpolled slave table, the first flow scheme with the same table name supplies
		// its ids: each flow key equal to the master or slave tag adds the matching TableInfo
		// variable name.
		Vector schemes = ecp.getFlowSchemes();
		
		for(int i = 0; i < tableNames.size(); i++) {
			Hashtable rules = (Hashtable)allRules.get(i);
			Enumeration ruleEnum = rules.elements();
			while (ruleEnum.hasMoreElements()){
				IDRule r = (IDRule)ruleEnum.nextElement();
				
				Vector unpolled = r.getUnpolledSlaves();
				for(int j = 0; j < unpolled.size(); j++){
					IDSlaveTable slaveTable = (IDSlaveTable)unpolled.get(j);
					
					boolean gotScheme = false;
					for(int k = 0; k < schemes.size(); k++) {
						Scheme scheme = (Scheme)schemes.get(k);
						if(scheme.getTableName().equals(slaveTable.getName()) == false)
							continue;
						
						gotScheme = true;
						Vector flowKeys = scheme.getKeysAsStrings();
						for(int l = 0; l < flowKeys.size(); l++) {
							String flowKey = (String)flowKeys.get(l);
							if(flowKey.equals(master)) {
								slaveTable.addId(new String(TableInfo.variableNames[9]));
							}else if(flowKey.equals(slave)) {
								slaveTable.addId(new String(TableInfo.variableNames[10]));
							}
						}
						
						if(Trace.isBitSet(0, 19))
							Debug.trace(19, "IDProfile slave table: " + slaveTable.getName() + " set " + slaveTable.getIds().size() + " indices ");
						// Only the first matching scheme is used; later schemes for the same table
						// are ignored.
						break;
					}
					
					// An unpolled slave table without a flow scheme makes the whole profile
					// invalid.
					if(gotScheme == false)
						throw new ProfileIntegrityException("Could not match Slave Table " + 
						slaveTable.getName() + " in EventCollectorProfile ");
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Slave names are checked against every master table of the profile, not only the one owning
	 * the rule.
	 */
	private void verifyMasterSlaveTables() throws ProfileIntegrityException {
		// check if there are still tables that are in both
		// the names of the hashtable
		// vector of rules for each table
		for(int i = 0; i < tableNames.size(); i++){
			Hashtable rules = (Hashtable)allRules.get(i);
			Enumeration enumR = rules.elements();
			while (enumR.hasMoreElements()){
				IDRule r = (IDRule)enumR.nextElement();
				// all the slave tables of this rule
				Vector slaves = r.getAllSlaves();
				
				for(int j = 0; j < slaves.size(); j++){
					IDSlaveTable sT = (IDSlaveTable)slaves.get(j);
					if(tableNames.contains(sT.getName())) 
						throw new ProfileIntegrityException
						("The IDProfile " + profileId + " has the table " + 
						sT.getName() + " both master and slave.");
				}
			}
		}
	}
	
	/**
	 * sets the master rules for this 
	 * classification
	 */
	public int addMasterTable(
		String tableName, 
		String classification,
		String keyVariables)	
	throws ProfileIntegrityException {
			
			// tableNames and allRules stay parallel: a new table name appends to both, a known
			// name reuses its index, and that index is returned.
			int valueIdx = tableNames.indexOf(tableName);
			
			if(valueIdx == -1) {
				tableNames.add(tableName);
				allRules.add(new Hashtable());
				valueIdx = tableNames.size() - 1;
			}
			
			Hashtable rules = (Hashtable)allRules.get(valueIdx);
			
			// null means the default classification, which getClassification falls back to.
			if(classification == null)
				classification = NO_CLASSIFICATION;
			
			// fail if a rule for this classification
			// exists already
			if(rules.get(classification) != null) 
				throw new ProfileIntegrityException
				("The IDProfile " + profileId + " has more than one rule for classification " +
				classification + " for table " + tableName);
			
			// The rule takes the separator current at the time it is created.
			rules.put(classification, new IDRule(keyVariables, fieldSeparator));
			
			return valueIdx;
	}
	
	/**
	 * Removes from both vectors together to keep them aligned; indexes of later tables drop by
	 * one, so indexes held by callers become stale. Returns -1 if the name is absent.
	 */
	public int removeMasterTable(String name) {
		int valueIdx = tableNames.indexOf(name);
		
		if(valueIdx == -1)
			return valueIdx;
		
		tableNames.removeElementAt(valueIdx);
		allRules.removeElementAt(valueIdx);
		
		return valueIdx;
	}
	
	/**
	 * Returns the live vector; adding or removing through it would misalign it with allRules.
	 */
	public Vector getMasterTables(){
		return tableNames;
	}
	
	public int idxOfMasterTable(String name) {
		return tableNames.indexOf(name);
	}
	
	public void addSlaveTable(String masterTable, String classification, IDSlaveTable sTable) 
	throws ProfileIntegrityException {
		int ret = tableNames.indexOf(masterTable);
		
		// An unknown master table is silently ignored.
		if(ret == -1)
			return;
		
		addSlaveTable(ret,classification,sTable);
	}
	
	/**
	 * adds a slave table to the rule of the given classification;
	 * a slave table listed twice makes the rule fail
	 */
	public void addSlaveTable(int index, String classification, IDSlaveTable sTable) 
	throws ProfileIntegrityException {
		
		// An index past the end is ignored, but a negative one throws from Vector.get.
		if(index >= tableNames.size())
			return;
			
			Hashtable rules = (Hashtable)allRules.get(index);
			
			if(classification == null)
				classification = NO_CLASSIFICATION;
			
			IDRule rule = (IDRule)rules.get(classification);
			
			// nothing to do if no rule exists
			// for this classification
			if(rule == null) 
				return;
			
			// Any exception from the rule is reported as the slave table being listed twice.
			try{
				rule.addSlaveTable(sTable);
			}catch(Exception e) {
				
				throw new ProfileIntegrityException
				("The IDProfile " + profileId + " has the slave table " + sTable.getName() + 
				" specifies more than once for table " + (String)tableNames.get(index) + 
				" and classification " + classification);
			}				
	}
	
	public void setSlaveTables(int index, String classification, Vector sTables) {
		if(index >= tableNames.size())
			return;
			
		Hashtable rules = (Hashtable)allRules.get(index);
			
		if(classification == null)
			classification = NO_CLASSIFICATION;
			
		IDRule rule = (IDRule)rules.get(classification);
			
		// nothing to do if no rule exists
		// for this classification
		if(rule == null) 
			return;
		
		rule.setSlaveTables(sTables);				
	}
	
	public void addVariable(
		String masterTable, 
		String classification,
		String newVarName) throws ProfileIntegrityException {
			
			int ret = tableNames.indexOf(masterTable);
			
			if(ret == -1)
				return;
				
			addVariable(ret,classification,newVarName);		
	}
	
	public void addVariable(
		int index, 
		String classification,
		String newVarName) throws ProfileIntegrityException {
		
		if(index >= tableNames.size())
			return;
			
		Hashtable rules = (Hashtable)allRules.get(index);
			
		if(classification == null)
			classification = NO_CLASSIFICATION;
		
		IDRule rule = (IDRule)rules.get(classification);
		
		// nothing to do if no rule exists
		// for this classification
		if(rule == null) 
			return;
		
		// Any exception from the rule is reported as a duplicate variable.
		try {
			rule.addMasterVariable(newVarName);
		}catch(Exception e){
			throw new ProfileIntegrityException
			("The IDProfile " + profileId + " has the variable " + newVarName + 
			" specifies more than once for table " + (String)tableNames.get(index) + 
			" and classification " + classification);
		}		
	}
	
	public void setVariables(int index, String classification, Vector vars) {
		if(index >= tableNames.size())
			return;
			
		Hashtable rules = (Hashtable)allRules.get(index);
			
		if(classification == null)
			classification = NO_CLASSIFICATION;
			
		IDRule rule = (IDRule)rules.get(classification);
			
		// nothing to do if no rule exists
		// for this classification
		if(rule == null) 
			return;
		
		rule.setVariables(vars);						
	}
	
	/**
	 * Will make sure that the key is filled in
	 * if the classification does not have any rule
	 * 
	 * slaveIndex is passed on to the rule of the
	 * classification to build the key
	 */
	public IDKeySet createKeySet
	(int indexOfTable, Hashtable h, String time, int slaveIndex, String name, String cl) {
		
		// Falls back to a key set holding only the time as master key when the table index or
		// classification has no rule; cl is not defaulted, and a null cl throws
		// NullPointerException because Hashtable rejects null keys.
		if(indexOfTable >= tableNames.size())
			return new IDKeySet(time);
		
		IDRule theRule = 
		(IDRule)((Hashtable)allRules.get(indexOfTable)).get(cl);
		
		if(theRule == null)
			return new IDKeySet(time);
		
		return theRule
		.createKeySet(h, time, slaveIndex, name);
	}
	
	public String createSlaveKey (int indexOfTable, String classification, String first, String second) {
		// No range check here: an index outside tableNames throws, and a null classification
		// throws NullPointerException.
		IDRule theRule = (IDRule)((Hashtable)allRules.get(indexOfTable)).get(classification);
		
		if(theRule == null)
			return null;
		
		return theRule.createSlaveKey(first, second);
	}
	
	/**
	 * For the master table of index table index
	 * returns the first of the given names that has a rule,
	 * else the default classification if it has one
	 */
	public String getClassification(int index, Vector users) {
		
		if(index >= tableNames.size())
			return null;
		
		Hashtable rules = (Hashtable)allRules.get(index);
		// Names are tried in order and the first one with a rule wins, ahead of the default
		// classification.
		for(int i = 0; i < users.size(); i++) {
			String user = (String)users.get(i);
			Object o = rules.get(user);
			if(o != null)
				return user;
		}
		
		// default classification if none matched
		if(rules.get(NO_CLASSIFICATION) != null)
			return NO_CLASSIFICATION;
		
		return null;
	}
	
	/**
	 * returns the ID name of the rule for the
	 * classification, or "bad name" if there is none
	 */
	public String getIDName(int in, String classification) {
		// "bad name" is returned both for an index past the end and for a classification without a
		// rule.
		if(in >= tableNames.size())
			return "bad name";
		
		IDRule theRule = (IDRule)((Hashtable)allRules.get(in)).get(classification);
		
		if(theRule == null)
			return "bad name";
		
		return theRule.getID();
	}
	
	/**
	 * An unknown table or classification yields a fresh empty vector, never null.
	 */
	public Vector getPolledSlaves(int index, String classification) {
		if(index >= tableNames.size())
			return new Vector();
			
		IDRule rule = (IDRule)((Hashtable)allRules.get(index)).get(classification);
			
		if(rule == null)
			return new Vector();
			
		return rule.getPolledSlaves(); 
	}
	
	public Vector getUnpolledSlaves(int index, String classification) {
		if(index >= tableNames.size())
			return new Vector();
			
		IDRule rule = (IDRule)((Hashtable)allRules.get(index)).get(classification);
			
		if(rule == null)
			return new Vector();
		
		return rule.getUnpolledSlaves(); 
	}

	public String toString(){
		
		StringBuffer sb = new StringBuffer();
		
		for(int i = 0; i < tableNames.size(); i++){
			sb.append("Master Table: " + (String)tableNames.get(i) + "\n");
			
			// for each classification saved -- first the key
			Hashtable rules = (Hashtable)allRules.get(i);
			// Classification order follows Hashtable enumeration and is unspecified.
			Enumeration enumR = rules.keys();
			
			while(enumR.hasMoreElements()){
				String classification = (String)enumR.nextElement();
				sb.append("Classification: " + classification + "\n");
				IDRule r1 = (IDRule)rules.get(classification);
				sb.append(r1.toString());	
			}
		}
		
		sb.append("\n");
		return sb.toString();
	}
}
