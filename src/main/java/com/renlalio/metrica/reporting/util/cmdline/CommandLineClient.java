package com.renlalio.metrica.reporting.util.cmdline;

/**
* Interface to run a command-line based program.
*/
public interface CommandLineClient {
  void              setExecutor( CommandLineExecutor executor );
  void              setValidator( CommandLineValidator validator );
  CommandLineValidator getValidator();
  /**
   * Returns whether the command line ran successfully.
   */
  boolean           processCommandLine();
}
