/*
 * Declares an empty package-private class that holds no state and no behavior.
 */
package com.renlalio.metrica.ui;

class ADCDialogZOrderManager$1
{
}
