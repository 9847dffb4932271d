package com.renlalio.metrica.reportdesigner.gui;

/**
 * Provides method unique to ConfigurationItems derrived from the Attribute class.
 * 
 * @see ConfigurationItem
 */
public interface AttributeItem extends ConfigurationItem {
    /**
     * Returns the name of the Attribute connected to the successor of the implementing ConfigurationItem.
     * 
     * @return the name of the Attribute connected to the successor
     */
    String getAttributeId();

}
