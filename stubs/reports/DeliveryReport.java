// Stand-in for the messaging library's delivery report, reached only by a dead n_2 branch; compile only.
package reports;

public class DeliveryReport {
}
