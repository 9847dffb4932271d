package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.reportdesigner.access.ExtendedSPInfo;
import com.renlalio.metrica.reportdesigner.access.ExtendedSPProfile;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class MockExtendedSPInfo implements ExtendedSPInfo {

    private String storedProcedureName = null;

    /**
     * Marked transient, so Java serialization skips it; if creating it from MIMETYPE fails in the
     * constructor it stays null and isDataFlavorSupported rejects every flavor.
     */
    private transient DataFlavor dataFlavor;

    public static final String MIMETYPE
        = "application/x-java-jvm-local-objectref-spinfo";

    public MockExtendedSPInfo( String spName ){
        storedProcedureName = spName;
        try {
            dataFlavor = new DataFlavor(MIMETYPE);
        } catch (ClassNotFoundException cnfe) {
            Log.log(Log.ERROR, cnfe, "reportdesigner_exception");
        } // end catch block
    }

    public String getName(){
        return storedProcedureName;
    }

    public String getDataSource(){
        return "dataSource";
    }

    // returns an implementation of ExtendedSPProfile
    public ExtendedSPProfile getExtendedProfile(){
        // Builds a new profile on each call.
        return new MockExtendedSPProfile();
    }

    // returns a generic set of properties
    public HashMap getProperties(){
        return new HashMap();
    }

    public void populate( SPInfo value ){}
    public boolean isLoaded(){
        return true;
    };

    public int getSpId() {
        return 1;
    }

    // implementation for transferable
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {dataFlavor};
    }

    public boolean isDataFlavorSupported(DataFlavor df) {
        return df.equals(dataFlavor);
    }

    public Object getTransferData(DataFlavor df)
            throws UnsupportedFlavorException, IOException {

        if ( isDataFlavorSupported(df)) {
            // Returns this same instance when the flavor matches; any other flavor raises
            // UnsupportedFlavorException.
            return this;
        } else {
            throw new UnsupportedFlavorException(df);
        } // end if
    }

    public String getProperty(String key) {
        return "dummyProperty";
    }

    public Collection getPropertyList() {
        return new ArrayList();
    }

}
