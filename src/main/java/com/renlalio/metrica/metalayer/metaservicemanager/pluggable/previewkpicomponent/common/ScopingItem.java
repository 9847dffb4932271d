package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common;

import java.io.Serializable;

/**
 * Represents an object whose name is different from its id.
 * <p>
 * For instance could represent a Product Category Metaflow Item where its name is
 * Surgical Instruments whereas its id is 420
 */
public class ScopingItem implements Serializable {

    private String name;
    private String id;
    private boolean valid;

    /**
     * Constructor with attributes
     * 
     * @param name the name attribute for this object
     * @param id the id attribute for this object
     */
    public ScopingItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Constructor with the toString {@link ScopingItem#toString real} result of another scoping item.
     * 
     * @param asString the scoping item result of {@link ScopingItem#toString()}
     */
    public ScopingItem(String asString) {
        // The string form carries no validity flag, so items built from it always report isValid()
        // false.
        buildFromString(asString);
    }

    public ScopingItem(String name, String id, boolean valid) {
        this.name = name;
        this.id = id;
        this.valid = valid;
    }

    /**
     * Gets name.
     * 
     * @return name attribute
     */
    public String getName() {
        return name;
    }

    /**
     * Gets id.
     * 
     * @return id attribute
     */
    public String getId() {
        return id;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append(getName());
        // The id appears in parentheses only when it differs from the name, e.g. "Surgical
        // Instruments (420)". An equal id prints just the name.
        if (getId() != null && !getName().equals(getId())) {
            buff.append(" (").append(getId()).append(")");
        }
        return buff.toString();
    }

    private void buildFromString(String asString) {
        int index1 = asString.lastIndexOf('(');
        // Searching only after '(' stops an earlier ')' from ending the id. Without both marks,
        // the whole trimmed text becomes both name and id.
        int index2 = asString.indexOf(')', index1 + 1);
        if (index1 < 0 || index2 < 0) {
            setName(asString);
            setId(asString);
        } else {
            // "Surgical Instruments (420)" yields name "Surgical Instruments" and id "420", both
            // trimmed.
            setName(asString.substring(0, index1));
            setId(asString.substring(index1 + 1, index2));
        }
    }

    private void setName(String s) {
        name = s.trim();
    }

    private void setId(String s) {
        id = s.trim();
    }
}
