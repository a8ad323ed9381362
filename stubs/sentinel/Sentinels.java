// Stand-in for a library sentinel value, reached only by dead CallbackAdapter branches; compile only.
package sentinel;

public final class Sentinels {
    public static final Object DEFAULT = new Object();
}
