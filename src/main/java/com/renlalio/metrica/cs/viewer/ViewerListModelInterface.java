/*
 * Declares the list operations a model must offer: get items as a Vector, add or remove Vectors of
 * items, and clear, reset or refresh, each able to throw.
 */
package com.renlalio.metrica.cs.viewer;

import java.util.Vector;

public interface ViewerListModelInterface
{
    public void clearList() throws Exception;
    
    public void resetList() throws Exception;
 
    public Vector getList() throws Exception;

    public void removeFromList(Vector removeItems) throws Exception;

    public void addToList(Vector addItems) throws Exception;

    public void refreshList() throws Exception;
}
