package com.renlalio.metrica.reporting.uiweb.util.representation.text;

/**
 * <p>                                                                                                        
 *                   AbstractTextFragment                                      <p>
 *                                                                                                             <p>
 *                    (Abstract Class)                                         <p>
 *                                                                             <p>
 *                    A base class for all TextFragments.                      <p>
 *                    A text fragment is a part of a text line. Each fragment  <p>
 *                    either renders static text or renders data from the      <p>
 *                    current context.                                         <p>
 * </p>                                                                                                                    
 */
public abstract class AbstractTextFragment implements TextFragment                                                              
{
   public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
   /**
    * Protected: fragments are created only through the static getInstance factories of the
    * concrete subclasses.
    */
   protected AbstractTextFragment()
   {
      super();   
   }

   /**
    * Each fragment describes itself here. Line.toString concatenates these descriptions in
    * fragment order.
    */
   public abstract String toString();
   
}
