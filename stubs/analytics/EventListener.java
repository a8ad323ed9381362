// Stand-in for the measurement library's app-metadata parcel type, reached only by dead branches; compile
// only.
package analytics;

public interface EventListener {
}
