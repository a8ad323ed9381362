// Stand-in for the messaging library's delivery report, reached only by a dead DeferredAction branch; compile only.
package reports;

public class DeliveryReport {
}
