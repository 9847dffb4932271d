package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;

/**
 * This class contains a scoping item plus flags to say whether it is editable and valid.  Package level visibility.
 * <p>This can be an editable scoping item
 * @see ScopingItem
 */
class EditableScopingItem extends ScopingItem {


    /**
     * The editable flag.
     */
    Boolean editable;


    /**
     * The validity flag.
     */
    Boolean valid;


    /**
     * Construct out of id and name, leaving both flags unset.
     *
     * @param name  The name.
     * @param id    The id.
     */
    EditableScopingItem(String name, String id) {
        super(name, id);
        // Only the name and id are set here, so editable stays null as well as valid. isEditable()
        // then returns null, not false.
        this.valid = null;
    }


    /**
     * Construct out of id name and an editable value.
     *
     * @param name      The name.
     * @param id        The id.
     * @param editable  The editable flag.
     */
    EditableScopingItem(String name, String id, boolean editable) {
        super(name, id);
        // Valid is left null here. Only the four-argument constructor sets it.
        this.editable = new Boolean(editable);
    }


    /**
     * Construct out of a name only.
     *
     * @param name  The name.
     */
    EditableScopingItem(String name) {
        super(name);
        this.valid = null;
    }


    /**
     * Construct out of a name and an editable value.
     *
     * @param name      The name.
     * @param editable  The editable flag.
     */
    EditableScopingItem(String name, boolean editable) {
        super(name);
        this.editable = new Boolean(editable);
    }


    /**
     * Construct out of id, name, editable flag and validity flag.
     *
     * @param name      The name.
     * @param id        The id.
     * @param editable  The editable flag.
     * @param valid     The validity flag.
     */
    EditableScopingItem(String name, String id, boolean editable, boolean valid) {
        // The validity flag goes to the superclass constructor and is also stored in this class's
        // own field, so keep the two in step.
        super(name, id, valid);
        this.editable = new Boolean(editable);
        this.valid = new Boolean(valid);
    }


    /**
     * Get the editable flag.
     *
     * @return  The value of the flag.
     */
    Boolean isEditable() {
        // This returns null when the item was built without an editable argument, and unboxing
        // that to boolean throws NullPointerException.
        return editable;
    }
}
