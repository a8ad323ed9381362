// Stand-in for the A/B testing library's exception, reached only by a dead DeferredAction branch; compile only.
package experiments;

public class ExperimentException extends Exception {
}
