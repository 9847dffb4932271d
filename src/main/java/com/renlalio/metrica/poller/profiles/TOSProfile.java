package com.renlalio.metrica.poller.profiles;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Caches a configuration profile with Types of Service descriptions and values.
 */

public class TOSProfile extends Profile implements Serializable {

    /**
     * Filename for the dtd document
     */

    private static String dtdFile = "TOSProfile.dtd";

    /**
     * Hashtable with the ToS values and descriptions.
     */

    private Hashtable tosHashtable = new Hashtable();

    /**
     * Vector of Integers with the ToS values
     */

    private Vector tos = new Vector();


    /**
     * Vector of Strings with the descriptions for the ToS values
     */

    private Vector descr = new Vector();


    /**
     * Empty constructor
     */

    public TOSProfile() {
        // we declare an unnamed profile
        this("Unnamed");
    }

    /**
     * Profile constructor
     *
     * @param profileId     Name for the profile.
     */

    public TOSProfile(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Constructor
     *
     * @param   tosList Hashtable with Integers as keys (value of the ToS),
     *                  and Strings as values (descriptions).
     */

    public TOSProfile(Hashtable tosList) {
        // The caller's table is kept, not copied. Keys must be Integers and values Strings,
        // otherwise the casts below throw ClassCastException.
        tosHashtable = tosList;
        Enumeration en = tosList.keys();
        while (en.hasMoreElements()) {
            // Both vectors are filled in the same pass, so index i in tos and in descr refers to
            // the same entry. Their order is the Hashtable's enumeration order, not sorted.
            Integer key = (Integer) en.nextElement();
            tos.add(key);
            descr.add((String) tosList.get(key));
        }
    }

    /**
     * Returns a description for the input ToS value.
     *
     * @param   tosValue ToS integer value
     * @return  The String description for the ToS, if found, or the same
     *          intput value converted to String
     */

    public String getDescription(int tosValue) {
        // Unknown values fall back to their decimal text: 32 with no entry gives "32".
        String desc = (String) tosHashtable.get(new Integer(tosValue));
        if (desc == null) {
            return Integer.toString(tosValue);
        }
        else {
            return desc;
        }
    }

    /**
     * Returns the ToS value for an input String description.  This is the
     * inverse operation for getDescription: if there is a more than one
     * ToS value for the same description, the first one found in the vector
     * is returned.
     *
     * @param   description String with the description for which we are
     *          looking for the associated ToS value.
     * @return  The corresponding ToS value for the input description, or
     *          0 if the description is no longer in the in list or has not
     *          been defined yet.
     */

    public int getTOS(String description) {
        // A return of 0 is the same for an unknown description and for one mapped to ToS 0.
        // getIndex(String) returns -1 for unknown descriptions, which tells the two apart.
        int i = descr.indexOf(description);
        if (i == -1) {
            return 0;
        }
        else {
            return ((Integer) tos.elementAt(i)).intValue();
        }
    }

    /**
     * Return the vector of descriptions for the ToS
     *
     * @return  a vector of String objects (descriptions)
     */

    public Vector getDescriptionVector() {
        // Returns the live vector. Changes made through it alter this profile and must keep both
        // vectors the same length and order.
        return descr;
    }

    /**
     * Return the vector of values for the ToS
     *
     * @return  a vector of Integer objects (values)
     */

    public Vector getTOSVector() {
        // Returns the live vector, under the same alignment rule as getDescriptionVector.
        return tos;
    }

    /**
     * Return the index at which a ToS value is in the vector.  This will be the
     * same index the corresponding description will be found in the description
     * vector.
     *
     * @param   tosValue    A value for the ToS
     * @return  The index for the corresponding vectors, -1 if not found
     */

    public int getIndex(int tosValue) {
        return tos.indexOf(new Integer(tosValue));
    }

    /**
     * Return the index at which a ToS description is in the vector.  This will be the
     * same index the corresponding value will be found in the value vector.
     *
     * @param   tosDescription A description for the ToS
     * @return  The index for the corresponding vectors, -1 if not found
     */

    public int getIndex(String tosDescription) {
        return descr.indexOf(tosDescription);
    }

    /**
     * Return the ToS value at the indicated position
     *
     * @param   index   A valid position for ToS and Descriptions array
     * @return  The ToS value or 0 if the index is out of bounds
     */

    public int getTOSAt(int index) {
        // Out-of-range indexes, including negative ones, give 0 instead of throwing.
        if (index < tos.size() && index >= 0) {
            return ((Integer) tos.elementAt(index)).intValue();
        }
        else {
            return 0;
        }
    }

    /**
     * Return the ToS description at the indicated position
     *
     * @param   index   A valid position for ToS and Descriptions array
     * @return  The ToS description or "Bad value" if the index is out of bounds
     */

    public String getDescriptionAt(int index) {
        // Out-of-range indexes give the literal "Bad value" instead of throwing.
        if (index < descr.size() && index >= 0) {
            return (String) descr.elementAt(index);
        }
        else {
            return "Bad value";
        }
    }

    /**
     * Returns the name of the DTD file to which a saved instance of this class
     * should be validated against
     *
     * @return  The name of the DTD file
     */

    public static String getDTDfile() throws RemoteException {
        return dtdFile;
    }

    /**
     * Validate the integrity of the profile contents
     *
     * @throws  ProfileIntegrityException   Thrown if the integrity of the profile
     *                                      is violated and therefore cannot be used.
     */

    public final void validateProfile() throws ProfileIntegrityException {
        // no checks are done
    }

    /**
     * Custom implementation for serialization
     *
     * @param stream
     * @throws IOException
     * @throws ClassNotFoundException
     */

    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        // call the default deserialization
        stream.defaultReadObject();
        // re-instanciate transient(s)
        listeners = new java.util.Vector();
    }
}
