package com.renlalio.metrica.reporting.uiweb.util;

/**
 * DisplayLabelUtil
 *
 * This class provides utility methods for creating default (user friendly)
 * display label from usually developer used strings. eq Codes, package names
 */
public class DisplayLabelUtil {

   public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

   /**
    * Creates a default display label from the last '.' or '/' separated
    * segment of the name, with underscores turned into spaces and each
    * word capitalized.
    * @param name the source name
    * @return the display label, or null if name is null
    */
   static public String getDefaultDisplayLabel(String name){
      if (name == null) {
         return null;
      }
      String defaultDisplayLabel = name;
      if (name.lastIndexOf('.') != -1){
         defaultDisplayLabel =
               name.substring(name.lastIndexOf('.')+1);
      }
      // The '/' check runs second, so a '/' wins even over a later '.': "com/x/my_report.jsp"
      // gives "My Report.jsp".
      if (name.lastIndexOf('/') != -1){
         defaultDisplayLabel =
               name.substring(name.lastIndexOf('/')+1);
      }
      //remove '_' from string
      defaultDisplayLabel = defaultDisplayLabel.replace('_', ' ');
      // replace space chars with single space
      defaultDisplayLabel = defaultDisplayLabel.replaceAll("\\s", " ");
      // Collapsing runs and trimming keep the split below from making empty words; an empty or
      // dot-ending name still yields an empty label.
      defaultDisplayLabel = defaultDisplayLabel.replaceAll("\\s+", " ");
      defaultDisplayLabel = defaultDisplayLabel.trim();
      //split
      String temp[] = defaultDisplayLabel.split("\\s");
      defaultDisplayLabel = "";
      for (int i=0; i< temp.length; i++){
         defaultDisplayLabel =
               defaultDisplayLabel + capitalizeString(temp[i]) + " ";
      }
      return defaultDisplayLabel.trim();
   }

   /**
    * Capitalize string first character if it is a letter. If the first
    * char is not a letter the string is returned unchanged. If string is
    * blank it will be returned without change.
    * @param string to be capitalized
    * @return capitalized string
    */
   public static String capitalizeString(String string){
      // A null string throws NullPointerException here. Only the first char changes: "mSC" becomes
      // "MSC".
      if (string.trim().length() == 0){
         //cant capitalize blank string
         return string;
      }

      char[] chars = string.toCharArray();
      if (Character.isLetter(chars[0])){
            chars[0] = Character.toUpperCase(chars[0]);
      }
      return new String(chars);
   }


}
