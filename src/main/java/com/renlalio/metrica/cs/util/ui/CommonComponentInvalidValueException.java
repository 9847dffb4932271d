package com.renlalio.metrica.cs.util.ui;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.util.List;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.CommonComponentInvalidValueException
 * 
 * @object_description This exception should be thrown when any problems are encountered during the validation of
 * an CS UI element values.
 */
public class CommonComponentInvalidValueException extends MetricaBusinessException
{
    private List invalidValueNotifications;

    /**
     * Construct this exception with a list of invalid value notifications
     * 
     * @param displayMessageIn a message to display to the user
     * @param invalidValueNotifications the non-empty list of invalid value notifications
     */
    public CommonComponentInvalidValueException(String displayMessageIn,List invalidValueNotifications)
    {
        super(displayMessageIn);  
              
        // A null or empty list is refused with IllegalArgumentException, so the list is non-empty
        // when the exception is built.
        if (invalidValueNotifications == null || invalidValueNotifications.isEmpty())
            throw new IllegalArgumentException("InvalidValueNotification list cannot be null or empty");
        
        // The list is stored by reference. Later changes made by the caller show through
        // getInvalidValuesNotificationsList.
        this.invalidValueNotifications= invalidValueNotifications;
    }

    
    /**
     * Returns the list of invalid values as a List 
     * 
     * 
     * @return the list of invalid values
     */
    public List getInvalidValuesNotificationsList()
    {
        return invalidValueNotifications;
    }

    
}
