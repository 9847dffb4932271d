/*
 * Checked exception carrying only a message, declared by the constants and rewrite methods.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

class HarcodedStringHandlerException extends Exception {
    public HarcodedStringHandlerException(String message) {
        super(message);
    }
}
