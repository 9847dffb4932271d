/*
 * Wraps a parameter or a parameter group for drag and drop, offering exactly one data flavour
 * chosen from the object's type. Both flavours use the JVM-local object reference MIME type, and
 * getTransferData returns the very object given to the constructor. The two classes behind the
 * flavours are loaded by name during static initialization and cached in the static fields.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class ParameterSelection implements Transferable {

    /**
     * The cache field is still null when this initializer runs, so the class is loaded here and
     * stored; a missing class surfaces as NoClassDefFoundError from loadClass.
     */
    public static final DataFlavor PARAMETER_GROUP_FLAVOR = new DataFlavor(buildMimeType(ParameterSelection.parameterGroupClass == null ? (ParameterSelection.parameterGroupClass = loadClass("com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup")) : ParameterSelection.parameterGroupClass), null);
    public static final DataFlavor PARAMETER_FLAVOR = new DataFlavor(buildMimeType(ParameterSelection.parameterClass == null ? (ParameterSelection.parameterClass = loadClass("com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter")) : ParameterSelection.parameterClass), null);

	private DataFlavor dataFlavour;
	private Object parameter;
	
	
	/**
	 * Groups are checked first; any other type, including null, is refused with
	 * IllegalArgumentException.
	 */
	public ParameterSelection(Object parameter) {
		if (parameter instanceof RDParameterGroup) {
			dataFlavour = PARAMETER_GROUP_FLAVOR;
		} else if (parameter instanceof RDParameter) {
			dataFlavour = PARAMETER_FLAVOR;
		} else {
			throw new IllegalArgumentException("Only support objects of type Parameter and ParameterGroup");
		}
		
		this.parameter = parameter;
	}	
	
	// returns the flavor this data is rendered into
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[]{dataFlavour};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return flavor.equals(dataFlavour);
    }

    /**
     * Only the single flavour chosen in the constructor is accepted; any other flavour throws
     * UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        
        return parameter;
    }
    
    private static String buildMimeType(Class cls) {
        return new StringBuffer().append("application/x-java-jvm-local-objectref; class="
                + cls.getName()).toString();
    }

    static Class parameterGroupClass;
    static Class parameterClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turning the checked exception into an error lets loadClass be called from a static
			// field initializer.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
