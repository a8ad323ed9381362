// Stand-in for a library future's cancelled state, reached only by dead branches; compile only.
package futures;

public class CancellationMarker {
}
