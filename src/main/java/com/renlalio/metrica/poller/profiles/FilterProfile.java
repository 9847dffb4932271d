/*
 * Holds a filter profile as three vectors kept in step by index: master table names, a vector of
 * slave table names for each master, and a LogicalCondition for each master. Within this class,
 * only addMasterTable and removeMasterTable change the vectors' length, and each changes the same
 * index in all three. The other accessors find an entry by name through indexOf or by that shared
 * index. verifyInternalIntegrity cross-checks the profile against a set of polling profiles.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.administration.PropertyManager;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The FilterProfile class stores, for each master table, the slave tables
 * of its 'apply also' section and the condition used to filter it.
 */

public class FilterProfile extends Profile implements Serializable {

    /**
     * A new profile has no tables and the id Unnamed.
     */
    public FilterProfile(){
      profileId = "Unnamed";
    }

    /**
     * Cached DTD path, loaded from PropertyManager on first use and shared by all instances. If
     * the property is absent, the cache stays null and the lookup repeats on the next call.
     */
    private static String dtdFile = null;

    public static String getDTDfile() throws RemoteException {
      if(dtdFile == null) dtdFile = PropertyManager.getInstance().getProperty("profiles.filter.dtd");  
      return dtdFile;
    }

    /**
     * Index i in tableNames, slaveNames and cond always describes the same master table.
     */
    private Vector tableNames = new Vector();
    private Vector slaveNames = new Vector();
    private Vector cond = new Vector();

    /**
     * This method verifies that the following are true:
     *   - A table does not appear as both master and slave table
     *   - Every master table is polled by one of the polling profiles
     *   - The condition of a master table only references variables polled for that table
     */

    public boolean verifyInternalIntegrity(Hashtable polProfile) throws ProfileIntegrityException, ClassCastException{

      // First check: no name in any master's slave list may itself be a master. For example,
      // masters A and B where A's slaves are [B] fails.
      for(int i=0; i<tableNames.size(); i++){
        Vector slaves = (Vector)(slaveNames.get(i));
        
        for(int j=0; j<slaves.size(); j++){
          String s = (String)slaves.get(j);
 
          if(tableNames.contains(s))
            throw new ProfileIntegrityException("The FilterProfile " + profileId + " has the table " +
                                                s + " both master and slave.");
        }
      }
      
      /** Here we build up a hashtable with table names as key, and vector of variable names as value.
       */

      Hashtable tableVariables = new Hashtable();
      // Merges variables per table name across all polling profiles, so a table polled in two
      // profiles gets both variable lists. Each value must be a PollingProfile, or a
      // ClassCastException results.
      for(Object zz : polProfile.values()){
        PollingProfile pp = ((PollingProfile)zz);
        Vector v = pp.getTables();
        for(int j=0; j<v.size(); j++){
          PollingProfileTable table = (PollingProfileTable)(v.get(j));
          Vector variables = (Vector)(tableVariables.get(table.getTableName()));
          if(variables == null) variables = new Vector();
          Vector pollVars = table.getPollableVariables();
          
          for(int k=0; k<pollVars.size(); k++){
            PollingProfileVariable var = (PollingProfileVariable)(pollVars.get(k));
 
            variables.add(var.getVarName());
          }

          tableVariables.put(table.getTableName(), variables);
        }
      }

      /** For each table in filter profile, check that the variables in the condition are polled for that table **/

      for(int i=0; i<tableNames.size(); i++){
        String name = (String)(tableNames.get(i));
        LogicalCondition lcond = (LogicalCondition)(cond.get(i));

        Vector vars = lcond.getVariables();

        Vector polVars = (Vector)(tableVariables.get(name));

        // A master missing from the map is not polled by any profile.
        if(polVars == null)
          throw new ProfileIntegrityException("The FilterProfile " + profileId + " contains a table " +
                                              name + " that is not polled.");

        // Every variable named in the condition must be in that table's polled list. For example,
        // a condition using x and y against a table that polls only x fails on y.
        for(int j=0; j<vars.size(); j++){
          if(!polVars.contains((String)(vars.get(j))))
            throw new ProfileIntegrityException("The FilterProfile " + profileId + " contains a variable " +
                                                (String)(vars.get(j)) + " that is not polled.");
        }
      }

      // Reached only when every check has passed; a failure throws rather than returning false.
      return true;
    }

    /**
     * Returns the index of the table that was added
     */
    public int addMasterTable(String s){
      // Adding an existing name does nothing and returns its current index, so a master appears at
      // most once.
      int i = tableNames.indexOf(s);

      if(i != -1) return i;

      tableNames.add(s);
      slaveNames.add(new Vector());
      // A new master starts with no slaves and a default LogicalCondition, which keeps all three
      // vectors the same length.
      cond.add(new LogicalCondition());

      return (tableNames.size() - 1);
    }

