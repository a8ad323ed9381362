// Stand-in for a reactive library consumer, reached only by the dead MultiCallback.accept; compile only.
package callbacks;

public interface ValueConsumer {
    void accept(Object value);
}
