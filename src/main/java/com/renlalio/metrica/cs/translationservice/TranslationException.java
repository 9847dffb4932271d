package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

 /**
 * This class is used to signify excpetions in the Translation bean.
 *
 *@see com.renlalio.metrica.cs.translationservice.Translator (ejb interface)
 *@see com.renlalio.metrica.cs.translationservice.TranslatorBean (main bean)
 *@see com.renlalio.metrica.cs.translationservice.TranslatorCache ( used to hold locale specific commands )
 *@see com.renlalio.metrica.cs.translationservice.TranslatorHome (ejb home interface)

 *@see MetricaBusinessException
 */
public class TranslationException extends MetricaBusinessException {

    /**
     * constructor which takes the error message
     */
    public TranslationException(String error) {
        // Used where there is no underlying cause, such as a wrong parameter count for a message.
        super(error);
    }

    /**
     * constructor which accepts any throwable object
     */
    public TranslationException(Throwable e) {
        // Wraps a cause alone; TranslatorCache uses the message-and-cause form instead, so its
        // errors carry both.
        super(e);
    }

    /**
     * constructor which takes the error message and any throwable object
     */
    public TranslationException(String error, Throwable e) {
        super(error, e);
    }
}
