package com.renlalio.metrica.reportdesigner.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Transferable for an object dragged inside a tree of the designer. It offers the object in the
 * single flavour that the subclass gives, as a local object of this JVM.
 */
public abstract class DnDTreeSelection implements Transferable
{
	private final Object userObject;

	public DnDTreeSelection(Object userObject)
	{
		this.userObject = userObject;
	}

	/**
	 * @return the MIME type of a flavour for local objects of the class
	 */
	protected static String buildMimeType(Class objectClass)
	{
		return DataFlavor.javaJVMLocalObjectMimeType + ";class=" + objectClass.getName();
	}

	/**
	 * @return the flavour the object is offered in
	 */
	public abstract DataFlavor getDataFlavor();

	public DataFlavor[] getTransferDataFlavors()
	{
		return new DataFlavor[] {getDataFlavor()};
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return getDataFlavor().equals(flavor);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
	{
		if (!isDataFlavorSupported(flavor))
		{
			throw new UnsupportedFlavorException(flavor);
		}
		return userObject;
	}
}