    public int removeMasterTable(String s){
      int i = tableNames.indexOf(s);

      // Returns -1 for an unknown name; otherwise returns the removed index. Later masters shift
      // down by one, so any index a caller holds beyond it becomes stale.
      if(i == -1) return i;

      tableNames.removeElementAt(i);
      slaveNames.removeElementAt(i);
      cond.removeElementAt(i);

      return i;
    }

    /**
     * Returns the live vector; changing its length directly would leave the slave and condition
     * lists out of step.
     */
    public Vector getMasterTables(){ return tableNames; }

    public int idxOfMasterTable(String s){ return tableNames.indexOf(s); }

    public void addSlaveTable(String master, String slave){
      int i = tableNames.indexOf(master);
      
      // An unknown master is ignored silently, and a slave that is already listed is not added
      // twice.
      if(i == -1) return;

      Vector v = ((Vector)(slaveNames.get(i)));

      int j = v.indexOf(slave);

      if(j == -1) v.add(slave);
    }

    public void addSlaveTable(int i, String slave){
      if(i >= slaveNames.size()) return;

      Vector v = ((Vector)(slaveNames.get(i)));

      int j = v.indexOf(slave);

      if(j == -1) v.add(slave);
    }

    public Vector getSlaveTables(String master){
      int i = tableNames.indexOf(master);
      
      // Returns the live slave vector, so callers can add slaves through it; null means the master
      // is unknown.
      if(i == -1) return null;
      
      Vector v = ((Vector)(slaveNames.get(i)));
      
      return v;
      
    }

    public Vector getSlaveTables(int i){
      if(i >= slaveNames.size()) return null;

      Vector v = ((Vector)(slaveNames.get(i)));
      
      return v;

    }

    public void setCondition(String master, LogicalCondition lcond){
      int i = tableNames.indexOf(master);

      if(i == -1 || i >= cond.size()) return;
      
      cond.setElementAt(lcond, i);
    }

    public void setCondition(int i, LogicalCondition lcond){
      if(i >= cond.size()) return;

      cond.setElementAt(lcond, i);
    }

    public LogicalCondition getCondition(String master){
      int i = tableNames.indexOf(master);
      
      if(i == -1) return null;
      
      LogicalCondition lcond = ((LogicalCondition)(cond.get(i)));
      
      return lcond;
      
    }
    
    public LogicalCondition getCondition(int i){
      if(i >= cond.size()) return null;

      LogicalCondition lcond = ((LogicalCondition)(cond.get(i)));
      
      return lcond;

    }

    /**
     * Returns true if condition met, false otherwise
     */
    public boolean checkCondition(int i, Hashtable values){
      // An index past the end counts as not met instead of raising an error; otherwise the stored
      // LogicalCondition decides.
      if(i >= cond.size()) return false;
      
      return ((LogicalCondition)(cond.get(i))).checkCondition(values);
    }

    /**
     * Returns variables used in condition, empty vector if none
     */

    public Vector getVariables(int i){
      if(i >= cond.size()) return (new Vector());
      
      return ((LogicalCondition)(cond.get(i))).getVariables();
    }

    public String toString(){
      StringBuffer s = new StringBuffer();

      // Writes one block per master: "Master Table: A", then "Slave Tables: B C", then "COND:"
      // followed by the condition's own text and a blank line.
      for(int i=0; i<tableNames.size(); i++){
        s.append("Master Table: " + (String)(tableNames.get(i)) + "\n");
        Vector slaves = ((Vector)(slaveNames.get(i)));
        s.append("Slave Tables: ");
        for(int j=0; j<slaves.size(); j++)
          s.append((String)(slaves.get(j)) + " ");
        s.append("\n");
        s.append("COND: " + ((LogicalCondition)(cond.get(i))).toString() + "\n\n");
      }

      return s.toString();
    }

    public static final String[] operators = {"contains", "notcontains", "gt", "gte", "lt", "lte", "eq", "neq"};

    public static final String FILTER_PROFILE = "FILTER-PROFILE";
    public static final String FILTER_PROFILE_ID_ATTR = "id";
    public static final String TABLE = "TABLE";
    public static final String TABLE_NAME_ATTR = "name";
    public static final String APPLY_ALSO = "APPLY-ALSO";
    public static final String COND = "COND";
    public static final String EXPR = "EXPR";
    public static final String VARIABLE = "VARIABLE";
    public static final String OPERATOR = "OPERATOR";
    public static final String VALUE = "VALUE";

}
