package com.renlalio.metrica.alarms.alarmmanagergui.common;

public class NetworkElement implements Comparable {
    String _description = null;
    private String _name = null;

    public NetworkElement(String name, String description) {
        _description = description;
        _name = name;
    }

    public String getName() {
        return _name;
    }

         public void setName(String max) {
         _name = max;
         }

    public void setDescription(String max) {
        _description = max;
    }

    public String getDescription() {
        return _description;
    }

    /**
     * Compares this object with the specified object for order.  Returns a
     * negative integer, zero, or a positive integer as this object is less
     * than, equal to, or greater than the specified object.
     * @param   o - the Object to be compared.
     * @return  a negative integer, zero, or a positive integer as this object
     *          is less than, equal to, or greater than the specified object.
     */
    public int compareTo(Object o) {
        NetworkElement networkElement = (NetworkElement) o;
        // Orders by description, not name. Elements sharing a description compare equal, so a
        // TreeSet keeps only one of them; a null description throws NullPointerException.
        return this.getDescription().compareTo(networkElement.getDescription());
    }
}
