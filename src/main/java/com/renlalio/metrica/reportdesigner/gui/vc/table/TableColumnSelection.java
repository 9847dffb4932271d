package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.reportdesigner.gui.DnDTreeSelection;

import java.awt.datatransfer.DataFlavor;

/**
 * A Transferable for TableColumnGroupPropertiesBeans and TableColumnPropertiesBeans.
 *
 */
public class TableColumnSelection extends DnDTreeSelection{
    /**
     * DataFlavor to select TableColumnGroupPropertiesBeans.
     */
    public static final DataFlavor TABLE_COLUMN_GROUP_FLAVOR;
    /**
     * The two bean classes are loaded by name in the static block below to build the MIME types of
     * the flavors.
     */
    static Class tableColumnGroupPropertiesBeanClass;
    
    /**
     * DataFlavor to select TableColumnPropertiesBeans.
     */
    public static final DataFlavor TABLE_COLUMN_FLAVOR;
    static Class tableColumnPropertiesBeanClass;
    
    private DataFlavor dataFlavour;
    
    
    static{
        // If either bean class cannot be loaded, class initialization fails with
        // NoClassDefFoundError.
        tableColumnGroupPropertiesBeanClass = 
                loadClass("com.renlalio.metrica.reportdesigner.gui.vc.table.TableColumnGroupPropertiesBean");
        
        TABLE_COLUMN_GROUP_FLAVOR = new DataFlavor(buildMimeType(tableColumnGroupPropertiesBeanClass), null);
        
        tableColumnPropertiesBeanClass = 
                loadClass("com.renlalio.metrica.reportdesigner.gui.vc.table.TableColumnPropertiesBean");
        
        TABLE_COLUMN_FLAVOR = new DataFlavor(buildMimeType(tableColumnPropertiesBeanClass), null);
    }
    
    /**
     * Constructor specifying the object type to be wrapped by this transferable.
     * Only objects of type TableColumnGroupPropertiesBean and TableColumnPropertiesBean
     * can be wrapped.
     *
     * @param userObject the user object
     */
    public TableColumnSelection(Object userObject) {
        super(userObject);
        // The flavor tells the tree which kind of node is being dragged. Any other object is
        // refused here, so only column and group nodes can be dragged.
        if(userObject instanceof TableColumnGroupPropertiesBean){
            dataFlavour = TABLE_COLUMN_GROUP_FLAVOR;
        }
        else if(userObject instanceof TableColumnPropertiesBean){
            dataFlavour = TABLE_COLUMN_FLAVOR;
        }
        else{
            throw new IllegalArgumentException(
                    "Only support objects of type TableColumnGroupPropertiesBean and TableColumnPropertiesBean");
        }
    }
    
    public DataFlavor getDataFlavor(){
        return dataFlavour;
    }
    
    
    
    // Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError(e.getMessage());
            throw error;
        }
    }
    
}
