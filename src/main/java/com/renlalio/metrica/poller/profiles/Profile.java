package com.renlalio.metrica.poller.profiles;

/**
 * Abstract base class of the various kinds of profiles.
 * <p>
 * This class abstracts out the common functional behaviours and data members of these
 * kinds of profiles, such as profile ID.
 *
 */
public abstract class Profile implements java.io.Serializable 
{
	/** Profile ID. */
	protected String profileId;
	/** listener registrations for property-change events */
	protected transient java.util.Vector listeners = new java.util.Vector();

	/**
	 * Public constructor for all profiles.
	 */
	public Profile() {
		profileId = "Unnamed";
	}

	/**
	 * Public constructor for all profiles.
	 * @param id the name of the profile
	 */
	public Profile(java.lang.String id) {
		// A null id is stored as it is, unlike ProfileAssociation, which substitutes "Unnamed".
		profileId = id;
	}

	/**
	 * Sets the profile's ID.
	 */
	public final void setProfileId(java.lang.String target) {
		String prev = profileId;
		profileId = target;
		// This fires even when the id is unchanged, because nothing compares the old and new
		// values first.
		firePropertyChange("ProfileId", prev, profileId);
	}

	/**
	 * Returns the profile's ID.
	 */
	public final java.lang.String getProfileId() {
		return profileId;
	}
	
	/** Property-change listener registration mechanism. */
   public final void addPropertyChangeListener(java.beans.PropertyChangeListener l)
   {
      listeners.addElement(l);
   }
   /** Property-change listener registration mechanism. */
   public final void removePropertyChangeListener(java.beans.PropertyChangeListener l)
   {
      listeners.removeElement(l);
   }
	/** Property-change notification mechanism. */
	protected final void firePropertyChange(String property, Object prev, Object value) {
		// Listeners run in registration order on the caller's thread, and the event is built only
		// when one is registered. The listeners field is transient, so readObject gives it a new,
		// empty Vector on deserialization.
		if (listeners.size() > 0) {
			java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, property, prev, value);
			for (int cur = 0; cur < listeners.size(); cur++) {
				java.beans.PropertyChangeListener pcl = (java.beans.PropertyChangeListener) listeners.get(cur);
				pcl.propertyChange(event);
			}
		}
	}

	/** Restores the transient listener list after deserialization. */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
		listeners = new java.util.Vector();
	}

}
