package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Internationalization Helper Class
 */
public class TranslatorHelper
{
    private static AccessProxy accessClient = null;
    private static Map translationMatrix = new HashMap();

    /**
     * This runs on first use of the class. If the proxy or the map lookup fails, class
     * initialisation fails.
     */
    static
    {
        // Get instance of the AccessProxy and build the translation matrix
        accessClient = AccessProxyFactory.getInstance();
        updateTranslationMatrix( accessClient.getUserLocale() );
    }

    private TranslatorHelper()
    {
        // Forbit construction of this class, provides static methods only
    }

    /**
     * Supports only translations in target language.
     *
     * @param propertyKey
     *
     * @return Translation if Found, otherwise the propertyKey
     */
    public static String getMessage( String propertyKey )
    {
        // Map values must be Strings. A missing key returns the key itself.
        String retVal = ( String ) translationMatrix.get( propertyKey );

        if ( null == retVal )
        {
            retVal = propertyKey;
        }

        return retVal;
    }

    /**
     * Sets the translation matrix for the new locale
     *
     */
    public static void updateTranslationMatrix( Locale newLocale )
    {
        // The whole map is replaced. A null map would make every later getMessage throw.
        translationMatrix =  accessClient.getTranslationMap( newLocale );
    }
}
