// Stand-in for the measurement library's flag value source, reached only by dead branches; compile only.
package analytics;

public interface FlagSource {
    Object getValue();
}
