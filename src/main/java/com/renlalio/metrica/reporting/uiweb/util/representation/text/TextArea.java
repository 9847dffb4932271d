/*
 * Extends TextBlock with a height and with access to numbered blocks; each block number gives the
 * block text along with separate left and right strings.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation.text;

////////////////////////////////////////////////////////////////////////////////
//                                            TextArea                          
////////////////////////////////////////////////////////////////////////////////
public  interface TextArea extends TextBlock                                         
{
	
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    public abstract int getBlockCount();
    
    public abstract int getHeight();
    
    public abstract String getBlock(int blockNumber);

    public abstract String getLeft(int blockNumber);
    
    public abstract String getRight(int blockNumber);
}
