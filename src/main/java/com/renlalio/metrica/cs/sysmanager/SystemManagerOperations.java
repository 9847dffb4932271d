package com.renlalio.metrica.cs.sysmanager;

/**
 * Life-cycle operations every managed server offers: stop and restart answer an int code, status
 * the current state text.
 */
public interface SystemManagerOperations
{
  int stop();

  int restart();

  String status();
}
