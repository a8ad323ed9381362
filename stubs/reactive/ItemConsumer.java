// Stand-in for a reactive library consumer, reached only by the dead MultiCallback.accept; compile only.
package reactive;

public interface ItemConsumer {
    void accept(Object value);
}
