package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

import java.net.URLEncoder;

/**
 * NVPair.java
 * Name-value pairing.
 *
 */
public class NVPair {
   public static final String SOURCE_VERSION_INFO =
   
"@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportlauncher/NVPair.java uiweb_r4.79.0.8:cset.035723:5:5 02/16/04 @(#)";


   /**
    * Private member variables.
    */
   private String name;
   private String value;

	/**
	 * Constructor.
	 */
	public NVPair (String name, String value) {
      this.name = name;
      this.value = value;
	}

   /**
    * Returns the name.
    */
   public String getName() {
   	return name;
   }

   /**
    * Returns the value.
    */
   public String getValue() {
      return value;
   }

   /**
    * Returns the NVPair as a string, value URL encoded
    */
   public String toString() {
      // Only the value is URL-encoded, with the platform default charset; the name goes out as
      // given. A null value makes encode throw NullPointerException.
      return (name + "=" + URLEncoder.encode(value));
   }


} // End of NVPair
