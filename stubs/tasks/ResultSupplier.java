// Stand-in for the messaging library's task-to-result continuation, reached only by dead branches; compile
// only.
package tasks;

public interface ResultSupplier {
    Object fromBundle(BundleHolder holder);
}
