package com.renlalio.metrica.reporting.util.cmdline;

/**  
A class that represents a compound return type, a simple way to store multiple
results from a method.<br>
The results property is ideally populated by an ArrayList or HashMap type of
container.
*/

public class CompoundResult{
   /**
    * Public and mutable. results may be null, and help actions return no CompoundResult at all.
    */
   public boolean success;
   public Object results;
   
   public CompoundResult( boolean success, Object results ){
      this.success = success;
      this.results = results;
   }
}
