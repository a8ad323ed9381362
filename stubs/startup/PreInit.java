// Stand-in for the push SDK's step before init, which can't be had here.
package startup;

public final class PreInit {
    /** The stand-in keeps no state outside SdkEngine, so there is nothing to prepare. */
    public static void run() {
    }
}
