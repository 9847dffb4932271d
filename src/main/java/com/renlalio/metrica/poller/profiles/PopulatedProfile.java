package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.administration.PropertyManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * A PopulatedProfile is a set of <i>associations</i>.
 * An association defines a set of agents
 * and a set of PollingProfiles that will be used to poll those agents.
 */
public class PopulatedProfile extends Profile implements Serializable,
                           PropertyChangeListener {

  private Vector associations;
  private static String dtdFile = null;

  public PopulatedProfile() {
    profileId = "Unnamed";
    associations = new Vector();
  }

  public PopulatedProfile(String id) {
    profileId = id;
    associations = new Vector();
  }

  /**
   * We need to override the readObject method because we lose
   * the listener list.
   */
  private void readObject(ObjectInputStream s) throws IOException, 
                                                    ClassNotFoundException {
      s.defaultReadObject();
      listeners = new Vector();
  }


  public Vector getAssociations() {
    return associations;
  }

  /**
   * The event carries the old list, so it is fired before the field is replaced. Each new
   * association gets this profile as a listener, so its events are forwarded by propertyChange.
   * The argument must not be null.
   */
  public void setAssociations(Vector a) {
    firePropertyChange("NewAssociation", associations, a);
    associations = a;
    for (int i=0; i<associations.size(); ++i)
      ((ProfileAssociation)associations.elementAt(i)).addPropertyChangeListener(this);

  }

  /**
   * The old list is cleared in place. The vector passed as the event's old value is therefore
   * empty once this returns.
   */
  public void clearAssociations() {
    firePropertyChange("ClearAssociation", associations, null);
    associations.clear();
  }

  /**
   * Returns each polling profile name once, in first-seen order across the associations.
   */
  public Vector getUniqueProfiles() {
    // go through all the associations and get the profiles
    Vector profiles = new Vector();
    String profile;
    // loop over associations
    for (int i=0; i<associations.size(); ++i) {
      Vector assocProfiles = ((ProfileAssociation)associations.elementAt(i)).getPollingProfiles();
      // loop over array of polling profiles in this association
      for (int j=0; j<assocProfiles.size(); ++j) {
        profile = (String)assocProfiles.elementAt(j);
        if (!profiles.contains(profile))
          profiles.add(profile);
      }
    }
    return profiles;
  }


  public void propertyChange(PropertyChangeEvent evt) {
  // an event received from a ProfileAssociation is passed on
  // to the listeners of this PopulatedProfile
    for (int i=0; i<listeners.size(); ++i) {
      ((PropertyChangeListener)listeners.get(i)).propertyChange(evt);
    }
  }



  /**
   * Either returns true or throws; it never returns false. Associations are checked before the
   * empty-list case. An association passes the first check if it has at least one agent, range or
   * type.
   */
  public boolean verifyInternalIntegrity() throws ProfileIntegrityException {
    // verify for each association. Signal when 1st error is found
    for (int i=0; i<associations.size(); ++i) {
      ProfileAssociation pa = (ProfileAssociation)associations.elementAt(i);
      String id = pa.getId();
      if ( (pa.getAgents().size() == 0) &&
           (pa.getRanges().size() == 0) &&
           (pa.getTypes().size() == 0) )
        { throw new ProfileIntegrityException("The ProfileAssociation "+id+
                                              " inside PopulatedProfile "+profileId+
                                              " does not reference any agents or agent types"); }
      if (pa.getPollingProfiles().size() == 0)
        { throw new ProfileIntegrityException("The ProfileAssociation "+id+
                                              " inside PopulatedProfile "+profileId+
                                              " does not reference any PollingProfiles");  }
    }
    if (associations.size() == 0)
      throw new ProfileIntegrityException("The PopulatedProfile "+profileId+
                                          " does not define any associations");
    return true;
  }


  /**
   * The property is looked up on first use and then cached. While the property is null, every call
   * looks it up again.
   */
  public static String getDTDfile() throws RemoteException {
    if (dtdFile == null)
      dtdFile = PropertyManager.getInstance().getProperty("profiles.population.dtd");
    return dtdFile;
  }



  /**
   * Element and attribute names in the populated profile schema
   */
  public static final String POPULATED_PROFILE = "POPULATED-PROFILE";
  public static final String POPULATED_PROFILE_ID_ATTR = "id";

  public static final String ASSOCIATION = "ASSOCIATION";
  /**
   * The builder reads an association's id through POPULATED_PROFILE_ID_ATTR, so these two values
   * must stay equal.
   */
  public static final String ASSOCIATION_ID_ATTR = "id";

  public static final String AGENT_LIST = "AGENT-LIST";
  public static final String AGENT = "AGENT";
  public static final String ADDRESS = "ADDRESS";

  public static final String PORT = "PORT";
  public static final String COMMUNITY = "COMMUNITY";

  public static final String TABLE = "TABLE";
  public static final String TABLE_NAME_ATTR = "name";
  public static final String INDEX   = "INDEX";

  public static final String RANGE_LIST = "RANGE-LIST";
  public static final String ADDRESS_RANGE = "ADDRESS-RANGE";
  public static final String START_ADDRESS = "START-ADDRESS";
  public static final String END_ADDRESS = "END-ADDRESS";

  public static final String AGENT_CLASSIFICATIONS = "AGENT-CLASSIFICATIONS";
  public static final String CLASSIFICATION = "CLASSIFICATION";

  public static final String PROFILE_LIST = "PROFILE-LIST";
  public static final String PROFILE = "PROFILE";

}
