/*
 * Callback taking an int status, a Throwable and a byte array body.
 */
package analytics;

public interface ResultCallback {
   void onResult(int status, Throwable error, byte[] body);
}
