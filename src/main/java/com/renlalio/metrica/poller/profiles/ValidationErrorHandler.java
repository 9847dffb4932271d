package com.renlalio.metrica.poller.profiles;

import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Error handler of the profile readers that validate a file against its DTD: a validation error
 * is thrown, so a file that its DTD refuses is not read. Fatal errors are thrown as by
 * DefaultHandler, and warnings are ignored.
 */
class ValidationErrorHandler extends DefaultHandler
{
    public void error(SAXParseException e) throws SAXParseException
    {
        throw e;
    }
}
