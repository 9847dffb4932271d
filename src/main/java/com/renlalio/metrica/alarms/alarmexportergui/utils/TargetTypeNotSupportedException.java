package com.renlalio.metrica.alarms.alarmexportergui.utils;

/**
 * Thrown when an export target of a type the exporter cannot edit is opened.
 */
public class TargetTypeNotSupportedException extends Exception
{
    public TargetTypeNotSupportedException(String message)
    {
        super(message);
    }
}
