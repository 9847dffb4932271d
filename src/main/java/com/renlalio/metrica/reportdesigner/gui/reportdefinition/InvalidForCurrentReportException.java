package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;

/**
 * Simple MetricaBusinessException that transports an invalid metattribute
 */
public class InvalidForCurrentReportException extends MetricaBusinessException
{
   
   /** Current metaattribute that has been identified as invalid */
   private ExtendedMetaattribute         _source            = null;
   

   /**
    * @param ema
    * @param message
    */
   public InvalidForCurrentReportException(ExtendedMetaattribute ema, String message)
   {
      super(message);
      // Stored as given and may be null. getSource returns it unchanged, so callers can tell which
      // metaattribute was rejected.
      _source = ema;
   }
   

   /**
    * @return Returns the _source.
    */
   public ExtendedMetaattribute getSource()
   {
      return _source;
   }
   

}
