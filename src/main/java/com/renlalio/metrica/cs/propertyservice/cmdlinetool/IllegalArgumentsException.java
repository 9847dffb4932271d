package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

/**
 * Thrown by ensureArguments. The message is only printed, so getMessage() returns null.
 */
public class IllegalArgumentsException extends Exception {

    /**
     * Prints the given message instead of passing it to the superclass.
     */
	public IllegalArgumentsException(String value){
		System.out.println(value);
	}
}
