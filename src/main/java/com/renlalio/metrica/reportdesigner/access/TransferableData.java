/*
 * Carries a name, a fully qualified name, a MIME type and a cut-or-copy action type, and offers
 * itself as transfer data under exactly one DataFlavor built from the MIME type. The flavor is not
 * serialized; it is rebuilt from mimeType when an instance is deserialized.
 */
package com.renlalio.metrica.reportdesigner.access;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class TransferableData implements Transferable, Serializable {
public static final int CUT = 0;
public static final int COPY = 1;

// -- Properties:
private int actionType;
private String fullyQualifiedName;
private String mimeType;
private String name;
/**
 * Derived from mimeType; transient because DataFlavor is rebuilt rather than serialized, so
 * readObject must restore it.
 */
private transient DataFlavor dataFlavor;

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	in.defaultReadObject();

	// Objects created with the name-only or no-arg constructor and no setMimeType call have a null
	// mimeType, and their flavor stays null after deserialization too.
	if (mimeType != null) {
		dataFlavor = new DataFlavor(mimeType);
	}
}
public TransferableData(String newName, String newMimeType) {
	name = newName;
	mimeType = newMimeType;

	// If the MIME type names a representation class that cannot be loaded, the stack trace is
	// printed and dataFlavor keeps its previous value, null here.
	try {
		dataFlavor = new DataFlavor(newMimeType);
	}
	catch (ClassNotFoundException e) {
		e.printStackTrace();
	}
}
public TransferableData(String newName) {
	name = newName;
}
public TransferableData() {
	super();
}
public void setActionType(int newActionType) {
	actionType = newActionType;
}
public void setFullyQualifiedName(String newFullyQualifiedName) {
	fullyQualifiedName = newFullyQualifiedName;
}
public void setMimeType(String newMimeType) {
	mimeType = newMimeType;

	try {
		dataFlavor = new DataFlavor(newMimeType);
	}
	catch (ClassNotFoundException e) {
		e.printStackTrace();
	}
}
public void setName(String newName) {
	name = newName;
}
public int getActionType() {
	return actionType;
}
public DataFlavor getDataFlavor() {
	return dataFlavor;
}
/**
 * Equality is against the one flavor only, so any other flavor makes getTransferData throw
 * UnsupportedFlavorException.
 */
public boolean isDataFlavorSupported(DataFlavor flavor) {
	return flavor.equals(dataFlavor);
}
public String getFullyQualifiedName() {
	return fullyQualifiedName;
}
public String getMimeType() {
	return mimeType;
}
public String getName() {
	return name;
}
public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
	if (isDataFlavorSupported(flavor)) {
		// The transferred payload is this object itself, not a copy of its fields.
		return this;
	}
	throw new UnsupportedFlavorException(flavor);
}
public DataFlavor[] getTransferDataFlavors() {
	DataFlavor[] supported = 
		{
		dataFlavor
		};

	return supported;
}
public String toString() {
	return name;
}
}
