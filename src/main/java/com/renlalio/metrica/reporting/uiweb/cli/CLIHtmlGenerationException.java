/*
 * Unchecked exception for failures while turning a report into HTML or writing its files. One
 * constructor also records the file involved, which getInvolvedFile returns.
 */
package com.renlalio.metrica.reporting.uiweb.cli;

public class CLIHtmlGenerationException extends RuntimeException
{
   /**
    * Stays null unless the three-argument constructor was used.
    */
   private String involvedFile = null;
   
   public CLIHtmlGenerationException()
   {}

   public CLIHtmlGenerationException(String message)
   {
      super(message);
   }

   public CLIHtmlGenerationException(String message, Throwable cause)
   {
      super(message, cause);
   }
	
   public CLIHtmlGenerationException(String message, String involvedFile, Throwable cause)
   {
      super(message, cause);
      this.involvedFile = involvedFile;
   }

   public CLIHtmlGenerationException(Throwable cause)
   {
      super(cause);
   }
   
   public String getInvolvedFile()
   {
     return involvedFile;
   }
}
