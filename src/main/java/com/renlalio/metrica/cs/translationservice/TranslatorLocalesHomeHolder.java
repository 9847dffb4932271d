/*
 * Streamable box that carries a TranslatorLocalesHome reference as an out or inout parameter;
 * reading and writing delegate to TranslatorLocalesHomeHelper.
 */
package com.renlalio.metrica.cs.translationservice;

public final class TranslatorLocalesHomeHolder	implements org.omg.CORBA.portable.Streamable
{
  public com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome value;

  public TranslatorLocalesHomeHolder() {}

  public TranslatorLocalesHomeHolder(com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome initialValue)
  {
    value = initialValue;
  }
  public org.omg.CORBA.TypeCode _type() { return TranslatorLocalesHomeHelper.type(); }

  /**
   * Overwrites value with the reference read from the stream.
   */
  public void _read(org.omg.CORBA.portable.InputStream is) { value = TranslatorLocalesHomeHelper.read(is); }
  public void _write(org.omg.CORBA.portable.OutputStream os) { TranslatorLocalesHomeHelper.write(os, value); }
}
