/*
 * Wraps one log call for one provider so it can run on a worker thread or inline, and run picks
 * the provider method by the throwable's kind.
 */
package com.intuit.logging;

import android.util.Log;

import com.intuit.logging.exception.ILException;

import java.util.Map;

/**
 * When using an instance of ExecutorService we can offload the
 * heavy work of logging to threads that can log for us.
 */
public class LogRunnable implements Runnable {

  private String tag;
  private ILProvider logProvider;
  private String message;
  private LogLevel level;
  private Map<String, Object> props;
  private Throwable throwable;

  public LogRunnable(String tag, ILProvider logProvider, String message, Throwable throwable, LogLevel level, Map<String, Object> props) {
    this.tag = tag;
    this.logProvider = logProvider;
    this.message = message;
    this.level = level;
    this.props = props;
    this.throwable = throwable;
  }

  @Override
  public void run() {
    try{
      // Exceptions go to logException and Errors to logError; a null or any other Throwable falls
      // through to plain log, which drops it.
      if (throwable != null && throwable instanceof  Exception){
        Exception exception = (Exception)throwable;
        logProvider.logException(this.tag, this.message, exception, this.level, this.props);
      } else if (throwable != null && throwable instanceof  Error){
        Error error = (Error) throwable;
        logProvider.logError(this.tag, this.message, error, this.level, this.props);
      } else {
        logProvider.log(this.tag, this.message, this.level, props);
      }

    } catch(ILException ex){
      // An ILException from the provider is only written to the debug log and is not rethrown.
      Log.d("LoggingUtility", Log.getStackTraceString(ex));
    }
  }
}
